/*
 * Binds one video card in the horizontal search list. It sizes the image box to a fixed share of
 * the screen width and loads the cover. It highlights the search term in the title and shows the
 * video length and the posting time.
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
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;

/**
 * 搜索视频图片条目布局
 */
public class SearchVideoImgHolder extends BaseRecyclerHolder {
    @BindView(R.id.ll_image)
    LinearLayout mLlImage;
    @BindView(R.id.iv_one)
    ImageView mIvOne;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_video_time)
    TextView mTvVideoTime;
    private Context mContext;

    public SearchVideoImgHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(VideoEntity mNewsImageDatas, String searchContent) {
        // The cast requires the image box's parent to be a RelativeLayout; any other parent type
        // throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlImage.getLayoutParams();//获取当前控件的布局对象
        // Multiplying before dividing keeps integer precision: 1080 px gives 1080*106/360 = 318
        // and 720 px gives 212, while 106/360 evaluated first would be 0.
        layoutParams.width = SystemUtil.getScreenWidth(mContext) * 106 / 360;//设置当前控件布局的宽度
        mLlImage.setLayoutParams(layoutParams);//将设置好的布局参数应用到控件中
        String video_cover = mNewsImageDatas.getVideo_cover();
        GlideUtil.create().loadNormalPic(mContext, video_cover, mIvOne);
        TextUtil.setSearchText(mContext, mTvTitle, mNewsImageDatas.getTitle(), searchContent);
        long video_time = mNewsImageDatas.getVideo_time();
        // Video length arrives in seconds and is formatted by StringUtil.secToTime.
        String formatLongToTimeStr = StringUtil.secToTime(video_time);
        mTvVideoTime.setText(formatLongToTimeStr);
        String add_time = mNewsImageDatas.getAdd_time();
        // A null or empty posting time clears the text, so a recycled card does not keep an
        // earlier item's time.
        if (!TextUtils.isEmpty(add_time)) {
            mTvTime.setText(DateUtil.getTimeStamp(add_time));
        } else {
            mTvTime.setText("");
        }
    }
}
