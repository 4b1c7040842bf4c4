/*
 * A dialog that lists size-chart rows in a RecyclerView and closes when the acknowledge text is
 * tapped. setData may be called before or after the views exist. The list is kept in mList, and it
 * reaches the adapter either right away or later when initView creates the adapter.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.mvp.model.entity.SizeChartEntity;
import com.dravitro.cufa.mvp.ui.adapter.SizeChartAdapter;

import java.util.List;

public class SizeChartDialog extends BaseDialog {
    private TextView ttIKnow;
    private RecyclerView recyclerView;
    private SizeChartAdapter adapter;

    public List<SizeChartEntity.ListBean> getmList() {
        return mList;
    }

    /**
     * Last list passed to setData; initView reads it if it was set before the views were created.
     */
    private List<SizeChartEntity.ListBean> mList;

    public SizeChartDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_size_chart;
    }

    @Override
    protected float getDialogWith() {
        return 0.76f;
    }

    @Override
    protected void initView() {
        super.initView();
        ttIKnow = findViewById(R.id.tt_i_know);
        recyclerView = findViewById(R.id.rv_size_chart);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off on the list.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new SizeChartAdapter();
        recyclerView.setAdapter(adapter);
        // Picks up data that arrived before initView. A null or empty list is not pushed to the
        // adapter.
        if (mList != null && mList.size() > 0) {
            adapter.setData(mList);
        }
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        ttIKnow.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Always stores the list. It reaches the adapter at once only if initView has already created
     * the adapter and the RecyclerView; otherwise initView delivers it later.
     */
    public void setData(List<SizeChartEntity.ListBean> mList) {
        this.mList = mList;
        if (adapter != null && recyclerView != null) {
            adapter.setData(mList);
        }
    }
}
