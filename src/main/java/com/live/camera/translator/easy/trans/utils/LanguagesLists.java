/*
 * Builds the list of the eleven languages from three parallel arrays that are indexed alike.
 */
package com.live.camera.translator.easy.trans.utils;

import com.live.camera.translator.easy.R;

import java.util.ArrayList;
import java.util.List;

public class LanguagesLists {

    /**
     * Index i in LANGS, NAMES and FLAGS describes the same language. A language added to one array
     * must go at the same index in all three, or the names and flags shift, or the loop throws
     * ArrayIndexOutOfBoundsException on a shorter array.
     */
    private static final String[] LANGS = {"ar", "zh", "en", "fr", "de", "it", "ja", "pt", "ru", "es", "tr"};
    private static final String[] NAMES = {"Arabic", "Chinese", "English", "French", "German", "Italian",
            "Japanese", "Portuguese", "Russian", "Spanish", "Turkish"};
    private static final int[] FLAGS = {R.drawable.flag_ar, R.drawable.flag_zh, R.drawable.flag_en,
            R.drawable.flag_fr, R.drawable.flag_de, R.drawable.flag_it, R.drawable.flag_ja, R.drawable.flag_pt,
            R.drawable.flag_ru, R.drawable.flag_es, R.drawable.flag_tr};

    // The order is stored as spinner positions, so it must stay; withFlags leaves the flags out when false.
    public static List<LanguagePojo> getAllLangs(boolean withFlags) {
        // A new list on every call, so callers may change it without affecting others.
        List<LanguagePojo> langs = new ArrayList<>();
        for (int i = 0; i < LANGS.length; i++) {
            // For example, i = 9 gives ("es", "Spanish", flag_es) with flags, or ("es", "Spanish",
            // 0) without.
            langs.add(new LanguagePojo(LANGS[i], NAMES[i], withFlags ? FLAGS[i] : 0));
        }
        return langs;
    }
}
