/*
 * Provides a row holder with nothing to bind; setData does no work.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.view.View;

import com.dravitro.cufa.base.BaseRecyclerHolder;

public class NullViewHolder extends BaseRecyclerHolder {

    public NullViewHolder(View view) {
        super(view);
    }

    public void setData() {

    }
}
