/*
 * Body of the translation answer, holding the entries of its JSON sentences array.
 */
package com.live.camera.translator.easy.trans.response;

import java.util.List;

public class ResponsePojo {

    private List<Sentence> sentences;

    public List<Sentence> getSentences() {
        return sentences;
    }
}
