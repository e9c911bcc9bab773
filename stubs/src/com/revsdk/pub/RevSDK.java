// Stand-in for the ad SDK (not served): reads the app's Claves and navigates back. No ads, no network.
package com.revsdk.pub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class RevSDK {

    /** The app's ids, from its Claves class (which implements IStartApp and IAdMob). */
    static Object keys(Context context) {
        try {
            return Class.forName(context.getPackageName() + ".Claves").newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("The app has no Claves class", e);
        }
    }

    public static void onBackActivity(Activity activity, Class<?> target, Bundle extras) {
        Intent intent = new Intent(activity, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
