/*
 * Fills one recycler row from a VideoEntity in a list. The row gets a type tag, a title and a
 * cover picture, plus a duration label when the entry is a video. The views are injected through
 * the BindView fields before setData is called. setData reads the entity at the given position and
 * also uses that position to decide whether the top spacer is shown. The image container is
 * resized on every bind to a fixed fraction of the screen width.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.RatioImageView;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.List;

public class HomeAreaListItemHolder extends BaseRecyclerHolder {

    @BindView(R.id.views)
    View mViews;
    @BindView(R.id.iv_pic)
    RatioImageView mIvPic;
    @BindView(R.id.tv_video_time)
    TextView mTvVideoTime;
    @BindView(R.id.rtv_tag)
    RoundTextView mRtvTag;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_image)
    LinearLayout mLlImage;
    @BindView(R.id.view_shadow)
    View mViewShadow;
    /**
     * Taken from the item view at construction and reused for screen size, resources and image
     * loading.
     */
    private Context mContext;

    public HomeAreaListItemHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }


    public void setData(List<VideoEntity> dataList, int position) {
        VideoEntity data = dataList.get(position);
        // The spacer appears only above the first row; every other position hides it.
        mViews.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams paramsImage = (RelativeLayout.LayoutParams) mLlImage.getLayoutParams();
        // The container width is 278/360 of the screen width, and the multiplication comes first
        // so that integer division truncates only once. For example, 1080 * 278 / 360 gives 834
        // px.
        paramsImage.width = (SystemUtil.getScreenWidth(mContext) * 278) / 360;
        mLlImage.setLayoutParams(paramsImage);
        String tag = null;
        // Only types "1", "2" and "3" get a tag; any other value leaves tag null.
        switch (data.getType()) {
            case "1":
                tag = "资讯";
                break;
            case "2":
                tag = "视频";
                break;
            case "3":
                tag = "专题";
                break;
        }
        TextUtil.setText(mRtvTag, tag);
        TextUtil.setText(mTvTitle, data.getTitle());
        // A news_stype of "1" marks an article that takes its picture from the cover list.
        // Anything else is treated as a video that shows its duration and a separate video cover.
        if ("1".equals(data.getNews_stype())) {
            if (data.getCover_pic() != null && data.getCover_pic().size() > 0) {
                GlideUtil.create().loadNormalPic(mContext, data.getCover_pic().get(0), mIvPic);
            } else {
                // A load is still issued with a null path, so a recycled row does not simply keep
                // the previous item's picture request.
                GlideUtil.create().loadNormalPic(mContext, null, mIvPic);
            }
            mTvVideoTime.setVisibility(View.GONE);
        } else {
            mTvVideoTime.setVisibility(View.VISIBLE);
            mTvVideoTime.setText(StringUtil.secToTime(data.getVideo_time()));
            GlideUtil.create().loadNormalPic(mContext, data.getVideo_cover(), mIvPic);
        }
    }
}
