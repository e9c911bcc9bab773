/*
 * Feeds camera preview frames through a text recognizer whose processor is given the overlay, so
 * recognized blocks appear as OcrGraphic entries drawn over the preview. The camera starts only
 * once the SurfaceView's surface exists. At that point the overlay learns the preview size, which
 * it needs to scale graphics from preview to view coordinates. Touching a block opens
 * ImageTranslator_Activity with that block's text. onPause stops the camera and onDestroy releases
 * it.
 */
package com.live.camera.translator.easy.livetrans;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.text.TextRecognizer;
import com.live.camera.translator.easy.ImageTranslator_Activity;
import com.live.camera.translator.easy.R;
import com.live.camera.translator.easy.livetrans.camera.GraphicOverlay;
import com.revsdk.pub.ActivityRevSDK;

import java.io.IOException;

/**
 * The camera preview with the text blocks found in it; touching a block translates its text.
 */
public class LiveTrans_Activity extends ActivityRevSDK {

    /**
     * Written by the recognizer's processing and read by the touch listener below; GraphicOverlay
     * locks its list for that sharing.
     */
    private GraphicOverlay<OcrGraphic> mGraphicOverlay;
    private CameraSource mCameraSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_livetrans);
        mGraphicOverlay = findViewById(R.id.graphic_overlay);

        TextRecognizer textRecognizer = new TextRecognizer.Builder(this).build();
        textRecognizer.setProcessor(new OcrDetectorProcessor(mGraphicOverlay));
        // The recognizer receives every frame this camera source captures; the source is started
        // later, in surfaceCreated.
        mCameraSource = new CameraSource.Builder(this, textRecognizer).build();

        // The camera starts once the preview surface exists.
        ((SurfaceView) findViewById(R.id.sv_preview)).getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    // start needs a created surface to show the preview on. If the camera cannot
                    // open, the IOException is only logged and the screen stays without a preview.
                    mCameraSource.start(holder);
                    Size size = mCameraSource.getPreviewSize();
                    // The preview size is only known after start, so this must follow it; the
                    // overlay scales every box by this size.
                    mGraphicOverlay.setCameraInfo(size.getWidth(), size.getHeight());
                } catch (IOException e) {
                    Log.e("LiveTrans_Activity", "Unable to start the camera", e);
                }
            }

            // Nothing happens on surface changes; the camera is stopped in onPause instead.
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });

        mGraphicOverlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // The lookup uses view coordinates, since each OcrGraphic scales its box into them
                // before testing containment.
                OcrGraphic graphic = mGraphicOverlay.getGraphicAtLocation(event.getX(), event.getY());
                // Only an ACTION_DOWN on a block opens the translator. Returning false lets a
                // touch on an empty spot pass without effect.
                if (event.getAction() != MotionEvent.ACTION_DOWN || graphic == null) {
                    return false;
                }
                startActivity(new Intent(LiveTrans_Activity.this, ImageTranslator_Activity.class)
                        .putExtra("text", graphic.getTextBlock().getValue()));
                return true;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping closes the camera while the screen is in the background.
        mCameraSource.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the camera source releases the recognizer, whose processor clears the overlay.
        mCameraSource.release();
    }
}
