// Stand-in for the ad SDK (not served): an activity whose banner is a plain placeholder showing the
// AdMob banner id read from the app's Claves. No ads, no network.
package com.revsdk.pub;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.revsdk.pub.settings.models.IAdMob;

public class ActivityRevSDK extends Activity {

    public void setBanner(int containerId) {
        TextView banner = new TextView(this);
        banner.setText("Ad banner: " + ((IAdMob) RevSDK.keys(this)).bannerKey());
        banner.setBackgroundColor(Color.rgb(255, 224, 130));
        banner.setPadding(16, 24, 16, 24);
        ((ViewGroup) findViewById(containerId)).addView(banner);
    }
}
