/*
 * Binds one answer option of a vote question to a row, reading shared state from the owning
 * VoteListAdapter: the question's option_type picks a text, image-plus-text or image-only layout,
 * and the parent VoteEntity decides whether voting is still open. While voting is open the row
 * shows a check mark, and a tap toggles the option's status and redraws the whole list. Once
 * voting is closed the row shows its vote count, its percentage and a bar whose width animates to
 * that percentage of the row width. The row width is measured after layout and then cached in the
 * holder.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.VoteEntity;
import com.dravitro.cufa.mvp.ui.adapter.VoteListAdapter;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewVisibilityUtil;
import com.dravitro.cufa.view.shape.RoundLinearLayout;
import com.dravitro.cufa.view.shape.RoundTextView;

/**
 * Row holder for a single option, created by VoteListAdapter, which it calls back for the
 * question, the vote entity and refreshes.
 */
public class VoteListViewHolder extends BaseHolder<VoteEntity.QuestsInfBean.OptionsBean> {
    private Context mContext;
    @BindView(R.id.tv_progress)
    RoundTextView mTvProgress;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_ticket_num)
    TextView mTvTicketNum;
    @BindView(R.id.tv_ticket_percent)
    TextView mTvTicketPercent;
    @BindView(R.id.iv_check)
    ImageView mIvCheck;
    @BindView(R.id.rl_bg)
    RoundLinearLayout rlBg;
    @BindView(R.id.iv)
    ImageView mIv;
    /**
     * Set by resizeProgress and read by the animator listener, so each animation frame edits the
     * same params object it then reapplies.
     */
    private FrameLayout.LayoutParams layoutParams;
    /**
     * Measured width of the row in pixels, 0 until the first post-layout measurement in
     * resizeProgress and then reused for later binds.
     */
    private int itemWidth;
    /**
     * Source of the question (getmData) and the vote entity (getmVoteEntity), and the adapter
     * notified after a selection changes.
     */
    private VoteListAdapter mVoteListAdapter;
    public VoteListViewHolder(View itemView,VoteListAdapter voteListAdapter) {
        super(itemView);
        this.mContext = itemView.getContext();
        this.mVoteListAdapter=voteListAdapter;
    }

    @Override
    public void setData(VoteEntity.QuestsInfBean.OptionsBean data, int position) {
        if(data!=null){
            // The question these options belong to; its option_type and show_voteNum drive the
            // layout below.
            VoteEntity.QuestsInfBean questsInfBean = mVoteListAdapter.getmData();
            if(questsInfBean!=null){
                String option_type = questsInfBean.getOption_type();
                if(!TextUtils.isEmpty(option_type)){
                    // An unrecognised or empty option_type changes no visibility, so a recycled
                    // row keeps whatever the previous bind set.
                    switch (option_type){
                        case "1"://只展示文字
                            TextUtil.setText(mTvTitle,data.getContent());
                            mTvTitle.setVisibility(View.VISIBLE);
                            mIv.setVisibility(View.GONE);
                            break;
                        case "2"://图文 同时展示
                            TextUtil.setText(mTvTitle,data.getContent());
                            mTvTitle.setVisibility(View.VISIBLE);
                            mIv.setVisibility(View.VISIBLE);
                            GlideUtil.create().loadFitPic(mContext,data.getImg(),mIv);
                            break;
                        case "3"://纯图片 只展示图片
                            // INVISIBLE keeps the title's space in the layout, unlike GONE.
                            mTvTitle.setVisibility(View.INVISIBLE);
                            mIv.setVisibility(View.VISIBLE);
                            GlideUtil.create().loadFitPic(mContext,data.getImg(),mIv);
                            break;

                    }

                }
            }
            VoteEntity mVoteEntity = mVoteListAdapter.getmVoteEntity();
            if(mVoteEntity!=null){
                // Voting is open only when the user has not voted and the vote status is 1; for
                // example is_vote 0 with status 1 gives true, and is_vote 1 gives false whatever
                // the status.
                boolean canVote = mVoteEntity.getIs_vote()!=1&&mVoteEntity.getStatus()==1;

                ViewVisibilityUtil.getInstance().setVisibility(mIvCheck,canVote?View.VISIBLE:View.GONE);
                ViewVisibilityUtil.getInstance().setVisibility(mTvTicketNum,canVote?View.GONE:View.VISIBLE);
                ViewVisibilityUtil.getInstance().setVisibility(mTvTicketPercent,canVote?View.GONE:View.VISIBLE);
                ViewVisibilityUtil.getInstance().setVisibility(mTvProgress,canVote?View.GONE:View.VISIBLE);
                if(canVote){//可以投票
                    // Option status 1 marks the option as selected; the click handler below flips
                    // it between 0 and 1.
                    if(data.getStatus()==1){
                        mIvCheck.setImageResource(R.drawable.my_select_y);
                        rlBg.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_theme));
                        mTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                    }else {
                        mIvCheck.setImageResource(R.drawable.vote_dot);
                        rlBg.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_gray));
                        mTvTitle.setTextColor(Color.parseColor("#535353"));
                    }
                }else {//不可投票
                    if(TextUtils.equals(questsInfBean.getShow_voteNum(),"1")){//是否显示票数
                        // For example a vote_num of 12 is shown as "12票".
                        TextUtil.setText(mTvTicketNum,String.format("%s票",data.getVote_num()));
                    }else {
                        // Cleared explicitly so a recycled row does not keep another option's
                        // count.
                        TextUtil.setText(mTvTicketNum,"");
                    }
                    // The percent is a float concatenated as is, so 37.5 shows as "37.5%".
                    TextUtil.setText(mTvTicketPercent,data.getPercent()+"%");
                    resizeProgress(data.getPercent());
                    if(data.getStatus()==1){
                        mTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                        mTvTicketNum.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                        mTvTicketPercent.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                        rlBg.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_theme));
                        mTvProgress.getDelegate().setBackgroundColor(Color.parseColor("#F3BEBD"));
                    }else {
                        mTvTitle.setTextColor(Color.parseColor("#535353"));
                        mTvTicketNum.setTextColor(Color.parseColor("#535353"));
                        mTvTicketPercent.setTextColor(Color.parseColor("#535353"));
                        rlBg.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_gray));
                        mTvProgress.getDelegate().setBackgroundColor(Color.parseColor("#eeeeee"));
                    }
                }
                // Replaced on every bind, so the listener always uses this bind's data and
                // canVote; while voting is closed a tap does nothing.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(canVote){
                            if(TextUtils.equals(mVoteListAdapter.getmData().getOption_way(),"1")){//单项投票，其他项设为未选中
                                // Clears every other option in the question so that only the
                                // tapped one can end up selected.
                                for (int i = 0; i < mVoteListAdapter.getmData().getOptions().size(); i++) {
                                    if(data.getId()!=mVoteListAdapter.getmData().getOptions().get(i).getId()){
                                        mVoteListAdapter.getmData().getOptions().get(i).setStatus(0);
                                    }
                                }
                            }
                            // Toggles 0 to 1 or 1 to 0, so tapping a selected option deselects it;
                            // in multi-choice mode the other options are left as they are.
                            data.setStatus(1-data.getStatus());
                            // A full refresh is needed because the single-choice branch may have
                            // changed other rows' statuses.
                            mVoteListAdapter.notifyDataSetChanged();
                        }

                    }
                });
            }
        }

    }
    /**
     * Before the row has been measured, hides the bar and posts to the item view so the width is
     * read after layout, then shows the bar and animates it; later calls reuse the cached width
     * directly.
     */
    private void resizeProgress(float progress) {
        layoutParams = (FrameLayout.LayoutParams) mTvProgress.getLayoutParams();
        if (itemWidth == 0) {
            mTvProgress.setVisibility(View.GONE);
            itemView.post(new Runnable() {
                @Override
                public void run() {
                    itemWidth = itemView.getMeasuredWidth();
                    mTvProgress.setVisibility(View.VISIBLE);
                    setProgress(progress);
                }
            });
        } else {
            if (mTvProgress.getVisibility() == View.GONE)
                mTvProgress.setVisibility(View.VISIBLE);
            setProgress(progress);
        }
    }

    private void setProgress(float progress) {
        // The target width is the percent share of the row width, for example 25% of 800 px gives
        // 200 px, animated up from 0 over 500 ms; every bind starts a fresh animator.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, (int) (progress/100F * itemWidth)).setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                // Each frame writes the animated width into the shared params and reapplies them
                // so the bar re-lays out.
                layoutParams.width = (int) animation.getAnimatedValue();
                mTvProgress.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.start();
    }
}
