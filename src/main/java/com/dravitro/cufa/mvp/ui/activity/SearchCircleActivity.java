/*
 * Screen for searching circles: text typed in a search field is sent to the presenter, and the
 * results fill a list whose rows open a circle's detail screen. Searches start from three places:
 * the keyboard's search action, every text change, and one empty query at the end of setup. The
 * presenter answers through searchCircleSuccess with the list and through loadState with a state
 * code. loadState shows a placeholder in the frame only while the list has no rows. The callbacks
 * check views and the presenter for null before using them.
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
import android.text.Editable;
import android.text.TextWatcher;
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
import com.dravitro.cufa.di.component.DaggerSearchCircleComponent;
import com.dravitro.cufa.mvp.contract.SearchCircleContract;
import com.dravitro.cufa.mvp.model.entity.CircleBeanEntity;
import com.dravitro.cufa.mvp.presenter.SearchCirclePresenter;
import com.dravitro.cufa.mvp.ui.adapter.SearchCircleAdapter;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.List;

/**
 * 搜索专区Activity
 */
public class SearchCircleActivity extends BaseManagerActivity<SearchCirclePresenter> implements SearchCircleContract.View {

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

    private SearchCircleAdapter mAdapter;



    /**
     * finishPre closes the caller only when the context is an Activity; any other context is used
     * just to launch this screen.
     */
    public static void start(Context context,boolean finishPre){
        Intent intent = new Intent(context,SearchCircleActivity.class);
        context.startActivity(intent);
        if(finishPre&&context instanceof Activity){
            ((Activity) context).finish();
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component with the app component and this view lets inject() supply the
        // presenter to this activity.
        DaggerSearchCircleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns a layout resource id, not a view.
        return R.layout.activity_search_circle;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        setStatusBarHeight(tvBar);
        TextUtil.setText(tvTitle,"搜索专区");
        // Making the field focusable in touch mode and requesting focus puts the caret in the
        // search box when the screen opens.
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();

        //点击搜索事件监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled, and returning true consumes it; any other
                // action returns false and gets default handling.
                if(actionId==EditorInfo.IME_ACTION_SEARCH){ //搜索键是3
                    String search = etSearch.getText().toString();
                    // Whitespace-only input such as "   " trims to length 0 and shows the toast,
                    // as does a null presenter; a valid query is sent untrimmed.
                    if(mPresenter!=null&&search.trim().length()>0){
                        mPresenter.searchCircle(search);
                    }
                    else{
                        ToastUtil.create().showToast("请输入内容");
                    }
                    return true;
                }
                return false;
            }
        });
        //修改事件监听
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit searches with the whole current text, including "" after the field is
                // cleared, so results follow each keystroke without pressing search.
                if(mPresenter!=null){
                    mPresenter.searchCircle(etSearch.getText().toString());
                }
            }
        });
        mAdapter = new SearchCircleAdapter();
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setAdapter(mAdapter);
        mAdapter.setRecyclerItemClickListner(new BaseRecyclerAdapter.OnRecyclerItemClickListner() {
            @Override
            public void onItemClickListner(View v, int position) {
                // The click position indexes the adapter's current data list, and the circle id
                // string is turned into an int through StringUtil.parseInt.
                CircleDetailActivity.start(SearchCircleActivity.this,true,StringUtil.parseInt(mAdapter.getDatas().get(position).getCircle_id()));
            }
        });

        if(mPresenter!=null){
            // An initial search with an empty string fills the list before the user types
            // anything.
            mPresenter.searchCircle("");
        }
    }

    @Override
    public void searchCircleSuccess(@Nullable List<CircleBeanEntity> mList) {
        if(mAdapter!=null&&etSearch!=null&&rvSearch!=null){
            // The query is passed to the adapter before the new list, so the adapter already has
            // it when setData runs.
            mAdapter.setSearchText(etSearch.getText().toString());
            mAdapter.setData(mList);
        }
    }

    @Override
    public void loadState(int state) {
        if(mFlContainer==null){
            return;
        }
        // A non-empty list clears the placeholder whatever the state; for example, state 1 with
        // five rows still shows only the list.
        if(mAdapter!=null&&mAdapter.getItemCount()>0){
            ViewUtil.create().setView(mFlContainer);
            return;
        }
        // States 0, 1 and 2 each go to the three-argument setView with the same code; any other
        // value clears the frame, as the non-empty case does.
        switch (state){
            case 0:
                ViewUtil.create().setView(this,mFlContainer,0);
                break;
            case 1:
                ViewUtil.create().setView(this,mFlContainer,1);
                break;
            case 2:
                ViewUtil.create().setView(this,mFlContainer,2);
                break;
            default:
                ViewUtil.create().setView(mFlContainer);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        
    }

    /**
     * A back click hides the keyboard before finishing; a click on the frame is received and
     * ignored.
     */
    @OnClick({R.id.iv_back, R.id.fl_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                SystemUtil.setKeyboardDown(SearchCircleActivity.this);
                finish();
                break;
            case R.id.fl_container:
                break;
            default:
                break;
        }
    }
}
