/*
 * Shows match list rows with one holder and layout, and refreshList merges a batch of live updates
 * into the beans already held, pairing them by match_id.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.MatchListEntity;
import com.dravitro.cufa.mvp.model.entity.RefreshMatchDataListEntity;
import com.dravitro.cufa.mvp.ui.holder.MatchListViewHolder;

import java.util.List;

public class MatchListAdapter extends BaseRecyclerAdapter<MatchListEntity.MatchListBean> {

    public MatchListAdapter(List<MatchListEntity.MatchListBean> mDatas) {
        super(mDatas);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new MatchListViewHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((MatchListViewHolder) holder).setData(mDatas, position);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_match_list;
    }

    //刷新数据
    public void refreshList(List<RefreshMatchDataListEntity.MatchsBean> matchListNewDataBeans) {
        for (int i = 0; i < matchListNewDataBeans.size(); i++) {
            for (int j = 0; j < mDatas.size(); j++) {
                if (TextUtils.equals(matchListNewDataBeans.get(i).getMatch_id(), mDatas.get(j).getMatch_id())) {
                    MatchListEntity.MatchListBean matchListBean = mDatas.get(j);
                    RefreshMatchDataListEntity.MatchsBean matchsBeans = matchListNewDataBeans.get(i);

                    // Copies status, playing time and the normal, overtime and penalty scores of
                    // both sides onto the held bean itself; its other fields stay as they were.
                    matchListBean.setStatus_id(matchsBeans.getStatus_id());
                    matchListBean.setMatch_playing_time(matchsBeans.getMatch_playing_time());
                    matchListBean.setHome_normal_score(matchsBeans.getHome_normal_score());
                    matchListBean.setHome_overtime_score(matchsBeans.getHome_overtime_score());
                    matchListBean.setHome_penalty_score(matchsBeans.getHome_penalty_score());
                    matchListBean.setAway_normal_score(matchsBeans.getAway_normal_score());
                    matchListBean.setAway_overtime_score(matchsBeans.getAway_overtime_score());
                    matchListBean.setAway_penalty_score(matchsBeans.getAway_penalty_score());

                    // Puts the same bean back at index j, so list order and size stay unchanged.
                    mDatas.remove(j);
                    mDatas.add(j, matchListBean);
                    // The position notified is j + 1, one more than the row's index in mDatas.
                    notifyItemChanged(j+1);
                    break;
                }
            }
        }
    }
}
