/*
 * Draws the lower half of a cup knockout bracket. From a list entry's 15 knockout pairings it
 * passes entries 8 to 14 to an inner grid, laid out in rows of one, two and four. This mirrors the
 * upper holder, which takes entries 0 to 7. A list of any other size leaves the grid as it was.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.OutScoresEntity;
import com.dravitro.cufa.mvp.model.entity.ScoresListEntity;
import com.dravitro.cufa.mvp.ui.adapter.DataKnockoutBelowItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class DataCupKnockoutBelowHolder extends BaseRecyclerHolder {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private Context mContext;
    private DataKnockoutBelowItemAdapter mMatchTopAdapter;

    public DataCupKnockoutBelowHolder(View view) {
        super(view);
        mContext = view.getContext();

        // Span lookup on four columns: position 0 spans all four, positions 1-2 span two each, and
        // positions 3-6 span one each, so the seven items form rows of 1, 2 and 4.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if(i == 0){
                    return 4;
                }else if(i == 1 || i == 2){
                    return 2;
                }else {
                    return 1;
                }
            }
        });
        // Created with no data; each bind replaces its items through setData.
        mMatchTopAdapter = new DataKnockoutBelowItemAdapter(null);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mMatchTopAdapter);
    }

    public void setData(List<ScoresListEntity> data, int position) {
        List<OutScoresEntity> out_scores = data.get(position).getOut_scores();
        if (out_scores != null && out_scores.size() == 15 && mMatchTopAdapter != null) {
            List<OutScoresEntity> mData = new ArrayList<>();
            // Copies indices 8 through 14, seven items in all. Index 7 is shown by the upper
            // holder instead.
            for(int i = 8;i < out_scores.size();i++){
                mData.add(out_scores.get(i));
            }

            mMatchTopAdapter.setData(mData);
        }
    }
}
