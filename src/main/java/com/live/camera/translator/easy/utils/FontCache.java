/*
 * Keeps asset typefaces by file name in a static map for the life of the process, so every lookup
 * of a name returns the same instance; the screen test checks that identity.
 */
package com.live.camera.translator.easy.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class FontCache {

    private static final Map<String, Typeface> fonts = new HashMap<>();

    // Each asset font is loaded once and shared.
    public static synchronized Typeface get(Context context, String name) {
        // Because the method is static and synchronized, the lookup and put cannot interleave
        // between threads, so a name is never loaded twice.
        Typeface tf = fonts.get(name);
        if (tf == null) {
            tf = Typeface.createFromAsset(context.getAssets(), name);
            fonts.put(name, tf);
        }
        return tf;
    }
}
