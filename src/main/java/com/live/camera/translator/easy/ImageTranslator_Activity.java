/*
 * Shows text passed in by intent, lets the user pick source and target languages from two
 * spinners, and replaces the shown text with a translation fetched over HTTP through Retrofit.
 * onCreate binds views, loads preferences, reads the text, styles it and sets up the spinners, in
 * that order. The target spinner's listener rebuilds the TextToSpeech engine, which decides
 * whether the voice button is visible. The button handlers read the shared fields mTvTrans,
 * originalLang and transLang. When the external settings flag is on, the activity only takes a
 * transparent theme and closes on pause or back.
 */
package com.live.camera.translator.easy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.live.camera.translator.easy.adapters.SpinnerLang_Adapter;
import com.live.camera.translator.easy.trans.ITransApi;
import com.live.camera.translator.easy.trans.response.ResponsePojo;
import com.live.camera.translator.easy.trans.response.Sentence;
import com.live.camera.translator.easy.trans.utils.LanguagePojo;
import com.live.camera.translator.easy.trans.utils.LanguagesLists;
import com.live.camera.translator.easy.trans.utils.StaticTransApi;
import com.live.camera.translator.easy.utils.FontCache;
import com.live.camera.translator.easy.utils.RandomUtils;
import com.revsdk.pub.ActivityRevSDK;
import com.revsdk.pub.RevSDK;
import com.revsdk.pub.settings.GlobalSettings;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ImageTranslator_Activity extends ActivityRevSDK {

    @BindView(R.id.tv_trans)
    TextView mTvTrans;
    /**
     * Text from the launching intent; the screen later shows each translation in its place, while
     * this field keeps the first value.
     */
    String originalText;
    @BindView(R.id.sp_original)
    Spinner mSpOriginal;
    @BindView(R.id.sp_trans)
    Spinner mSpTrans;

    @BindView(R.id.iv_voice)
    ImageView mIvVoice;


    SharedPreferences prefs;
    SpinnerLang_Adapter spinnerLangAdapter;


    /**
     * Shared by both spinners; a spinner position is used directly as an index into this list, so
     * saved positions stay meaningful only while the list order is unchanged.
     */
    List<LanguagePojo> languagePojoList;
    LanguagePojo originalLang;
    LanguagePojo transLang;
    Typeface tf;


    ITransApi service;
    Retrofit retrofit;
    /**
     * Null until the target spinner first reports a selection, then rebuilt on each
     * target-language change and shut down in onDestroy.
     */
    private TextToSpeech tts;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // With the external settings flag set, no layout is inflated and no views are bound, so
        // none of the setup below runs.
        if (!GlobalSettings.ENABLE_EXTERNAL_SETTINGS) {

            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_imagetrans);
            ButterKnife.bind(this);
            setBanner(R.id.hueco_banner);

            // Preferences must be loaded before setLangsSpinners, whose listeners write the chosen
            // positions into them.
            prefs = PreferenceManager.getDefaultSharedPreferences(this);

            // getText needs the views bound above; if it finishes the activity, the later setup
            // calls in this onCreate still run.
            getText();

            setFonts();


            setLangsSpinners();
        }else{
            setTheme(R.style.AppTheme_Transparent);

        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        if(GlobalSettings.ENABLE_EXTERNAL_SETTINGS){
           // The flag is cleared before finishing so that a later onCreate reads it as off and
           // does the full setup.
           GlobalSettings.ENABLE_EXTERNAL_SETTINGS=false;
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (!GlobalSettings.ENABLE_EXTERNAL_SETTINGS) {
            RevSDK.onBackActivity(this, Main_Activity.class, null);
        } else {
            finish();
        }

    }


    /**
     * An empty extra sends the user to MainMenu_Activity with no transition animation and closes
     * this screen; any non-empty text is shown as it is.
     */
    private void getText() {
        originalText = getIntent().getStringExtra("text");
        if (originalText.length() > 0) {
            mTvTrans.setText(originalText);
        } else {
            startActivity(new Intent(this, MainMenu_Activity.class));
            overridePendingTransition(0, 0);
            finish();
        }
    }

    private void setLangsSpinners() {

        languagePojoList = LanguagesLists.getAllLangs(true);
        spinnerLangAdapter = new SpinnerLang_Adapter(this, languagePojoList);

        mSpOriginal.setAdapter(spinnerLangAdapter);
        mSpTrans.setAdapter(spinnerLangAdapter);

        mSpOriginal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, final int i, long l) {


                // Each pick is saved under originalSaved with commit, which writes synchronously
                // on the calling thread.
                originalLang = languagePojoList.get(i);

                prefs.edit().putInt("originalSaved", i).commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mSpTrans.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, final int i, long l) {


                // Changing the target also rebuilds the speech engine for the new language before
                // the position is saved.
                transLang = languagePojoList.get(i);
                setTransLang();
                prefs.edit().putInt("transSaved", i).commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The target falls back to position 9 when nothing was saved, while the source always
        // starts at position 2 whatever was chosen before.
        int savedTrans = prefs.getInt("transSaved", 9);

        // The fields are set directly as well, because the spinner reports setSelection to its
        // listener only later, after layout.
        originalLang = languagePojoList.get(2);
        mSpOriginal.setSelection(2);

        transLang = languagePojoList.get(savedTrans);
        mSpTrans.setSelection(savedTrans);


    }

    private void setFonts() {
        tf = FontCache.get(this, "font.ttf");

        mTvTrans.setTypeface(tf);
        mTvTrans.setTextColor(getResources().getColor(R.color.gray1));


        // Text size scales with screen width in pixels: a 1080-pixel-wide screen gives 1080 / 20 =
        // 54 px, and integer division drops any remainder.
        mTvTrans.setTextSize(TypedValue.COMPLEX_UNIT_PX, (getResources().getDisplayMetrics().widthPixels / 20));
    }

    private void setTransLang() {
        // The old engine is stopped and shut down before a new one is created, so only one engine
        // is held at a time.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {

                if (status == TextToSpeech.SUCCESS) {
                    // transLang is read when initialisation completes, not when the engine was
                    // created, because support can only be checked once onInit reports success.
                    int result = tts.isLanguageAvailable(new Locale(transLang.getLang()));

                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "This Language is not supported");
                        // Hiding the voice button keeps onVoice out of reach for a language the
                        // engine cannot speak; if initialisation fails, the button keeps its
                        // current visibility.
                        mIvVoice.setVisibility(View.GONE);
                    } else {

                        mIvVoice.setVisibility(View.VISIBLE);
                    }

                } else {
                    Log.e("TTS", "Initilization Failed!");
                }

            }
        });
    }

    @OnClick(R.id.iv_translate)
    public void onMIvTranslateClicked() {

        // The text sent is whatever is on screen now, so translating again uses the previous
        // translation as input, paired with the source spinner's language.
        if (mTvTrans.getText().toString().length() > 0) {
            RandomUtils.hideKeyboard(this);
            doTranslate(mTvTrans.getText().toString(), originalLang.getLang(), transLang.getLang());
        } else {
            Toast.makeText(this, "You must insert a text to translate", Toast.LENGTH_SHORT).show();
        }

    }


    private void doTranslate(String text, String orig, String trans) {

        // The client is rebuilt on every click; the translate.url system property can override the
        // base URL, which otherwise uses the default given here.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("translate.url", "https://translate.google.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        service = retrofit.create(ITransApi.class);

        // Retrofit on Android delivers these callbacks on the main thread, which lets them set
        // mTvTrans and show toasts directly.
        getTrans(orig, trans, text).enqueue(new Callback<ResponsePojo>() {
            @Override
            public void onResponse(Call<ResponsePojo> call, final Response<ResponsePojo> response) {

                try {
                    ResponsePojo r = response.body();

                    // Success is judged by the first sentence alone; a null body or empty list
                    // throws, is caught, shows the error and leaves the shown text unchanged.
                    if (r.getSentences().get(0).getTrans() != null) {
                        StringBuilder sb = new StringBuilder();
                        // Every sentence with a non-null translation is appended with no
                        // separator, e.g. the pieces "Hello. " and "World." become "Hello.
                        // World.".
                        for (Sentence m : r.getSentences()) {
                            if (m != null && m.getTrans() != null) {
                                sb.append(m.getTrans());
                            }
                        }
                        mTvTrans.setText(sb);

                    } else {
                        Toast.makeText(ImageTranslator_Activity.this, "An error occurred in the translation", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                    Toast.makeText(ImageTranslator_Activity.this, "An error occurred in the translation", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponsePojo> call, final Throwable t) {
                // Network and conversion failures end here and leave the shown text unchanged.
                Toast.makeText(ImageTranslator_Activity.this, "An error occurred in the translation", Toast.LENGTH_SHORT).show();


            }
        });
    }

    private Call<ResponsePojo> getTrans(String orig, String trans, String text) {

        // Arguments are passed by position, so their order must match the parameter list of
        // ITransApi.getTrans; only the text and the two language codes vary between calls.
        return service.getTrans(StaticTransApi.getParamsBody(), "t", "ld",
                "qca", "rm", "bd", text, orig, trans);


    }


    @OnClick(R.id.iv_copy)
    public void onCopy() {

        // Copy, share and voice all act on the on-screen text and do nothing when it is empty.
        if (mTvTrans.getText().toString().length() > 0) {
            RandomUtils.setClipboard(this, mTvTrans.getText().toString());
        }
    }

    @OnClick(R.id.iv_share)
    public void onShare() {
        if (mTvTrans.getText().toString().length() > 0) {
            RandomUtils.shareText(this, mTvTrans.getText().toString());
        }
    }

    @OnClick(R.id.iv_voice)
    public void onVoice() {
        if (mTvTrans.getText().toString().length() > 0) {
            // The language is set again right before speaking, and QUEUE_FLUSH drops anything
            // still being spoken.
            tts.setLanguage(new Locale(transLang.getLang()));
            tts.speak(mTvTrans.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    @Override
    public void onDestroy() {

        // Releasing the engine before super.onDestroy frees the speech service connection that
        // this activity holds.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
}
