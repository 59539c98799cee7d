// Stand-in for the Google Mobile Ads SDK interface of this name (not served here).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
