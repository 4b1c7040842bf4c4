/*
 * Binds a home-feed post shown with three cover images, filling the same head picture, title,
 * keyword label and time views as the single-image holder. Each setData call sets every view. It
 * uses the first keyword or null, a relative time with a fixed source suffix or empty text, and
 * the first three entries of the cover list, in order, for the three image views. The whole row
 * gets a click handler guarded by ClickUtil's fast-click check.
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
 * @ClassName: HomeMediaThreeViewHolder
 * @Package com.dravitro.cufa.mvp.ui.holder
 * @Description: 首页三张图
 */
public class HomeMediaThreeViewHolder extends BaseRecyclerHolder {

    private Context mContext;

    @BindView(R.id.iv_head)
    ImageView mIvHead;              //个人头像
    @BindView(R.id.iv_one)
    ImageView mIvOne;               //第一张图
    @BindView(R.id.iv_two)
    ImageView mIvTwo;               //第二张图
    @BindView(R.id.iv_three)
    ImageView mIvThree;             //第三张图
    @BindView(R.id.tv_name)
    TextView mTvName;               //标签
    @BindView(R.id.tv_title)
    TextView mTvTitle;              //标题
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rl_totle)
    RelativeLayout mRlTotle;        //布局

    public HomeMediaThreeViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @SuppressLint("SetTextI18n")
    public void setData(final VideoEntity data, int position) {
        GlideUtil.create().loadNormalArtworkPic(mContext,data.getHead_pic(),mIvHead);
        TextUtil.setText(mTvTitle,data.getTitle());
        // Only the first keyword becomes the label; a null or empty list passes null to
        // TextUtil.setText.
        if (data.getKeywords() != null && data.getKeywords().size() > 0) {
            TextUtil.setText(mTvName, data.getKeywords().get(0));
        } else {
            TextUtil.setText(mTvName, null);
        }
        String timeStamp = data.getAdd_time();
        // A non-empty add_time is converted by DateUtil.getTimeStamp and followed by a full-width
        // space and the fixed source text; otherwise the time view is emptied.
        if (!TextUtils.isEmpty(timeStamp)) {
            mTvTime.setText(DateUtil.getTimeStamp(timeStamp)+ "　来自微博");
        } else {
            mTvTime.setText("");
        }
        // Requires a cover list with at least three entries. Indexes 0, 1 and 2 go to the first,
        // second and third image views, and any further entries are ignored.
        List<String> datas = data.getCover_pic();
        GlideUtil.create().loadNormalPic(mContext,datas.get(0),mIvOne);
        GlideUtil.create().loadNormalPic(mContext,datas.get(1),mIvTwo);
        GlideUtil.create().loadNormalPic(mContext,datas.get(2),mIvThree);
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
