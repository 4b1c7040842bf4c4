/*
 * Fills a three-image list row with one news item: author name and circular avatar, content text
 * used as the title, a formatted add time and three cover images. The constructor keeps the item
 * view's context for image loading. setData reads the item at the given position and writes the
 * bound views from it. This holder sets no click handling.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SpecialEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class SpecialThirdThreeViewHolder extends BaseRecyclerHolder {
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_one)
    ImageView mIvOne;
    @BindView(R.id.iv_two)
    ImageView mIvTwo;
    @BindView(R.id.iv_three)
    ImageView mIvThree;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rl_totle)
    RelativeLayout mRlTotle;
    /**
     * Context of the item view, passed to every Glide load in setData.
     */
    private Context mContext;

    public SpecialThirdThreeViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<SpecialEntity.NewsinfoBean> data, int position) {
        // Reads data.get(position), so position must be a valid index into data.
        SpecialEntity.NewsinfoBean newsinfoBean = data.get(position);
        VideoEntity.AuthorInfoBean authorInfo = newsinfoBean.getAuthor_info();
        // Name and avatar are written only when the item carries author info.
        if (authorInfo != null) {
            TextUtil.setText(mTvName, authorInfo.getAccount_name());
            GlideUtil.create().loadCirclePic(mContext, authorInfo.getHead_image(), mIvHead);
        }
        TextUtil.setText(mTvTitle, newsinfoBean.getContent());
        String addTime = newsinfoBean.getAdd_time();
        // A null or empty add time sets empty text, so a reused row does not keep the time of the
        // item it showed before.
        if (!TextUtils.isEmpty(addTime)) {
            mTvTime.setText(DateUtil.getTimeStamp(addTime));
        } else {
            mTvTime.setText("");
        }
        // Only the first three cover URLs are used. The list must be non-null and hold at least
        // three entries, or get throws IndexOutOfBoundsException.
        List<String> coverPics = newsinfoBean.getCover_pic();
        GlideUtil.create().loadNormalPic(mContext, coverPics.get(0), mIvOne);
        GlideUtil.create().loadNormalPic(mContext, coverPics.get(1), mIvTwo);
        GlideUtil.create().loadNormalPic(mContext, coverPics.get(2), mIvThree);
    }
}
