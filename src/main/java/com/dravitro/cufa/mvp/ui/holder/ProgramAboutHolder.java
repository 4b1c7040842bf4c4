/*
 * Fills one program item. It widens the image container in proportion to the screen, loads the
 * video cover, and sets the title and the duration label. The fields come from
 * ProgramAboutHolder_ViewBinding.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.ProgramDataEntity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.RatioImageView;
import com.dravitro.cufa.view.shape.RoundTextView;

public class ProgramAboutHolder extends BaseRecyclerHolder {
    @BindView(R.id.iv_one)
    RatioImageView mIvOne;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.tv_video_time)
    RoundTextView mTvVideoTime;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_image)
    LinearLayout mLlImage;

    private Context mContext;

    public ProgramAboutHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }


    public void setData(ProgramDataEntity.ProgramInfoBean datas) {

        // The cast requires mLlImage's parent to be a RelativeLayout; any other parent makes it
        // throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlImage.getLayoutParams();

        int screenWidth = SystemUtil.getScreenWidth(mContext);
        int dp_cover_width = 154;
        int dp_width = 360;
        // The container gets 154/360 of the screen width; for example, a 1080 px screen gives
        // 154*1080/360 = 462 px. Multiplying before dividing keeps integer truncation to the
        // single final step.
        int width = (dp_cover_width * screenWidth) / dp_width;
        layoutParams.width = width;
        mLlImage.setLayoutParams(layoutParams);

        String video_cover = datas.getVideo_cover();
        String url = video_cover;
        GlideUtil.create().loadNormalPic(mContext, url, mIvOne);
        TextUtil.setText(mTvTitle, datas.getTitle());
        long video_time = datas.getVideo_time();
        // video_time is passed to StringUtil.secToTime, and the returned text is shown in the
        // rounded label.
        mTvVideoTime.setText(StringUtil.secToTime(video_time));
    }
}
