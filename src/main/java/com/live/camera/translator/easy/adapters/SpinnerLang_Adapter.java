/*
 * Supplies spinner rows for a list of languages. Each row inflates the cv_lang layout, binds its
 * flag image and name text into this adapter's fields, loads the flag through Glide and applies a
 * cached font.
 */
package com.live.camera.translator.easy.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.live.camera.translator.easy.R;
import com.live.camera.translator.easy.trans.utils.LanguagePojo;
import com.live.camera.translator.easy.utils.FontCache;

import java.util.List;

public class SpinnerLang_Adapter extends BaseAdapter {

    LayoutInflater inflater;
    Context context;
    List<LanguagePojo> listLangs;

    /**
     * These fields are reassigned on every getView call, so they refer only to the views of the
     * row built most recently.
     */
    @BindView(R.id.tv_lang)
    AppCompatTextView tv_lang;

    @BindView(R.id.iv_flag)
    ImageView iv_flag;

    Typeface tf;

    public SpinnerLang_Adapter(Context context, List<LanguagePojo> listLangs) {
        this.context = context;
        this.listLangs=listLangs;
        inflater = LayoutInflater.from(context);
        // The font is fetched once here and is shared by every row.
        tf = FontCache.get(context, "font.ttf");
    }

    @Override
    public int getCount() {
        return listLangs.size();
    }

    @Override
    public Object getItem(int i) {
        // Every position gives a null item and an id of 0, so callers must read listLangs by index
        // themselves.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on each call, and the passed-in view is not reused.
        view = inflater.inflate(R.layout.cv_lang, null);
        // Binding must come before the two lines below, since it assigns iv_flag and tv_lang from
        // this row.
        ButterKnife.bind(this, view);
        Glide.with(context).load(listLangs.get(i).getFlag()).into(iv_flag);
        tv_lang.setTypeface(tf);
        tv_lang.setText(listLangs.get(i).getName());
        return view;
    }

}
