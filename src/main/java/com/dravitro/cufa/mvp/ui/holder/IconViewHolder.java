/*
 * Shows one image URL from a list as a circular icon, loading it through GlideUtil with the
 * context of the item view.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.util.GlideUtil;

import java.util.List;

public class IconViewHolder extends BaseRecyclerHolder {
    private Context context;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;

    public IconViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
    }

    /**
     * Takes the string at position; the list must hold at least position + 1 entries.
     */
    public void setData(List<String> mDatas, int position) {
        String s = mDatas.get(position);
        GlideUtil.create().loadCirclePic(context, s, mIvIcon);
    }
}
