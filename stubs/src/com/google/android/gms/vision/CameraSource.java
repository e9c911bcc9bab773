// Stand-in for play-services-vision (its recognizer runs only in Google Play Services, absent here):
// hands each NV21 preview frame of android.hardware.Camera to the detector.
package com.google.android.gms.vision;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.android.gms.common.images.Size;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Passes every NV21 preview frame of the default camera to the detector on the camera callback
 * thread, unlike the library, which detects on its own thread and skips frames meanwhile.
 */
public class CameraSource {
    private final Detector<?> detector;
    private Camera camera;
    private Size previewSize;

    private CameraSource(Detector<?> detector) {
        this.detector = detector;
    }

    public CameraSource start(SurfaceHolder holder) throws IOException {
        camera = Camera.open();
        camera.setPreviewDisplay(holder);
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewSize = new Size(size.width, size.height);
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                detector.receiveFrame(new Frame.Builder().setImageData(ByteBuffer.wrap(data),
                        previewSize.getWidth(), previewSize.getHeight(), ImageFormat.NV21).build());
            }
        });
        camera.startPreview();
        return this;
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    public void stop() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void release() {
        stop();
        detector.release();
    }

    public static class Builder {
        private final Detector<?> detector;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        public CameraSource build() {
            return new CameraSource(detector);
        }
    }
}
