package com.live.camera.translator.easy.trans.response;

/**
 * One entry of the sentences array; only its trans text is kept.
 */
public class Sentence {

    private String trans;

    public String getTrans() {
        return trans;
    }
}
