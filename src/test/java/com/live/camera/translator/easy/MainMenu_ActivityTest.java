/*
 * Robolectric tests of the menu's two entries that need the camera. A new menu is built for each
 * test. tapAndAnswer taps an entry and answers its permission request. capture returns a picture
 * as the camera result and reads the text the translator would open with. NATIVE graphics mode
 * gives the drawn test pictures real pixels for recognition.
 */
package com.live.camera.translator.easy;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.live.camera.translator.easy.livetrans.LiveTrans_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainMenu_ActivityTest {

    /**
     * A field initializer, so each test works on a fresh menu.
     */
    private final MainMenu_Activity menu = Robolectric.buildActivity(MainMenu_Activity.class).setup().get();

    /** Taps an entry without CAMERA and answers the request that it makes with the given code. */
    private void tapAndAnswer(int id, int code, int result) {
        TestUi.tap(menu, id);
        // Request code 0 belongs to the live entry and 1 to the image entry.
        assertEquals(code, shadowOf(menu).getLastRequestedPermission().requestCode);
        // Clears anything already started, so later checks see only what the answer starts.
        shadowOf(menu).getNextStartedActivity();
        menu.onRequestPermissionsResult(code, new String[] {android.Manifest.permission.CAMERA}, new int[] {result});
    }

    /** Answers the capture that iv_image started, then taps it again; gives the text that the translator opens with, or null. */
    private String capture(int result, Intent picture) {
        ShadowActivity.IntentForResult capture = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        shadowOf(menu).receiveResult(capture.intent, result, picture);
        Intent next = shadowOf(menu).getNextStartedActivity();
        // With CAMERA held, the tap starts the next capture at once, so the following call to
        // capture finds one waiting.
        TestUi.tap(menu, R.id.iv_image);
        return next == null ? null : next.getStringExtra("text");
    }

    @Test
    public void imageEntryTranslatesThePictureText() {
        // The grant runs abrirCrop, which starts the first capture.
        tapAndAnswer(R.id.iv_image, 1, PERMISSION_GRANTED);
        // Later taps find CAMERA held and go straight to the capture without asking.
        shadowOf(menu.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Intent picture = new Intent().putExtra("data", TestUi.picture(320, 240, "HELLO WORLD", "GOOD MORNING"));
        assertEquals("HELLO WORLD\nGOOD MORNING", capture(Activity.RESULT_OK, picture));
        // A blank picture gives no blocks, so the translator opens with "".
        assertEquals("", capture(Activity.RESULT_OK, new Intent().putExtra("data", TestUi.picture(320, 240))));
        // A cancelled capture starts nothing, so the text is null.
        assertNull(capture(Activity.RESULT_CANCELED, null));
    }

    @Test
    public void liveEntryOpensTheLiveScreenOnceTheCameraIsGranted() {
        // On a denial nothing is started.
        tapAndAnswer(R.id.iv_live, 0, PERMISSION_DENIED);
        assertNull(shadowOf(menu).getNextStartedActivity());
        tapAndAnswer(R.id.iv_live, 0, PERMISSION_GRANTED);
        assertEquals(LiveTrans_Activity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
