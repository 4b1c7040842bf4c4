/*
 * Shows an author-attributed item in a special-topic list: the author name and round head image,
 * the item's content in the title view, the formatted add time, and a cover block that appears
 * only when a cover picture exists. setData takes the bean at the given position, and no click
 * handling is installed here.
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
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class SpecialThirdOneViewHolder extends BaseRecyclerHolder {

    private Context mContext;
    @BindView(R.id.iv_one)
    ImageView mIvOne;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.ll_cover)
    LinearLayout mLlCover;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rl_totle)
    RelativeLayout mRlTotle;

    public SpecialThirdOneViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<SpecialEntity.NewsinfoBean> datas, int position) {
        final SpecialEntity.NewsinfoBean newsinfoBean = datas.get(position);

        VideoEntity.AuthorInfoBean author = newsinfoBean.getAuthor_info();
        // Without author info, the name and head views are left untouched.
        if (author != null) {
            TextUtil.setText(mTvName, author.getAccount_name());
            GlideUtil.create().loadCirclePic(mContext, author.getHead_image(), mIvHead);
        }
        // The title view shows the bean's content, not its title.
        TextUtil.setText(mTvTitle, newsinfoBean.getContent());

        String add_time = newsinfoBean.getAdd_time();
        if (!TextUtils.isEmpty(add_time)) {
            // add_time goes to getTimeStamp as the raw string, without the parse to long used by
            // the other news holders.
            mTvTime.setText(DateUtil.getTimeStamp(add_time));
        } else
            mTvTime.setText("");


        List<String> cover_pic = newsinfoBean.getCover_pic();
        // When a cover exists, the cover block is shown and loaded from the first picture.
        // Otherwise it is hidden, and mIvOne is not loaded at all.
        if (cover_pic != null && cover_pic.size() > 0) {
            mLlCover.setVisibility(View.VISIBLE);
            GlideUtil.create().loadNormalPic(mContext, cover_pic.get(0), mIvOne);
        }else {
            mLlCover.setVisibility(View.GONE);
        }
    }


}
