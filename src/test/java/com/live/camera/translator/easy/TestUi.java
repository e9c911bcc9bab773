/*
 * Shared test helpers: taps followed by looper idling, pictures of text lines on white, the
 * baseline math that touch tests use to aim at those lines, and the conversion of a picture into
 * an NV21 frame for fake camera previews.
 */
package com.live.camera.translator.easy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import com.google.android.gms.vision.Frame;

import java.util.Arrays;

public class TestUi {

    /** Idling lets ButterKnife take the next tap, also in the next test. */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Bitmap picture(int width, int height, String... lines) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The text size is a tenth of the height, for example 24 px at a height of 240.
        paint.setTextSize(height / 10f);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], width / 8f, baseline(height, i, lines.length), paint);
        }
        return bitmap;
    }

    public static float baseline(int height, int line, int lines) {
        // Lines are spread evenly down the picture. At a height of 240 with two lines, the
        // baselines fall at 240 * 1 / 3 = 80 and 240 * 2 / 3 = 160.
        return height * (line + 1f) / (lines + 1);
    }

    /** NV21 begins with the luminance plane. */
    public static byte[] nv21(Bitmap bitmap) {
        byte[] gray = new Frame.Builder().setBitmap(bitmap).build().getGrayscaleImageData().array();
        // NV21 takes 1.5 bytes per pixel, so the copy appends a zeroed chroma part after the
        // luminance. For 320x240 that grows 76800 bytes to 115200.
        return Arrays.copyOf(gray, gray.length * 3 / 2);
    }
}
