/*
 * Drives the live screen with fake frames. Creating the fake surface starts the camera, then
 * preview callbacks deliver NV21 pictures whose text lines become touchable blocks. touch aims at
 * a line in preview coordinates and converts the point to overlay coordinates the same way
 * OcrGraphic scales. The test shows that a new frame replaces the old blocks, and that after
 * destroy the camera is released and nothing is left to touch.
 */
package com.live.camera.translator.easy.livetrans;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.live.camera.translator.easy.R;
import com.live.camera.translator.easy.TestUi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveTrans_ActivityTest {

    private final ActivityController<LiveTrans_Activity> controller = Robolectric.buildActivity(LiveTrans_Activity.class).setup();
    private final LiveTrans_Activity live = controller.get();
    /**
     * Set only once the camera has started, because the preview size is known only then.
     */
    private Camera.Size size;

    /** Touches the overlay on the picture's line (line -1: its corner); gives the text that opens, or null. */
    private String touch(int line, int lines) {
        View overlay = live.findViewById(R.id.graphic_overlay);
        float x = line < 0 ? 1 : size.width / 8f + size.height / 20f;
        float y = line < 0 ? 1 : TestUi.baseline(size.height, line, lines) - size.height / 40f;
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                x * overlay.getWidth() / size.width, y * overlay.getHeight() / size.height, 0));
        Intent next = shadowOf(live).getNextStartedActivity();
        return next == null ? null : next.getStringExtra("text");
    }

    @Test
    public void previewFramesGiveTouchableBlocks() {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) live.findViewById(R.id.sv_preview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            // Calling surfaceCreated starts the camera, just as the surface's arrival does on a
            // device.
            callback.surfaceCreated(holder);
        }
        // Reflection reaches the Camera held inside CameraSource through its field named "camera".
        Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(live, "mCameraSource"), "camera");
        size = camera.getParameters().getPreviewSize();

        shadowOf(camera).invokePreviewCallback(TestUi.nv21(TestUi.picture(size.width, size.height, "HELLO WORLD", "GOOD MORNING")));
        assertEquals("HELLO WORLD", touch(0, 2));
        assertEquals("GOOD MORNING", touch(1, 2));
        // The corner (1, 1) lies outside every block, so nothing opens.
        assertNull(touch(-1, 0));

        shadowOf(camera).invokePreviewCallback(TestUi.nv21(TestUi.picture(size.width, size.height, "THANK YOU")));
        // The earlier second line is gone, so the new frame replaced the old blocks instead of
        // adding to them.
        assertNull(touch(0, 2));
        assertEquals("THANK YOU", touch(0, 1));

        controller.pause().stop().destroy();
        assertTrue(shadowOf(camera).isReleased());
        // After destroy no block is left to touch.
        assertNull(touch(0, 1));
    }
}
