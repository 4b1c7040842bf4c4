/*
 * Lists the countries of one data-library competition category in a RecyclerView. newInstance
 * stores the category and a page position in the arguments, and onCreate reads them back. Each
 * time the page becomes visible, the first time and later, a fresh adapter is filled with the
 * country list and attached. That adapter is kept in a static field that other code reaches
 * through getDataLibraryAllCompetitipmBeanAdapter. A DataLibraryViewPagerEvent whose current item
 * equals this page's position refreshes that shared adapter.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.DataLibraryViewPagerEvent;
import com.dravitro.cufa.mvp.model.entity.DataLibraryEntity;
import com.dravitro.cufa.mvp.ui.adapter.DataLibraryAllCompetitipmBeanAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 数据库赛事
 */
public class DataLibraryBottomFragment extends BaseManagerFragment {


    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.ll_retry)
    LinearLayout  mLlRetry;

    private DataLibraryEntity.AllCompetitionBean mRDatas;
    /**
     * Page index compared with the current item of each incoming event.
     */
    private int position;

    /**
     * Shared by every instance: the fragment that last became visible replaces it, so the getter
     * and the event handler act on that latest adapter.
     */
    private static DataLibraryAllCompetitipmBeanAdapter hotAdapter;

    private static final String EXTRA_NAME_LIST_DATA = "list_data";

    public static DataLibraryBottomFragment newInstance(DataLibraryEntity.AllCompetitionBean allCompetition, int position) {
        DataLibraryBottomFragment fragment = new DataLibraryBottomFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_NAME_LIST_DATA, allCompetition);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    public static DataLibraryAllCompetitipmBeanAdapter getDataLibraryAllCompetitipmBeanAdapter() {
        return hotAdapter;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Assumes arguments exist; a fragment not made through newInstance gets a
        // NullPointerException here.
        mRDatas = (DataLibraryEntity.AllCompetitionBean) bundle.getSerializable(EXTRA_NAME_LIST_DATA);
        // Defaults to 0 when the key is missing.
        position = bundle.getInt("position");
    }

    /**
     * Runs on the main thread, as notifyDataSetChanged needs; with position 1, an event for item 1
     * refreshes the list and one for item 0 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DataLibraryViewPagerEvent(DataLibraryViewPagerEvent event) {
        if (event.getCurrentItem() == position) {
            hotAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_data_library_allcompetitipmbean, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // A new layout manager and adapter are built here and again in onVisible, so the list is
        // rebuilt from mRDatas each time the page is shown.
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        hotAdapter = new DataLibraryAllCompetitipmBeanAdapter();
        hotAdapter.setData(mRDatas.getCountry_list());
        mRvContent.setAdapter(hotAdapter);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        hotAdapter = new DataLibraryAllCompetitipmBeanAdapter();
        hotAdapter.setData(mRDatas.getCountry_list());
        mRvContent.setAdapter(hotAdapter);
    }

    @Override
    public void onDestroyView() {
        // Detaches the shared adapter so it no longer keeps this page's views.
        if (mRvContent != null) {
            mRvContent.setAdapter(null);
        }
        super.onDestroyView();
    }

    /**
     * Left empty; the list data comes from the arguments instead.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
