/*
 * Retrofit interface for a single GET to translate_a/single. The fixed parameter map comes first,
 * then five repeated dt values, then the text as q and the source and target language codes as sl
 * and tl. The screen test checks that exact trailing order.
 */
package com.live.camera.translator.easy.trans;

import com.live.camera.translator.easy.trans.response.ResponsePojo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ITransApi {

    @GET("translate_a/single")
    Call<ResponsePojo> getTrans(@QueryMap Map<String, String> params, @Query("dt") String t, @Query("dt") String ld,
                                @Query("dt") String qca, @Query("dt") String rm, @Query("dt") String bd,
                                @Query("q") String text, @Query("sl") String orig, @Query("tl") String trans);
}
