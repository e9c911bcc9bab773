/*
 * Checks the launch screen. Its banner shows the key from Claves inside hueco_banner. iv_start
 * asks for storage with request code 2: on a denial the screen stays put, and on a grant it opens
 * MainMenu_Activity and finishes. Once WRITE_EXTERNAL_STORAGE is already held, a tap goes straight
 * to the menu.
 */
package com.live.camera.translator.easy;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class Main_ActivityTest {

    @Test
    public void launchShowsBannerAndStartLeadsToMenuOnceStorageIsGranted() {
        Main_Activity activity = Robolectric.buildActivity(Main_Activity.class).setup().get();
        TextView banner = (TextView) ((ViewGroup) activity.findViewById(R.id.hueco_banner)).getChildAt(0);
        // The banner text is "Ad banner: " followed by the key.
        assertEquals("Ad banner: " + new Claves().bannerKey(), banner.getText().toString());

        TestUi.tap(activity, R.id.iv_start);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2, request.requestCode);
        // Empties the started queue so only what the answer starts is seen.
        shadowOf(activity).getNextStartedActivity();
        // The answer reuses the permissions array that was requested.
        activity.onRequestPermissionsResult(2, request.requestedPermissions, new int[] {PERMISSION_DENIED});
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        TestUi.tap(activity, R.id.iv_start);
        shadowOf(activity).getNextStartedActivity();
        activity.onRequestPermissionsResult(2, request.requestedPermissions, new int[] {PERMISSION_GRANTED});
        assertEquals(MainMenu_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Granting on the application lets the next screen find the permission already held, so no
        // request is made.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Main_Activity held = Robolectric.buildActivity(Main_Activity.class).setup().get();
        TestUi.tap(held, R.id.iv_start);
        assertEquals(MainMenu_Activity.class.getName(), shadowOf(held).getNextStartedActivity().getComponent().getClassName());
        assertTrue(held.isFinishing());
    }
}
