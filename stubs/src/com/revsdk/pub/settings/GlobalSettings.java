// Stand-in for the ad SDK (not served): its shared settings.
package com.revsdk.pub.settings;

public class GlobalSettings {
    public static boolean ENABLE_EXTERNAL_SETTINGS = false;
}
