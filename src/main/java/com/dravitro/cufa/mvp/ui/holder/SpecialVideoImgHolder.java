/*
 * Shows a video item as a row with a cover image, title and duration, with the image area sized
 * from the screen width. setData does the whole binding: it resizes mLlImage, sets the title,
 * loads video_cover, and formats video_time through StringUtil.secToTime.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SpecialEntity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class SpecialVideoImgHolder extends BaseRecyclerHolder {

    @BindView(R.id.iv_one)
    ImageView mIvOne;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_image)
    LinearLayout mLlImage;
    private Context mContext;

    public SpecialVideoImgHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    /**
     * Reads data.get(position), so position must be within the list.
     */
    public void setData(List<SpecialEntity.NewsinfoBean> data, int position) {

        SpecialEntity.NewsinfoBean specialChildrenInfoBean = data.get(position);
        // The cast requires mLlImage's parent to be a RelativeLayout. The width is 113/360 of the
        // screen width; for example, 1080 px gives 1080 * 113 / 360 = 339 px. Multiplying before
        // the integer division loses less precision.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlImage.getLayoutParams();
        layoutParams.width = SystemUtil.getScreenWidth(mContext) * 113 / 360;
        mLlImage.setLayoutParams(layoutParams);
        TextUtil.setText(mTvTitle, specialChildrenInfoBean.getTitle());
        GlideUtil.create().loadNormalPic(mContext, specialChildrenInfoBean.getVideo_cover(), mIvOne);
        // video_time becomes its decimal text and is parsed back as a double for secToTime; for
        // example, 125 becomes "125" and then 125.0.
        String videoTime = specialChildrenInfoBean.getVideo_time() + "";
        if (!TextUtils.isEmpty(videoTime)) {
            String end = StringUtil.secToTime(Double.parseDouble(videoTime));
            mTvTime.setText(end);
        } else {
            mTvTime.setText("00:00");
        }

    }
}
