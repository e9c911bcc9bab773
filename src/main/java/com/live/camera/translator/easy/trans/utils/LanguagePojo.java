/*
 * Value for one language: its short code, its display name and a flag drawable id, which is 0 when
 * flags were left out.
 */
package com.live.camera.translator.easy.trans.utils;

public class LanguagePojo {

    private String lang;
    private String name;
    private int flag;

    public LanguagePojo(String lang, String name, int flag) {
        this.lang = lang;
        this.name = name;
        this.flag = flag;
    }

    public String getLang() {
        return lang;
    }

    public String getName() {
        return name;
    }

    public int getFlag() {
        return flag;
    }
}
