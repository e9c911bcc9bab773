/*
 * Supplies the fixed query parameters merged into every translation request; each call returns a
 * fresh mutable map.
 */
package com.live.camera.translator.easy.trans.utils;

import java.util.HashMap;
import java.util.Map;

public class StaticTransApi {

    // With these the endpoint answers {"sentences":[{"trans":..,"orig":..}]} in UTF-8.
    public static Map<String, String> getParamsBody() {
        Map<String, String> params = new HashMap<>();
        params.put("client", "gtx");
        params.put("ie", "UTF-8");
        params.put("oe", "UTF-8");
        params.put("dj", "1");
        return params;
    }
}
