/*
 * Wraps one recognized TextBlock as an overlay graphic. Its bounding box, held in preview pixels,
 * is scaled to view pixels on every call through the inherited scaleX and scaleY. Drawing and hit
 * testing therefore use the same rectangle and follow the overlay's current size.
 */
package com.live.camera.translator.easy.livetrans;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.gms.vision.text.TextBlock;
import com.live.camera.translator.easy.livetrans.camera.GraphicOverlay;

/**
 * One detected text block on the overlay: its box and its text, scaled to the view.
 */
public class OcrGraphic extends GraphicOverlay.Graphic {

    private final TextBlock mText;
    /**
     * Both paints are set up once per graphic and reused on every draw.
     */
    private final Paint mRectPaint = new Paint();
    private final Paint mTextPaint = new Paint();

    public OcrGraphic(GraphicOverlay<OcrGraphic> overlay, TextBlock text) {
        super(overlay);
        mText = text;
        mRectPaint.setColor(Color.WHITE);
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setStrokeWidth(4.0f);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(36.0f);
    }

    public TextBlock getTextBlock() {
        return mText;
    }

    private RectF box() {
        Rect box = mText.getBoundingBox();
        // For example, a 640x480 preview on a 1280x960 overlay turns a box left of 100 into 200
        // and a top of 50 into 100.
        return new RectF(scaleX(box.left), scaleY(box.top), scaleX(box.right), scaleY(box.bottom));
    }

    @Override
    public boolean contains(float x, float y) {
        return box().contains(x, y);
    }

    @Override
    public void draw(Canvas canvas) {
        RectF rect = box();
        canvas.drawRect(rect, mRectPaint);
        // The text baseline sits on the box's bottom edge at its left side, so the text is drawn
        // just inside the box's lower edge.
        canvas.drawText(mText.getValue(), rect.left, rect.bottom, mTextPaint);
    }
}
