/*
 * Lists channels as text tabs and colours red the tab whose id matches an entity chosen when the
 * adapter is built; every other tab is near-black. The adapter passes the whole list and that
 * entity to each holder, which picks its own row by position.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.HotCompetitionsEntity;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.List;

public class CompetitionTabAdapter extends BaseRecyclerAdapter<HotCompetitionsEntity> {

    /**
     * Fixed for the adapter's lifetime. When it is null, no tab is highlighted.
     */
    private HotCompetitionsEntity selectTab;

    CompetitionTabAdapter(HotCompetitionsEntity selectTab){
        this.selectTab = selectTab;
    }

    /**
     * The cast holds because getCreateViewHolder only ever builds CompetitionTabHolder.
     */
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {

        ((CompetitionTabHolder) holder).setData(mDatas, position,selectTab );
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int position) {

        return new CompetitionTabHolder(view);
    }

    @Override
    protected int getLayoutId(int position) {

        return R.layout.item_competition;
    }

    static class CompetitionTabHolder extends BaseRecyclerHolder {

        @BindView(R.id.tv_competition)
        RoundTextView tvCompetition;

        CompetitionTabHolder(View itemView) {
            super(itemView);
        }

        public void setData(List<HotCompetitionsEntity> mDatas, int position,HotCompetitionsEntity selectTab) {
            HotCompetitionsEntity hotCompetitionsEntity = mDatas.get(position);

            TextUtil.setText(tvCompetition, hotCompetitionsEntity.getChannel_name());

            // TextUtils.equals counts two null ids as equal, so a row without an id matches a
            // selected tab without one.
            if (selectTab!=null&&TextUtils.equals(mDatas.get(position).getId(),selectTab.getId())){
                tvCompetition.setTextColor(Color.parseColor("#E20A0A"));
            }else {
                // Both branches set a colour, because a recycled holder would otherwise keep the
                // previous row's colour.
                tvCompetition.setTextColor(Color.parseColor("#12121A"));
            }


        }
    }
}
