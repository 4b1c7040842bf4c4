/*
 * Finds the six views of a DataLibraryAllcompetitipmbeanHolder row by resource id and assigns them
 * to the holder's fields, then clears them in unbind. The constructor must run on the inflated
 * item view before setData reads any field, and unbind may run only once per binding.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class DataLibraryAllcompetitipmbeanHolder_ViewBinding implements Unbinder {
    private DataLibraryAllcompetitipmbeanHolder target;

    @UiThread
    public DataLibraryAllcompetitipmbeanHolder_ViewBinding(DataLibraryAllcompetitipmbeanHolder target, View source) {
        this.target = target;

        // Each typed lookup fails at construction if the id is absent or the view is not of the
        // given class; the quoted text names the field in the error.
        target.mIvCountrylogo = Utils.findRequiredViewAsType(source, R.id.iv_country_logo, "field 'mIvCountrylogo'", ImageView.class);
        target.mTvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'mTvCountryName'", TextView.class);
        target.mTvCompetitionCount = Utils.findRequiredViewAsType(source, R.id.tv_competition_count, "field 'mTvCompetitionCount'", TextView.class);
        target.mLlCountry = Utils.findRequiredViewAsType(source, R.id.ll_country, "field 'mLlCountry'", LinearLayout.class);
        // mView is a plain View, so the lookup has no class check, but a missing id still fails.
        target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
        target.mRvAllCompetition = Utils.findRequiredViewAsType(source, R.id.rv_all_competition, "field 'mRvAllCompetition'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the binding clear its own reference before nulling the holder's
        // fields.
        DataLibraryAllcompetitipmbeanHolder target = this.target;
        // A repeated call sees null here and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCountrylogo = null;
        target.mTvCountryName = null;
        target.mTvCompetitionCount = null;
        target.mLlCountry = null;
        target.mView = null;
        target.mRvAllCompetition = null;
    }
}
