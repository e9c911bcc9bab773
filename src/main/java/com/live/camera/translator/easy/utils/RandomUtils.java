/*
 * Static helpers for hiding the soft keyboard, copying text to the clipboard and sharing text
 * through the system chooser.
 */
package com.live.camera.translator.easy.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class RandomUtils {

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, and so no keyboard to hide.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label; the copied string is item 0 of the clip.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser, left without a title, lets the user pick the target app; the ACTION_SEND
        // intent travels inside its EXTRA_INTENT.
        context.startActivity(Intent.createChooser(send, null));
    }
}
