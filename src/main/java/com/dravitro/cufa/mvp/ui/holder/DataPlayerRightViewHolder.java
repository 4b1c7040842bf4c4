/*
 * Binds one ranking row of the player or team data list from a DataPlayerListRightEntity: the unit
 * label, rank, name, score and two images, plus a header block and a load-more block whose
 * visibility comes from the entity's flags. Tapping the row opens a player or team page according
 * to showType. Tapping load-more posts a DataLoadMoreEvent on the default EventBus with position,
 * type, refresh mode, id, competition id and tag, for whichever subscriber loads more entries.
 * setData must run before any tap, since it installs both listeners.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.event.DataLoadMoreEvent;
import com.dravitro.cufa.mvp.model.entity.DataPlayerListRightEntity;
import com.dravitro.cufa.mvp.ui.activity.PlayerCenterActivity;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 数据
 *
 */

public class DataPlayerRightViewHolder extends BaseRecyclerHolder {

    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.tv_ranking)
    TextView mTvRanking;
    @BindView(R.id.iv_player_pic)
    ImageView mIvPlayerPic;
    @BindView(R.id.tv_player_name)
    TextView mTvPlayerName;
    @BindView(R.id.iv_team)
    ImageView mIvTeam;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_show_type)
    TextView mTvShowType;
    @BindView(R.id.ll_more)
    LinearLayout mLlMore;
    @BindView(R.id.ll_item)
    LinearLayout mLlItem;


    private Context mContext;

    public DataPlayerRightViewHolder(View view) {
        super(view);
        mContext = view.getContext();

    }

    /**
     * Runs on each bind. showType picks the tap target (0 is the player page, 1 the team page, any
     * other value does nothing). showType, refreshMoreType and mCompetitionId also pass unchanged
     * into the load-more event.
     */
    public void setData(List<DataPlayerListRightEntity> mDatas, int position, int showType,
                        int refreshMoreType, String mCompetitionId) {
        DataPlayerListRightEntity modesDatas = mDatas.get(position);
        // Entity id "3" gets the minutes label whatever its unit type; getId() must not be null
        // here.
        if (modesDatas.getId().equals("3")) {
            mTvShowType.setText("分钟");
        } else {
            // Otherwise unit_type 2 gives the ratio label and any other value the count label, so
            // unit_type 1 shows "个数".
            mTvShowType.setText(modesDatas.getUnit_type() == 2 ? "比率" : "个数");
        }
        // Both branches set visibility explicitly, so a rebound view never keeps the previous
        // entity's header or load-more state.
        if (modesDatas.isHead()) {
            mLlTop.setVisibility(View.VISIBLE);
        } else {
            mLlTop.setVisibility(View.GONE);
        }
        if (modesDatas.isLoadMore()) {
            mLlMore.setVisibility(View.VISIBLE);
        } else {
            mLlMore.setVisibility(View.GONE);
        }

        TextUtil.setText(mTvPlayerName, modesDatas.getName());
        TextUtil.setText(mTvRanking, modesDatas.getRank());
        TextUtil.setText(mTvNum, modesDatas.getScore());
        GlideUtil.create().loadCirclePic(mContext, modesDatas.getPlayer_image(), mIvPlayerPic);
        GlideUtil.create().loadNormalArtworkPic(mContext, modesDatas.getLogo(), mIvTeam);

        // Listeners are replaced on every bind and capture this call's position and entity, so a
        // tap acts on the row as it was last bound.
        mLlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ClickUtil.isFastClick, keyed by the view id, drops repeated taps.
                if (ClickUtil.isFastClick(view.getId())) {
                    return;
                }
                setType(position, showType, refreshMoreType, modesDatas.getId(), mCompetitionId, modesDatas.getTag());
            }
        });

        mLlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtil.isFastClick(view.getId())) {
                    return;
                }
                if (showType == 0) {
                    PlayerCenterActivity.start(mContext, modesDatas.getPlayer_id(), "", "false", false);
                } else if (showType == 1) {
                    TeamDetailActivity.start(mContext, modesDatas.getTeam_id(), false);
                }

            }
        });
    }

    /**
     * Copies the arguments into a new event and posts it to the default EventBus, where any
     * registered DataLoadMoreEvent subscriber receives it.
     */
    private void setType(int position, int showType, int refreshMoreType, String id, String mCompetitionId, String mTag) {
        DataLoadMoreEvent publishNewsEvent = new DataLoadMoreEvent();
        publishNewsEvent.setId(id);
        publishNewsEvent.setType(showType);
        publishNewsEvent.setRefreshMoreType(refreshMoreType);
        publishNewsEvent.setTag(mTag);
        publishNewsEvent.setPosition(position);
        publishNewsEvent.setCompetitionId(mCompetitionId);
        EventBus.getDefault().post(publishNewsEvent);

    }


}
