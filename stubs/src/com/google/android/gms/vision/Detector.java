// Stand-in for play-services-vision (its recognizer runs only in Google Play Services, absent here).
package com.google.android.gms.vision;

import android.util.SparseArray;

/**
 * receiveFrame before setProcessor fails with a NullPointerException here, where the library
 * throws IllegalStateException.
 */
public abstract class Detector<T> {
    private Processor<T> processor;

    public abstract SparseArray<T> detect(Frame frame);

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    public void receiveFrame(Frame frame) {
        processor.receiveDetections(new Detections<T>(detect(frame)));
    }

    public void release() {
        if (processor != null) {
            processor.release();
        }
    }

    public interface Processor<T> {
        void receiveDetections(Detections<T> detections);

        void release();
    }

    public static class Detections<T> {
        private final SparseArray<T> items;

        Detections(SparseArray<T> items) {
            this.items = items;
        }

        public SparseArray<T> getDetectedItems() {
            return items;
        }
    }
}
