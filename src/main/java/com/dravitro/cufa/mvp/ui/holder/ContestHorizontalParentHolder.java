/*
 * Binds a group row: a fixed label above a nested vertical list of ten placeholder entries "0" to
 * "9", shown through ContestHorizontalAdapter. Each bind creates a new layout manager and adapter,
 * so a checked entry lasts only until the row is bound again. Tapping an entry makes it the
 * adapter's checked position, which the child holders compare against when they bind.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.ui.adapter.ContestHorizontalAdapter;
import com.dravitro.cufa.view.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

public class ContestHorizontalParentHolder extends BaseHolder {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    private Context mContext;
    /**
     * Set once per holder, because item decorations stack; without it, every rebind of a recycled
     * row would add another 30-unit transparent gap.
     */
    private boolean mDividerAdded;

    public ContestHorizontalParentHolder(View view) {
        super(view);
        mContext = view.getContext();
    }

    @Override
    public void setData(Object data, int position) {
        mTvName.setText("平局");
        mRvContent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            strings.add(i + "");
        }
        if (!mDividerAdded) {
            mRvContent.addItemDecoration(RecyclerViewDivider.builder()
                    .color(Color.TRANSPARENT)
                    .widthAndHeight(30)
                    .build());
            mDividerAdded = true;
        }

        // A fresh adapter per bind starts with no entry picked from the previous row.
        ContestHorizontalAdapter adapter = new ContestHorizontalAdapter(strings);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Records the tapped entry on this row's own adapter only, so other rows are
                // unaffected.
                adapter.setCheckPosition(position);
            }
        });
        mRvContent.setAdapter(adapter);
        // Turning off nested scrolling keeps the inner list from scrolling on its own inside the
        // outer one.
        mRvContent.setNestedScrollingEnabled(false);
    }
}
