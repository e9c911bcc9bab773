/*
 * A view that holds graphics given in camera preview coordinates and draws them scaled to its own
 * size. setCameraInfo has to run before graphics are drawn or hit-tested, since scaling divides by
 * the preview size. The list is locked on itself because add and clear may come from another
 * thread while onDraw and getGraphicAtLocation read it. Every change calls postInvalidate, which
 * any thread may call.
 */
package com.live.camera.translator.easy.livetrans.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawn over the camera preview: graphics in preview coordinates, drawn scaled to this view.
 */
public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {

    /**
     * Guarded by synchronizing on the list itself in every method that touches it.
     */
    private final List<T> mGraphics = new ArrayList<>();
    /**
     * Zero until setCameraInfo runs.
     */
    private int mPreviewWidth;
    private int mPreviewHeight;

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract static class Graphic {
        private GraphicOverlay<?> mOverlay;

        public Graphic(GraphicOverlay<?> overlay) {
            mOverlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        public abstract boolean contains(float x, float y);

        public float scaleX(float x) {
            // For example, with a 1080-wide view and a 640-wide preview, x = 320 maps to 320 *
            // 1080 / 640 = 540. The float x keeps the division fractional.
            return x * mOverlay.getWidth() / mOverlay.mPreviewWidth;
        }

        public float scaleY(float y) {
            return y * mOverlay.getHeight() / mOverlay.mPreviewHeight;
        }
    }

    public void setCameraInfo(int previewWidth, int previewHeight) {
        mPreviewWidth = previewWidth;
        mPreviewHeight = previewHeight;
        // Redraws at once so the existing graphics follow the new scale.
        postInvalidate();
    }

    public void clear() {
        synchronized (mGraphics) {
            mGraphics.clear();
        }
        postInvalidate();
    }

    public void add(T graphic) {
        synchronized (mGraphics) {
            mGraphics.add(graphic);
        }
        postInvalidate();
    }

    public T getGraphicAtLocation(float x, float y) {
        synchronized (mGraphics) {
            // The first match in insertion order wins where boxes overlap; the result is null when
            // none contains the point or the list is empty.
            for (T graphic : mGraphics) {
                if (graphic.contains(x, y)) {
                    return graphic;
                }
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (mGraphics) {
            for (T graphic : mGraphics) {
                graphic.draw(canvas);
            }
        }
    }
}
