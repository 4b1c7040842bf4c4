/*
 * Recycler row holder that keeps the row view's Context for later use; it binds no widgets of its
 * own and its setData leaves the row as it is.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;

import com.dravitro.cufa.base.BaseRecyclerHolder;

public class SpecialVideoThirdHolder extends BaseRecyclerHolder {

    private Context mContext;

    public SpecialVideoThirdHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();

    }

    public void setData(final String str, int position) {


    }

}
