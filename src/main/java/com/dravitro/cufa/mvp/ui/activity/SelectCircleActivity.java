/*
 * Lets the user pick a circle from a searchable list and hands the choice to subscribers on the
 * default EventBus. initData wires the search box and the list, then asks the presenter to search
 * with an empty query before the user types anything. The presenter answers through
 * searchCircleSuccess with the rows and through loadState with a state code. Pressing the keyboard
 * search key with non-blank text runs a new search, and tapping a row posts that CircleBeanEntity
 * and closes the screen. The adapter is only created in initData, so the callbacks check for null
 * before using it.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.di.component.DaggerSelectCircleComponent;
import com.dravitro.cufa.mvp.contract.SelectCircleContract;
import com.dravitro.cufa.mvp.model.entity.CircleBeanEntity;
import com.dravitro.cufa.mvp.presenter.SelectCirclePresenter;
import com.dravitro.cufa.mvp.ui.adapter.SearchCircleAdapter;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择帖子专区
 */

public class SelectCircleActivity extends BaseManagerActivity<SelectCirclePresenter> implements SelectCircleContract.View {


    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;

    /**
     * Created in initData. The row-click handler reads its data, searchCircleSuccess replaces that
     * data, and loadState checks its item count to decide whether any state view is shown.
     */
    private SearchCircleAdapter mAdapter;

    /**
     * The caller is finished only when isCurrentFinish is true and the context really is an
     * Activity. With any other context the new screen is started and nothing else happens.
     */
    public static void start(Context context, boolean isCurrentFinish) {
        context.startActivity(new Intent(context, SelectCircleActivity.class));
        if (isCurrentFinish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Builds the Dagger component from the app-wide component and this view, then injects the
     * presenter into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectCircleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_circle;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        setStatusBarHeight(tvBar);
        TextUtil.setText(tvTitle, "选择专区");

        // Focus is requested so typing goes straight into the search box when the screen opens.
        etSearch.setFocusable(true);//可获取焦点
        etSearch.setFocusableInTouchMode(true);//接受输入
        etSearch.requestFocus();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed here. Returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchContext = etSearch.getText().toString();
                    // Text that is only whitespace, such as "   ", trims to length 0 and gets the
                    // prompt toast instead of a search. A null presenter also leads to the toast,
                    // even when the text is valid.
                    if (null != mPresenter && searchContext.trim().length() > 0) {
                        mPresenter.searchCircle(searchContext);
                    } else {
                        ToastUtil.create().showToast("请输入内容");
                    }
                    // True is returned both after searching and after the toast, so the search key
                    // press never goes on to other handlers.
                    return true;
                }
                return false;
            }
        });
        mAdapter = new SearchCircleAdapter();
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setAdapter(mAdapter);
        mAdapter.setRecyclerItemClickListner(new BaseRecyclerAdapter.OnRecyclerItemClickListner() {
            @Override
            public void onItemClickListner(View view, int postion) {
                // The position indexes the adapter's current data, which searchCircleSuccess
                // replaces with each result, so the cast expects that list to hold
                // CircleBeanEntity objects.
                CircleBeanEntity selectedCircle = (CircleBeanEntity) mAdapter.getDatas().get(postion);
                // Subscribers registered for CircleBeanEntity receive the selection before this
                // screen closes.
                EventBus.getDefault().post(selectedCircle);
                finish();
            }
        });


        if (mPresenter != null) {
            // The empty query is sent once at startup. Every later search comes from the editor
            // action above.
            mPresenter.searchCircle("");
        }
    }

    /**
     * Messages from the presenter are ignored on this screen. The empty-input toast is shown
     * directly by the editor listener instead.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Both iv_back and fl_container are routed here, but only iv_back has a branch, so a click on
     * the container matches nothing.
     */
    @OnClick({R.id.iv_back,R.id.fl_container})
    public void onClick(View v){
        if (v.getId() == R.id.iv_back) {
            // The keyboard is hidden before finishing, because the search box took focus when the
            // screen opened.
            SystemUtil.setKeyboardDown(SelectCircleActivity.this);
            finish();
        }
    }

    @Override
    public void searchCircleSuccess(@Nullable List<CircleBeanEntity> datas) {
        // A result can arrive when the adapter or views are not set, and in that case it is
        // dropped.
        if (mAdapter == null || etSearch == null || rvSearch == null)
            return;
        // The query text is read when the result arrives, so the adapter gets whatever the box
        // holds then, not necessarily the text that was searched.
        mAdapter.setSearchText(etSearch.getText().toString());
        mAdapter.setData(datas);
    }

    @Override
    public void loadState(int stateType) {
        if (mFlContainer == null) {
            return;
        }

        // Once the list shows any rows, the state view is cleared with the one-argument setView
        // and stateType is ignored. For example, state 1 arriving while 5 rows are shown still
        // only calls setView(mFlContainer).
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            ViewUtil.create().setView(mFlContainer);
            return;
        }
        // Codes 0, 1 and 2 are passed unchanged to ViewUtil together with this activity. Any other
        // code clears the container in the same way as the non-empty case.
        switch (stateType) {
            case 0:
                ViewUtil.create().setView(SelectCircleActivity.this, mFlContainer, 0);
                break;
            case 1:
                ViewUtil.create().setView(SelectCircleActivity.this, mFlContainer, 1);
                break;

            case 2:
                ViewUtil.create().setView(SelectCircleActivity.this, mFlContainer, 2);
                break;

            default:
                ViewUtil.create().setView(mFlContainer);

        }
    }



}
