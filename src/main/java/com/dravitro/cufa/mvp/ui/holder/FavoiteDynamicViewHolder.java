/*
 * Shows one news row (an article or a video) in a team's favorites list and handles taps on it.
 * setData fills in the team logo and name from the adapter, the cover image, title, type label, a
 * read or play count and the time. It then registers the holder as the click listener on the row
 * and on the logo. onClick sends a row tap to a video, self-media or article detail screen and
 * then raises the shown count locally. A logo tap opens the team page unless the holder was built
 * with isClick set to true.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.VideoNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.adapter.FavoriteDynamicAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.RatioImageView;

public class FavoiteDynamicViewHolder extends BaseHolder<VideoEntity> {
    Context mContext;
    FavoriteDynamicAdapter adapter;

    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_form)
    TextView tvForm;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_content)
    RatioImageView ivContent;
    @BindView(R.id.iv_xiaoxi)
    ImageView ivXiaoxi;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;
    @BindView(R.id.main_rl)
    LinearLayout mainRl;

    /**
     * Kept even when null, so onClick can return early for a row bound to no data.
     */
    private VideoEntity mData;
    /**
     * When true, taps on the team logo open nothing.
     */
    private boolean isClick;

    public FavoiteDynamicViewHolder(View itemView, FavoriteDynamicAdapter adapter,boolean isClick) {
        super(itemView);
        mContext = itemView.getContext();
        this.adapter = adapter;
        this.isClick = isClick;
    }


    @Override
    public void setData(VideoEntity data, int position) {
        this.mData = data;
        if(null != data) {
            // The divider under the row is hidden only for the adapter's last item.
            viewBottomLine.setVisibility(position == adapter.getItemCount() - 1 ? View.GONE : View.VISIBLE);
            //加载球队头像
            GlideUtil.create().loadCirclePic(mContext, adapter.getTeamLogo(), ivTop);


            //加载文章图片或视频图片
            if (TextUtils.equals("1", data.getNews_type())) {
                //为文章
                if (data.getCover_pic() != null && data.getCover_pic().size() != 0) {
                    // Articles show only the first entry of the cover list; an absent or empty
                    // list passes null to the loader instead.
                    GlideUtil.create().loadNormalPic(mContext, data.getCover_pic().get(0), ivContent);
                } else {
                    GlideUtil.create().loadNormalPic(mContext, null, ivContent);
                }
            } else {
                //为视频
                GlideUtil.create().loadNormalPic(mContext, data.getVideo_cover(), ivContent);
            }
            //文章标题
            TextUtil.setText(tvContent, data.getTitle());
            //文章类型
            tvForm.setText("1".equals(data.getNews_type()) ? "文章" : "视频");
            //球队名字
            TextUtil.setText(tvName, adapter.getTeamName());

            // Articles show the read count with the read icon and fall back to "0" when the count
            // is null. Every other type shows the play count with the play icon.
            if ("1".equals(data.getNews_type())) {
                //读
                if (this.mData.getRead_num() != null) {
                    TextUtil.setText(tvNumber, data.getRead_num() + "");
                } else {
                    TextUtil.setText(tvNumber, "0");
                }
                //设置图标资源
                ivXiaoxi.setImageResource(R.drawable.icon_yuedu);
            } else {
                //播放
                ivXiaoxi.setImageResource(R.drawable.icon_bofang);
                TextUtil.setText(tvNumber, data.getPlay_num() + "");
            }
            //时间转换
            TextUtil.setText(tvTime, DateUtil.getTimeStamp(data.getAdd_time()));
            // Listeners are set on each bind, with this holder itself as the handler; onClick
            // tells the two views apart by identity.
            mainRl.setOnClickListener(this);
            //头像点击事件
            ivTop.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (mData == null) {
            return;
        }

        // Taps flagged by the fast-click check for this view id are dropped entirely, including
        // the count update.
        if (!ClickUtil.isFastClick(view.getId())) {
            if (view == mainRl) {// 整体
                // Routing uses news_stype, not the news_type field that setData reads. A value of
                // "2" opens the video detail. Otherwise, is_wemedia 1 opens the self-media page,
                // and anything else opens the article detail.
                if (TextUtils.equals(mData.getNews_stype(), "2")) {
                    //视频详情
                    VideoNewsDetailActivity.start(mContext, false, mData.getNews_id());
                } else {
                    if (mData.getIs_wemedia() == 1) {
                        //自媒体二级页
                        OctopusNewsDetailActivity.start(mContext, mData.getNews_id(), false);
                    } else {
                        //文章详情
                        NewsDetailActivity.start(mContext, false, mData.getNews_id());
                    }
                }
            } else if (view == ivTop) {// 头像
                if (!isClick){
                    TeamDetailActivity.start(mContext, adapter.getTeamId(), false);
                }
                // Returning here keeps logo taps from changing the read or play count below.
                return;
            }

            // Runs after any non-fast tap on the row. Only the bound entity and the shown text
            // change; read_num "41" becomes "42".
            if ("1".equals(mData.getNews_type())) {
                int i = mData.getRead_num() != null ? Integer.valueOf(mData.getRead_num()) : 0;
                //阅读量叠加
                mData.setRead_num(i + 1 + "");
                TextUtil.setText(tvNumber, mData.getRead_num() + "");
            } else {
                //播放量叠加
                mData.setPlay_num(mData.getPlay_num() + 1);
                TextUtil.setText(tvNumber, mData.getPlay_num() + "");
            }
        }
    }
}
