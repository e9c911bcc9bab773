// Stand-in for the ad SDK (not served): the launcher's activity; it reads the StartApp ids from the
// app's Claves as the SDK's start would, and only logs them. No ads, no network.
package com.revsdk.pub;

import android.os.Bundle;
import android.util.Log;

import com.revsdk.pub.settings.models.IStartApp;

public class MainRevSDK extends ActivityRevSDK {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IStartApp startApp = (IStartApp) RevSDK.keys(this);
        Log.i("RevSDK", "StartApp " + startApp.developerID() + " " + startApp.appID());
    }
}
