package com.live.camera.translator.easy.livetrans;

import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextBlock;
import com.live.camera.translator.easy.livetrans.camera.GraphicOverlay;

/**
 * A very simple Processor which receives detected TextBlocks and adds them to the overlay
 * as OcrGraphics.
 */
public class OcrDetectorProcessor implements Detector.Processor<TextBlock> {

    private GraphicOverlay<OcrGraphic> mGraphicOverlay;

    public OcrDetectorProcessor(GraphicOverlay<OcrGraphic> ocrGraphicOverlay) {
        mGraphicOverlay = ocrGraphicOverlay;
    }

    /**
     * Called by the detector to deliver detection results.
     */
    @Override
    public void receiveDetections(Detector.Detections<TextBlock> detections) {

        // Clearing first means the overlay shows only the newest frame's blocks.
        mGraphicOverlay.clear();


        // Items are read by index with valueAt, because SparseArray keys are not contiguous.
        SparseArray<TextBlock> items = detections.getDetectedItems();

        for (int i = 0; i < items.size(); ++i) {
            TextBlock item = items.valueAt(i);

            if (item != null && item.getValue() != null) {
                // Logs each recognised block's text for debugging.
                Log.d("OcrDetectorProcessor", "Text detected! " + item.getValue());
            }

            OcrGraphic graphic = new OcrGraphic(mGraphicOverlay, item);
            mGraphicOverlay.add(graphic);
        }

    }

    /**
     * Frees the resources associated with this detection processor.
     */
    @Override
    public void release() {
        // Clears the overlay so no boxes linger after the detector stops.
        mGraphicOverlay.clear();
    }
}
