// Stand-in for the ad SDK (not served): the AdMob ids that the app hands it.
package com.revsdk.pub.settings.models;

public interface IAdMob {
    String initializeKey();

    String interstitialKey();

    String videoRewardKey();

    String bannerKey();
}
