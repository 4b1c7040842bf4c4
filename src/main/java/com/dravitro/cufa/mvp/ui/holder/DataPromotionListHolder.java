/*
 * Binds one colour legend entry: a rounded swatch whose background comes from the entry's hex
 * colour, and a label with the colour's meaning.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.ColorRemarksEntity;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.List;

public class DataPromotionListHolder extends BaseRecyclerHolder {

    @BindView(R.id.tv_bg)
    RoundTextView mTvBg;
    @BindView(R.id.tv_name)
    TextView mTvName;

    private Context mContext;

    public DataPromotionListHolder(View view) {
        super(view);
        mContext = view.getContext();
    }

    public void setData(List<ColorRemarksEntity> mDatas, int position) {
        ColorRemarksEntity modesDatas = mDatas.get(position);
        String color_val = modesDatas.getColor_val();
        if (!TextUtils.isEmpty(color_val)){
            // The stored value has no "#", so "FF0000" becomes "#FF0000"; Color.parseColor throws
            // IllegalArgumentException for text it cannot parse.
            mTvBg.getDelegate().setBackgroundColor(Color.parseColor("#" + color_val));
        }else {
            // An empty or null colour gives a transparent swatch, which also clears any colour
            // left from an earlier bind.
            mTvBg.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        }
        TextUtil.setText(mTvName, modesDatas.getColor_mean());
    }

}
