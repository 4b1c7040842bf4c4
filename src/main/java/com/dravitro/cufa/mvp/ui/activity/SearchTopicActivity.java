/*
 * Lets the user search topics by keyword and pick one result. The keyboard search action, the
 * search button and scrolling to the end all call searchTopic, which requests one page for the key
 * and fills or extends SearchTopicAdapter. These triggers share mPage: a new search resets it to
 * 1, load-more raises it first, and a failed load-more lowers it back. Tapping a result posts that
 * item on the default EventBus and closes the screen. loadState then picks what mFlContainer
 * shows, based on the adapter contents and the outcome.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SearchTopicListEntity;
import com.dravitro.cufa.mvp.ui.adapter.SearchTopicAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SearchTopicActivity extends BaseManagerActivity {

    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete_info)
    ImageView ivDeleteInfo;
    @BindView(R.id.rv_topic)
    XRecyclerView rvTopic;

    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;

    /**
     * One-based page sent with the next request; a new search resets it to 1 and only load-more
     * advances it.
     */
    private int mPage = 1;
    private SearchTopicAdapter mAdapter;

    /**
     * When isFinish is true, mContext must be an Activity, because it is cast to one and finished
     * right after the launch.
     */
    public static void start(Context mContext, boolean isFinish) {
        Intent intent = new Intent(mContext, SearchTopicActivity.class);
        mContext.startActivity(intent);
        if (isFinish)
            ((Activity) mContext).finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_topic;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        setStatusBarHeight(tvBar);
        tvTitle.setText("话题");
        ivDeleteInfo.setVisibility(View.GONE);
        rvTopic.setLayoutManager(new LinearLayoutManager(SearchTopicActivity.this));
        mAdapter = new SearchTopicAdapter();
        rvTopic.setAdapter(mAdapter);
        // Only load-more is enabled, so paging moves forward from page 1 of the current key; the
        // refresh callback still resets to page 1 if it is invoked.
        rvTopic.setPullRefreshEnabled(false);
        rvTopic.setLoadingMoreEnabled(true);
        rvTopic.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                searchTopic(etSearch.getText().toString(), false);
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request, and searchTopic lowers it again if the
                // response fails: a failed request for page 3 leaves mPage at 2, so the next
                // load-more asks for page 3 again.
                mPage++;
                searchTopic(etSearch.getText().toString(), true);
            }
        });
        mAdapter.setXRecyclerItemClickListner(new BaseRecyclerAdapter.OnXRecyclerItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                // The clicked item reaches other screens through the default EventBus instance
                // rather than an activity result, and then this screen closes.
                EventBus.getDefault().post(mAdapter.getDatas().get(position));
                finish();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // A search action inside the fast-click window sends no request but still
                        // returns true, so the action is consumed either way; other actions return
                        // false and keep their default handling.
                        if (!ClickUtil.isFastClick()) {
                            // Trimmed here, so a key of only spaces becomes empty and searchTopic
                            // clears the list instead of sending a request.
                            String key = etSearch.getText().toString().trim();
                            mPage = 1;
                            searchTopic(key, false);
                        }
                        return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field has text; clearing through
                // iv_delete_info also passes through here and hides it.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    ivDeleteInfo.setVisibility(View.GONE);
                } else {
                    ivDeleteInfo.setVisibility(View.VISIBLE);
                }
            }
        });
        // Focus is set before showSoftInput so the keyboard opens on this field.
        etSearch.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(etSearch, 0);
    }

    @OnClick({R.id.iv_delete_info, R.id.iv_back, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete_info:
                etSearch.setText("");
                break;
            case R.id.tv_search:
                // The button sends the text untrimmed, unlike the keyboard action.
                mPage = 1;
                searchTopic(etSearch.getText().toString(), false);
                break;
            default:
                break;
        }
    }

    private void searchTopic(final String key, final boolean isMore) {
        // Any running load indicator is ended first, so it stops even when the empty-key path
        // returns early.
        rvTopic.refreshEndComplete();
        if (TextUtils.isEmpty(key)) {
            mAdapter.setData(new ArrayList<>());
            return;
        }
        RequestUtil.create().searchTopic(key, mPage, new BaseDataCallBack<SearchTopicListEntity>() {
            @Override
            public void getData(BaseEntity<SearchTopicListEntity> data) {
                // Skips responses that arrive after the views were unbound, when rvTopic has been
                // set to null.
                if (mAdapter != null && rvTopic != null) {
                    // A null body counts as a network failure: the toast shows only if nothing is
                    // listed yet, and a failed load-more gives its page back.
                    if (data == null) {
                        if (mAdapter.getItemCount() == 0) {
                            ToastUtil.create().showToast("网络异常");
                        }
                        if (isMore)
                            mPage--;
                        loadState(2);
                    } else if (data.getCode() != 0) {
                        if (mAdapter.getItemCount() == 0) {
                            ToastUtil.create().showToast(data.getMessage());
                        } else {
                            rvTopic.loadEndLine();
                        }
                        if (isMore)
                            mPage--;
                        loadState(2);
                    } else {
                        // On success, load-more appends the page and a new search replaces the
                        // list; an empty tag list selects state 2 and anything else selects state
                        // 4.
                        if (isMore)
                            mAdapter.addData(data.getData().getTag_list());
                        else
                            mAdapter.setData(data.getData().getTag_list());
                        if (data.getData().getTag_list().size() == 0) {
                            loadState(2);
                        } else {
                            loadState(4);
                        }
                    }
                    // Passed to the adapter after every handled response, failures included.
                    mAdapter.setSearchContent(key);
                }
            }
        });
    }

    /**
     * If the adapter holds any items, the container is reset with the one-argument setView
     * whatever the state. Only with no items are states 2 and 1 passed to ViewUtil; any other
     * value, such as 4, also resets it.
     */
    private void loadState(int state) {
        if (mAdapter.getDatas() != null && mAdapter.getDatas().size() != 0) {
            ViewUtil.create().setView(mFlContainer);
        } else {
            if (state == 2) {
                ViewUtil.create().setView(SearchTopicActivity.this, mFlContainer, 2);
            } else if (state == 1) {
                ViewUtil.create().setView(SearchTopicActivity.this, mFlContainer, 1);
            } else {
                ViewUtil.create().setView(mFlContainer);
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
