/*
 * Binds one home-feed row that holds two news strips: a sideways list of hot news items and, for
 * one team, a vertical list of that team's news with its name and logo. The constructor creates
 * both item adapters once and attaches them with their layout managers. setData then gives each
 * adapter its list and shows or hides each section depending on whether that list has entries. It
 * also installs click listeners. An item click opens one of three detail screens, chosen from the
 * item's news type and its wemedia flag, and the "more" label opens the team's detail screen.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.HomeHotAreaTeamAreaEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.VideoNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.adapter.HomeAreaListItemAdapter;
import com.dravitro.cufa.mvp.ui.adapter.HomeAreaTeamListItemAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;

/**
 * @ClassName: HomeHotAreaViewHolder
 * @Package com.dravitro.cufa.mvp.ui.holder
 * @Description: 首页热点区域
 */


public class HomeHotAreaViewHolder extends BaseRecyclerHolder {

    /**
     * Taken from the item view, so image loading and screen launches run against the context that
     * hosts this row.
     */
    private Context mContext;

    @BindView(R.id.rv_news_list)
    RecyclerView mRvNewsList;            //踢球头条列表
    @BindView(R.id.tv_team_name)
    TextView mTvTeamName;                //球队名称
    @BindView(R.id.iv_team_logo)
    ImageView mIvTeamLogo;               //球队头像
    @BindView(R.id.rv_team_hot_list)
    RecyclerView mRvTeamHotList;         //球队热点列表
    @BindView(R.id.ll_team_hot)
    LinearLayout mLlTeamHot;             //球队热点
    @BindView(R.id.ll_news_hot)
    LinearLayout mLlNewsHot;             //踢球头条
    @BindView(R.id.tv_more)
    TextView mTvmore;                    //更多

    /**
     * Both adapters are created once per holder and reused across rebinds; setData only swaps the
     * data they hold.
     */
    private HomeAreaListItemAdapter mHomeAreaListItemAdapter;          //热点区域列表适配器
    private HomeAreaTeamListItemAdapter mHomeAreaTeamListItemAdapter;  //球队列表

    public HomeHotAreaViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        mHomeAreaListItemAdapter = new HomeAreaListItemAdapter();
        mHomeAreaTeamListItemAdapter = new HomeAreaTeamListItemAdapter();
        // The bound views are used straight after super(itemView), so the base holder must have
        // filled them in by then. The news strip scrolls horizontally and the team list stacks
        // vertically.
        mRvNewsList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRvNewsList.setAdapter(mHomeAreaListItemAdapter);
        mRvTeamHotList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRvTeamHotList.setAdapter(mHomeAreaTeamListItemAdapter);
    }

    /**
     * Each call sets visibility, text and listeners again. The listeners capture datas and read
     * its lists only when a click happens.
     */
    public void setData(final HomeHotAreaTeamAreaEntity datas) {
        // The adapter receives the list even when it is null or empty; only the section's
        // visibility depends on the size check below.
        mHomeAreaListItemAdapter.setData(datas.getmHotArea());
        if (datas.getmHotArea() != null && datas.getmHotArea().size() > 0) {
            mLlNewsHot.setVisibility(View.VISIBLE);
        } else {
            mLlNewsHot.setVisibility(View.GONE);
        }

        // The team section needs both a team block and at least one news item. For example, a team
        // with zero news hides the whole block, and its name, logo and list are not updated in
        // that case.
        if (datas.getmHotTeamArea() != null) {
            if (datas.getmHotTeamArea().getNews() != null && datas.getmHotTeamArea().getNews().size() > 0) {
                mLlTeamHot.setVisibility(View.VISIBLE);
                // The team name fills %s and is followed by a fixed label, so a team named X is
                // shown as X with that label appended.
                TextUtil.setText(mTvTeamName, String.format("%s动态", datas.getmHotTeamArea().getTeam_name()));
                GlideUtil.create().loadNormalArtworkPic(mContext, datas.getmHotTeamArea().getTeam_logo(), mIvTeamLogo);
                mHomeAreaTeamListItemAdapter.setData(datas.getmHotTeamArea().getNews());
            } else {
                mLlTeamHot.setVisibility(View.GONE);
            }
        } else {
            mLlTeamHot.setVisibility(View.GONE);
        }

        // Repeated fast clicks on the same view id are dropped by ClickUtil.isFastClick. The
        // position indexes the same hot list that was handed to the adapter.
        mHomeAreaListItemAdapter.setRecyclerItemClickListner(new BaseRecyclerAdapter.OnRecyclerItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                if (!ClickUtil.isFastClick(view.getId())) {
                    VideoEntity hotAreaEntity = datas.getmHotArea().get(position);
                    if (hotAreaEntity != null) {
                        // Type "2" takes priority over the wemedia flag: a video item goes to the
                        // video detail screen and returns before the flag is read. Otherwise a
                        // flag of 1 picks the wemedia detail screen, and any other value picks the
                        // regular news screen.
                        if (TextUtils.equals(hotAreaEntity.getNews_type(), "2")) {
                            VideoNewsDetailActivity.start(mContext, false, hotAreaEntity.getNews_id());
                            return;
                        }
                        if (hotAreaEntity.getIs_wemedia()==1) {
                            // This starter takes the news id before the boolean, in the reverse
                            // order of the other two starters.
                            OctopusNewsDetailActivity.start(mContext, hotAreaEntity.getNews_id(), false);
                        } else {
                            NewsDetailActivity.start(mContext, false, hotAreaEntity.getNews_id());

                        }

                    }
                }
            }
        });

        // Same routing as the hot list, except that the position indexes the team's news list.
        mHomeAreaTeamListItemAdapter.setRecyclerItemClickListner(new BaseRecyclerAdapter.OnRecyclerItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                if (!ClickUtil.isFastClick(view.getId())) {
                    VideoEntity videoEntity = datas.getmHotTeamArea().getNews().get(position);
                    if (videoEntity != null) {
                        if (TextUtils.equals(videoEntity.getNews_type(), "2")) {
                            VideoNewsDetailActivity.start(mContext, false, videoEntity.getNews_id());
                            return;
                        }
                        if (videoEntity.getIs_wemedia()==1) {
                            OctopusNewsDetailActivity.start(mContext, videoEntity.getNews_id(), false);
                        } else {
                            NewsDetailActivity.start(mContext, false, videoEntity.getNews_id());

                        }

                    }
                }
            }
        });





        // The team id is read from the bound entity at click time, not when setData runs.
        mTvmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TeamDetailActivity.start(mContext,datas.getmHotTeamArea().getTeam_id(),false);

            }
        });

    }
}
