/*
 * Binds one of the user's own comments to a row showing the article or video it was posted on. The
 * comment itself is shown through a nested CommentAdapter that holds just that one comment. Delete
 * mode and the set of selected comments belong to the UserCenterCollectionAdapter passed in, and
 * this holder only reads them and reports checkbox taps back to it. A tap on the row either
 * toggles the checkbox in delete mode or opens the news detail screen that matches the item type.
 * After opening it, the local read or play count is raised by one and shown again.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.UserCommentEntity;
import com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.VideoNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.adapter.CommentAdapter;
import com.dravitro.cufa.mvp.ui.adapter.UserCenterCollectionAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.view.RatioImageView;

import java.util.ArrayList;

public class UserComentViewHolder extends BaseHolder<UserCommentEntity.CommentListBean> {

    @BindView(R.id.iv_sellect)
    CheckBox ivSellect;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.iv_pic)
    RatioImageView ivPic;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.main_lay)
    LinearLayout mainLay;

    private Context mContext;

    /**
     * Rebuilt on every setData call, so it never holds comments from an earlier item.
     */
    private CommentAdapter mCommentAdapter;
    /**
     * Shared with the parent list. It decides whether the selection checkbox is shown and which
     * items count as selected.
     */
    private UserCenterCollectionAdapter mCollectAdapter;

    public UserComentViewHolder(View itemView, UserCenterCollectionAdapter collectionAdapter) {
        super(itemView);
        mContext = itemView.getContext();
        mCollectAdapter = collectionAdapter;
    }


    @Override
    public void setData(UserCommentEntity.CommentListBean data, int position) {
        // A null item, or an item without news info, leaves every view as it was when last bound.
        if (data != null) {
            UserCommentEntity.CommentListBean.NewsInfoBean newsInfoBean = data.getNews_info();
            if(newsInfoBean != null){
                mCommentAdapter = new CommentAdapter(new ArrayList<>(), newsInfoBean.getNews_id(), newsInfoBean.getTitle(), newsInfoBean.getNews_stype(), "1");
                recycleView.setLayoutManager(new LinearLayoutManager(mContext));
                recycleView.setAdapter(mCommentAdapter);

                // The nested list gets exactly this one comment, with more-replies hidden and
                // comment type 2, which CommentAdapter interprets.
                mCommentAdapter.addData(data);
                mCommentAdapter.setShowMoreReply(false);
                mCommentAdapter.setCommentType(2);

                // Type "1" uses the first cover picture, or null when there are none. Every other
                // type uses the video cover and shows the play icon.
                if ("1".equals(newsInfoBean.getNews_stype())) {
                    if (newsInfoBean.getCover_pic() != null && newsInfoBean.getCover_pic().size() > 0)
                        GlideUtil.create().loadNormalPic(mContext, newsInfoBean.getCover_pic().get(0), ivPic);
                    else
                        GlideUtil.create().loadNormalPic(mContext, null, ivPic);
                } else {
                    GlideUtil.create().loadNormalPic(mContext, newsInfoBean.getVideo_cover(), ivPic);
                }
                ivPlay.setVisibility("1".equals(newsInfoBean.getNews_stype()) ? View.GONE : View.VISIBLE);

                tvTitle.setText(newsInfoBean.getTitle());
                setRedNum(newsInfoBean);
                tvHour.setVisibility(View.GONE);
                ivGood.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Repeated taps that ClickUtil reports as too fast for this view id are
                        // ignored.
                        if (!ClickUtil.isFastClick(v.getId())) {
                            // The current is_collect value is sent with the news id. The local
                            // flag flips between 0 and 1 only when the reply has code 0, so a
                            // failed request leaves it unchanged.
                            RequestUtil.create().getCollectDatas(newsInfoBean.getNews_id(), newsInfoBean.getIs_collect(),
                                    new BaseDataCallBack() {
                                        @Override
                                        public void getData(BaseEntity entity) {
                                            if (entity != null && entity.getCode() == 0) {
                                                // 切换收藏状态 (0 / 1)
                                                newsInfoBean.setIs_collect(1 == newsInfoBean.getIs_collect() ? 0 : 1);
                                            }
                                        }
                                    });
                        }
                    }
                });

                if (mCollectAdapter.isIdDelete()) {
                    ivSellect.setVisibility(View.VISIBLE);
                } else {
                    ivSellect.setVisibility(View.GONE);
                }
                // When the adapter's selection list is null, the checked state is not reset and
                // keeps its state from an earlier binding.
                if (mCollectAdapter.getSelectEntities() != null) {
                    if (mCollectAdapter.getSelectEntities().contains(data)) {
                        ivSellect.setChecked(true);
                    } else {
                        ivSellect.setChecked(false);
                    }
                }
                ivSellect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The checkbox keeps no state of its own here. The adapter decides how the
                        // item's selection changes.
                        mCollectAdapter.onItemCheckChange(data);
                    }
                });
                mainLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCollectAdapter.isIdDelete()) {
                            // In delete mode a tap anywhere on the row acts like a tap on the
                            // checkbox and does not open a detail screen.
                            ivSellect.performClick();
                        } else {
                            if (!ClickUtil.isFastClick(v.getId())) {
                                // Type "2" opens the video screen. Any other type opens the
                                // self-media screen when is_wemedia is 1, or the standard news
                                // screen otherwise.
                                if (TextUtils.equals(newsInfoBean.getNews_stype(), "2")) {
                                    VideoNewsDetailActivity.start(mContext, false, newsInfoBean.getNews_id());
                                } else {
                                    if (newsInfoBean.getIs_wemedia() == 1) {
                                        OctopusNewsDetailActivity.start(mContext, newsInfoBean.getNews_id(), false);
                                    } else {
                                        NewsDetailActivity.start(mContext, false, newsInfoBean.getNews_id());
                                    }
                                }
                                // The count is raised locally and shown at once, without waiting
                                // for the server.
                                increaseRedNum(newsInfoBean);
                                setRedNum(newsInfoBean);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Type "1" shows read_num and every other type shows play_num, both formatted by
     * StringUtil.changeTenThousand under the same label.
     */
    private void setRedNum(UserCommentEntity.CommentListBean.NewsInfoBean newsInfoBean) {
        if (TextUtils.equals("1", newsInfoBean.getNews_stype())) {
            TextUtil.setText(tvDay, StringUtil.changeTenThousand(newsInfoBean.getRead_num()) + " 阅读");
        } else {
            TextUtil.setText(tvDay, StringUtil.changeTenThousand(newsInfoBean.getPlay_num()) + " 阅读");
        }
    }

    /**
     * read_num is a string, so it is parsed, raised and stored back as text, for example "41"
     * becomes "42". play_num is raised directly as a number.
     */
    private void increaseRedNum(UserCommentEntity.CommentListBean.NewsInfoBean newsInfoBean) {
        if (TextUtils.equals("1", newsInfoBean.getNews_stype())) {
            newsInfoBean.setRead_num(StringUtil.parseInt(newsInfoBean.getRead_num()) + 1 + "");
        } else {
            newsInfoBean.setPlay_num(newsInfoBean.getPlay_num() + 1);
        }
    }
}
