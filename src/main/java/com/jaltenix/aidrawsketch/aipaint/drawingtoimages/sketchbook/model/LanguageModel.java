/*
 * Holds one language row: an int image, a display name and an id, all set in the constructor and
 * exposed through getters.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.model;

public class LanguageModel {
    int image;
    String language_name;
    String id;

    public LanguageModel(int image, String language_name, String id) {
        this.image = image;
        this.language_name = language_name;
        this.id = id;
    }

    public int getImage() {
        return image;
    }

    public String getLanguage_name() {
        return language_name;
    }

    public String getId() {
        return id;
    }
}
