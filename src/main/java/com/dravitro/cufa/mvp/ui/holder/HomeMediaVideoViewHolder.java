/*
 * Fills one video card of a list from a VideoEntity: avatar, title, first keyword as the name, a
 * relative posting time, a formatted duration and a cover image. The holder keeps only the Context
 * taken from its item view. Each call to setData writes to every bound view, so a recycled holder
 * shows nothing left over from an earlier item. The root layout gets a new click listener on each
 * bind, guarded by a fast-click check.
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
import com.dravitro.cufa.util.CommonUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;

public class HomeMediaVideoViewHolder extends BaseRecyclerHolder {

    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_one)
    ImageView mIvOne;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_video_duration)
    TextView mTvVideoDuration;
    @BindView(R.id.rl_totle)
    RelativeLayout mRlTotle;

    private Context mContext;

    public HomeMediaVideoViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @SuppressLint("SetTextI18n")
    public void setData(VideoEntity vedioitem, int position) {
        GlideUtil.create().loadNormalArtworkPic(mContext, vedioitem.getHead_pic(), mIvHead);
        // The title is passed to TextUtil.setSearchText together with a fixed hashtag string.
        TextUtil.setSearchText(mContext, mTvTitle, vedioitem.getTitle(), "#曼联足球俱乐部#");
        // Only the first keyword is shown. A null or empty list passes null rather than skipping
        // the call, so the name from a previous bind is replaced.
        if (vedioitem.getKeywords() != null && vedioitem.getKeywords().size() > 0) {
            TextUtil.setText(mTvName, vedioitem.getKeywords().get(0));
        } else {
            TextUtil.setText(mTvName, null);
        }

        String add_time = vedioitem.getAdd_time();
        // A null or empty add_time clears the text instead of formatting it, so
        // DateUtil.getTimeStamp never receives an empty value here. Otherwise a fixed suffix is
        // appended to the formatted time.
        if (!TextUtils.isEmpty(add_time)) {
            mTvTime.setText(DateUtil.getTimeStamp(add_time) + "　来自微博");
        } else {
            mTvTime.setText("");
        }

        // The duration is a long, and it is cast to int before formatting. Only values up to
        // Integer.MAX_VALUE keep their meaning through the cast.
        long videoTime = vedioitem.getVideo_time();
        mTvVideoDuration.setText(CommonUtil.formatSecond(mContext.getApplicationContext(), (int) videoTime));
        String video_cover = vedioitem.getVideo_cover();
        GlideUtil.create().loadNormalPic(mContext, video_cover, mIvOne);

        mRlTotle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick(v.getId())) {
                    return;
                }

                vedioitem.getNews_id();
            }
        });
    }

}
