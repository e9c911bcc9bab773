// Stand-in for play-services-vision (its recognizer runs only in Google Play Services, absent here):
// Debian's tesseract reads each frame.
package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Reads each frame by piping it to tesseract as a PGM and grouping its TSV words by block; unlike
 * the library, it has no isOperational, ignores the Builder's context, and when tesseract fails it
 * logs and returns the blocks read so far.
 */
public class TextRecognizer extends Detector<TextBlock> {

    /** One TextBlock per block of tesseract's TSV (level 2 rows), its words (level 5) in order. */
    @Override
    public SparseArray<TextBlock> detect(Frame frame) {
        int width = frame.getMetadata().getWidth();
        int height = frame.getMetadata().getHeight();
        ByteBuffer gray = frame.getGrayscaleImageData();
        SparseArray<Rect> boxes = new SparseArray<>();
        SparseArray<StringBuilder> texts = new SparseArray<>();
        try {
            Process tesseract = new ProcessBuilder("tesseract", "-", "stdout", "tsv").start();
            OutputStream pgm = tesseract.getOutputStream();
            pgm.write(("P5\n" + width + " " + height + "\n255\n").getBytes(StandardCharsets.US_ASCII));
            pgm.write(gray.array(), gray.arrayOffset(), width * height);
            pgm.close();
            BufferedReader tsv = new BufferedReader(new InputStreamReader(tesseract.getInputStream(), StandardCharsets.UTF_8));
            tsv.readLine();
            for (String row; (row = tsv.readLine()) != null; ) {
                String[] c = row.split("\t");
                int block = Integer.parseInt(c[2]);
                if (c[0].equals("2")) {
                    int left = Integer.parseInt(c[6]), top = Integer.parseInt(c[7]);
                    boxes.put(block, new Rect(left, top, left + Integer.parseInt(c[8]), top + Integer.parseInt(c[9])));
                } else if (c[0].equals("5") && c.length > 11 && !c[11].trim().isEmpty()) {
                    StringBuilder text = texts.get(block);
                    texts.put(block, text == null ? new StringBuilder(c[11].trim()) : text.append(' ').append(c[11].trim()));
                }
            }
            tesseract.waitFor();
        } catch (Exception e) {
            Log.e("TextRecognizer", "tesseract failed", e);
        }
        SparseArray<TextBlock> blocks = new SparseArray<>();
        for (int i = 0; i < texts.size(); i++) {
            blocks.put(texts.keyAt(i), new TextBlock(texts.valueAt(i).toString(), boxes.get(texts.keyAt(i))));
        }
        return blocks;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
