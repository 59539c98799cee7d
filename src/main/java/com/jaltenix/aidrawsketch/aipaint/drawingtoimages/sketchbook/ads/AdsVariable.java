/*
 * Holds app-wide static ad settings: screen flags, ad unit IDs, native ad colours as #RRGGBB
 * strings, three shared AdsPreloadUtils holders and a counter. As declared, every ad ID is "11",
 * which AdsPreloadUtils skips as a primary ID.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.ads;

public class AdsVariable {

    public static String StartScreenFlagOnline = "1";
    public static String ImageListScreenFlagOnline = "1";
    public static String MyCreationScreenFlagOnline = "1";
    public static String pubId = "11";

    public static String full_ImageList_screen = "11";
    public static String full_HowToDraw_screen = "11";

    public static String full_MyCreation_screen = "11";
    public static String full_Splash_Activity = "11";
    public static String full_Start_screen_high = "11";
    public static String fullscreen_preload = "11";
    public static String rewarded_interstitial_AI_TextToImageButton = "11";
    /**
     * Shared preload helpers, null until assigned. They all use AdsPreloadUtils's single static
     * interstitial, so a load through any one of them fills it for all.
     */
    public static AdsPreloadUtils introPreload;
    public static AdsPreloadUtils languagePreload;
    public static AdsPreloadUtils startPreload;
    public static String appOpen = "11";
    public static String appOpen_on_splash = "11";
    public static long appOpenSplashTime = 30;
    public static String banner_HowToDraw_screen = "11";
    public static String banner_ImageList_screen = "11";
    public static String banner_drawing_screen = "11";
    public static String banner_SelectImage_screen = "11";
    public static String banner_imageVideo_preview_screen = "11";
    /**
     * Colour strings in #RRGGBB form for parts of a native ad's layout.
     */
    public static String native_text_color_title = "#000000";
    public static String native_text_color_body = "#000000";
    public static String native_text_color_app_name = "#000000";
    public static String native_bg_color = "#F8F8F8";
    public static String native_ad_tag_bg = "#DB2035";
    public static String native_ad_tag_text = "#FFFFFF";
    public static String native_button_color = "#DB2035";
    public static String native_button_text_color = "#FFFFFF";
    public static String native_intro_screen = "11";
    public static String native_language_screen = "11";
    public static String native_start_screen = "11";
    /**
     * Counter that starts at zero.
     */
    public static int AI_Function_Count = 0;
    public static String ads_loading_flg = "1";
    public static String ads_loading_flg_all = "1";
}
