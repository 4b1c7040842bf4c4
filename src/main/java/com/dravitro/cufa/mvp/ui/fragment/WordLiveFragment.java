/*
 * Shows a vertical list in a RecyclerView through WordLiveFragmentAdapter. It takes no arguments,
 * injects nothing and loads nothing in initData. The list is built when the fragment first becomes
 * visible, from ten strings "0" through "9".
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.ui.adapter.WordLiveFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字直播
 */
@SuppressLint("NewApi")
public class WordLiveFragment extends BaseManagerFragment {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;

    private LinearLayoutManager mLinearLayoutManager;

    /**
     * The arguments bundle is left empty.
     */
    public static WordLiveFragment newInstance() {
        WordLiveFragment fragment = new WordLiveFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private WordLiveFragmentAdapter mMatchFragmentAdapter;
    private List<String> mDatas;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Left empty, so no component injects anything into this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        return;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_word_live, container, false);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // mDatas is created once and kept across calls, while the adapter receives its own local
        // list.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        List<String> strings = new ArrayList<>();
        // Example: the loop adds "0", "1" and so on up to "9", so the adapter starts with ten
        // items.
        for (int i = 0; i < 10; i++) {
            strings.add(""+i);
        }
        mMatchFragmentAdapter = new WordLiveFragmentAdapter(strings);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mMatchFragmentAdapter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void initEvents() {
        super.initEvents();
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
