/*
 * Binds a home-feed post shown with a single cover image: the author's head picture, the title,
 * the first keyword as a label, a relative time with a fixed source suffix, and the first cover
 * picture. setData fills every view on each call. When a field is absent it falls back to empty
 * text or passes null to the image loader, rather than skipping the view. It also sets a click
 * handler on the whole row, guarded by ClickUtil's fast-click check.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

/**
 * @ClassName: HomeMediaOneViewHolder
 * @Package com.dravitro.cufa.mvp.ui.holder
 * @Description: 首页一张封面图
 */
public class HomeMediaOneViewHolder extends BaseRecyclerHolder {

    private Context mContext;

    @BindView(R.id.iv_head)
    ImageView mIvHead;              //头像
    @BindView(R.id.iv_one)
    ImageView mIvOne;               //一张图
    @BindView(R.id.tv_name)
    TextView mTvName;               //标签
    @BindView(R.id.tv_title)
    TextView mTvTitle;              //标题
    @BindView(R.id.tv_time)
    TextView mTvTime;               //时间
    @BindView(R.id.rl_totle)
    RelativeLayout mRlTotle;        //整体

    public HomeMediaOneViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @SuppressLint("SetTextI18n")
    public void setData(final VideoEntity data, int position) {
        GlideUtil.create().loadNormalArtworkPic(mContext,data.getHead_pic(),mIvHead);
        TextUtil.setText(mTvTitle,data.getTitle());
        // Only the first keyword is shown; a null or empty list passes null to TextUtil.setText.
        if (data.getKeywords() != null && data.getKeywords().size() > 0) {
            TextUtil.setText(mTvName, data.getKeywords().get(0));
        } else {
            TextUtil.setText(mTvName, null);
        }
        // add_time is passed as the raw string to DateUtil.getTimeStamp; a null or empty value
        // clears the time view instead.
        String timeStamp = data.getAdd_time();
        if (!TextUtils.isEmpty(timeStamp)) {
            // A full-width space separates the time from the fixed source text. SetTextI18n is
            // suppressed above because a literal is concatenated into setText here.
            mTvTime.setText(DateUtil.getTimeStamp(timeStamp)+ "　来自微博");
        } else {
            mTvTime.setText("");
        }
        // Only the first cover is loaded; with no covers the loader is still called with null
        // instead of being skipped.
        List<String> datas = data.getCover_pic();
        if (datas != null && datas.size() > 0) {
            GlideUtil.create().loadNormalPic(mContext,datas.get(0),mIvOne);
        } else {
            GlideUtil.create().loadNormalPic(mContext,null,mIvOne);
        }
        mRlTotle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks inside ClickUtil's fast-click window for this view id are ignored.
                if (!ClickUtil.isFastClick(v.getId())) {
                    data.getNews_id();
                }
            }
        });
    }
}
