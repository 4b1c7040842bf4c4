/*
 * Binds one competition row of a list grouped by country. Each row holds a country header and a
 * competition line, and the header shows only on the first row of a run of equal country names.
 * The expanded flag is stored on the bean itself. A header tap flips that flag and asks the shared
 * adapter to rebind every row. On rebind, each later row of the same country copies its
 * predecessor's flag, so the group opens or closes together. A tap on the competition line opens
 * the match data screen for that competition.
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
import com.dravitro.cufa.mvp.model.entity.CompetitionListEntity;
import com.dravitro.cufa.mvp.ui.activity.MatchDataActivity;
import com.dravitro.cufa.mvp.ui.adapter.DataBotomListAdapter;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.FreeArrowView;

public class DataBottomListViewHolder extends BaseHolder<CompetitionListEntity.CompetitionListBean> {
    @BindView(R.id.fr_arrow)
    FreeArrowView mFreeArrow;
    @BindView(R.id.iv_country)
    ImageView mIvCountry;
    @BindView(R.id.tv_country_name)
    TextView mTvCountryName;
    @BindView(R.id.tv_session_count)
    TextView mTvSessionCount;
    @BindView(R.id.ll_parent)
    LinearLayout mLlParent;
    @BindView(R.id.view_sub_line)
    View mViewSubLine;
    @BindView(R.id.iv_competition)
    ImageView mIvCompetition;
    @BindView(R.id.tv_competition_name)
    TextView mTvCompetitionName;
    @BindView(R.id.ll_sub)
    LinearLayout mLlSub;
    @BindView(R.id.view_line)
    View mViewLine;
    /**
     * Taken from the item view, so image loading and activity starts use the view's own context.
     */
    private Context mContext;
    /**
     * Shared adapter. Its item list is read to compare neighbouring rows, and it is notified after
     * a header toggle.
     */
    DataBotomListAdapter mAdapter;

    public DataBottomListViewHolder(View itemView, DataBotomListAdapter adapter) {
        super(itemView);
        mContext = itemView.getContext();
        mAdapter = adapter;
    }

    @Override
    public void setData(CompetitionListEntity.CompetitionListBean bean, int position) {
        if (bean != null) {
            // Header visibility, for countries [A, A, B]: row 0 shows the header, row 1 hides it
            // and inherits row 0's open flag, and row 2 shows it again.
            if (position == 0) {
                mLlParent.setVisibility(View.VISIBLE);
            } else {
                CompetitionListEntity.CompetitionListBean previousBean = mAdapter.getInfos().get(position - 1);
                if (TextUtils.equals(bean.getCountry_name(), previousBean.getCountry_name())) {
                    bean.setOpen(previousBean.isOpen());
                    mLlParent.setVisibility(View.GONE);
                } else {
                    mLlParent.setVisibility(View.VISIBLE);
                }
            }

            // The bottom divider closes a country group. For [A, A, B], row 0 hides it because row
            // 1 is also A. Rows 1 and 2 show it: row 1 because the next country differs, row 2
            // because it is last.
            if (position == mAdapter.getInfos().size() - 1) {
                mViewLine.setVisibility(View.VISIBLE);
            } else {
                CompetitionListEntity.CompetitionListBean nextBean = mAdapter.getInfos().get(position + 1);
                if (TextUtils.equals(bean.getCountry_name(), nextBean.getCountry_name())) {
                    mViewLine.setVisibility(View.GONE);
                } else {
                    mViewLine.setVisibility(View.VISIBLE);
                }
            }

            // The competition line and the arrow both follow the open flag. The arrow gets
            // orientation 1 when open and 3 when closed.
            if (bean.isOpen()) {
                mLlSub.setVisibility(View.VISIBLE);
            } else {
                mLlSub.setVisibility(View.GONE);
            }

            if (bean.isOpen()) {
                mFreeArrow.setOrientation(1);
            } else {
                mFreeArrow.setOrientation(3);
            }

            TextUtil.setText(mTvCountryName,bean.getCountry_name());
            TextUtil.setText(mTvSessionCount,bean.getCompetition_count()+"个赛事");
            GlideUtil.create().loadNormalArtworkPic(mContext, bean.getCountry_logo(), mIvCountry);
            TextUtil.setText(mTvCompetitionName,bean.getShort_name());
            GlideUtil.create().loadNormalArtworkPic(mContext, bean.getLogo(), mIvCompetition);
        }


        // Listeners are set again on every bind because a recycled holder receives a different
        // bean, and each listener captures the bean of this bind.
        mLlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setOpen(!bean.isOpen());
                mAdapter.notifyDataSetChanged();
            }
        });

        mLlSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MatchDataActivity.start(mContext, bean.getId(),false);
            }
        });
    }
}
