// Stand-in for play-services-vision (its recognizer runs only in Google Play Services, absent here): a picture.
package com.google.android.gms.vision;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.ByteBuffer;

/**
 * setImageData ignores its format argument, where the library rejects formats other than NV16,
 * NV21 and YV12 with IllegalArgumentException.
 */
public class Frame {
    private final Metadata metadata = new Metadata();
    private Bitmap bitmap;
    private ByteBuffer imageData;

    public Metadata getMetadata() {
        return metadata;
    }

    /** One byte of luminance a pixel, row by row: NV21 begins with that plane. */
    public ByteBuffer getGrayscaleImageData() {
        if (bitmap == null) {
            return imageData;
        }
        int[] pixels = new int[metadata.width * metadata.height];
        bitmap.getPixels(pixels, 0, metadata.width, 0, 0, metadata.width, metadata.height);
        byte[] gray = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            gray[i] = (byte) (Color.luminance(pixels[i]) * 255);
        }
        return ByteBuffer.wrap(gray);
    }

    public static class Metadata {
        private int width;
        private int height;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    public static class Builder {
        private final Frame frame = new Frame();

        public Builder setBitmap(Bitmap bitmap) {
            frame.bitmap = bitmap;
            frame.metadata.width = bitmap.getWidth();
            frame.metadata.height = bitmap.getHeight();
            return this;
        }

        public Builder setImageData(ByteBuffer data, int width, int height, int format) {
            frame.imageData = data;
            frame.metadata.width = width;
            frame.metadata.height = height;
            return this;
        }

        public Frame build() {
            return frame;
        }
    }
}
