/*
 * Searches majors by keyword. While the input is empty it shows a hot-majors list, and once text
 * is typed it shows search results with pull-to-refresh and paged load-more. Each text change
 * empties the adapter and calls getMajorHot or getMajor, and their callbacks drop any response
 * that no longer matches the input. mpage tracks the next page to request, loadState and
 * loadFinish turn each result into the container placeholder and the list footer, and
 * refreshenabled switches between hot and search mode.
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
import android.text.TextWatcher;
import android.view.View;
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
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.MajorEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MajorEntity;
import com.dravitro.cufa.mvp.ui.adapter.CufaMajorAdapter;
import com.dravitro.cufa.mvp.ui.dialog.CurrencyDialog;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CufaMajorActivity extends BaseManagerActivity
        implements TextWatcher, XRecyclerView.LoadingListener {


    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, CufaMajorActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @BindView(R.id.et_content)
    EditText mEtContent;//输入框

    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;//背景区域
    @BindView(R.id.iv_back)
    ImageView mIvBack;//后退
    @BindView(R.id.iv_right)
    ImageView Mrvright;//客服
    @BindView(R.id.tv_title)
    TextView mTvTitle;//标题
    @BindView(R.id.rcy_major)
    XRecyclerView mRcymajor;//列表
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;//清空
    @BindView(R.id.tv_exit)
    TextView mTvExit;//取消
    @BindView(R.id.tv_popular_major)
    TextView mTvPopularMajor;
    @BindView(R.id.view_line)
    View mViewLine;

    /**
     * Holds only the latest search page, overwritten by each getMajor response that carries data.
     */
    private List<MajorEntity.ListBean> majorEntityList;
    private CufaMajorAdapter cufaMajorAdapter;
    /**
     * Index of the next page to request on load-more. It is reset to 0 for new text or a refresh,
     * set to 1 after a refresh returns rows, then increased by one for each appended page.
     */
    private int mpage = 0;//分页

    @Override
    public void initData(@Nullable Bundle bundle) {
        setStatusBar(false);
        mTvTitle.setText("专业");
        mIvBack.setOnClickListener(view -> finish());
        Mrvright.setVisibility(View.VISIBLE);
        Mrvright.setImageResource(R.drawable.cufa_customer);
        cufaMajorAdapter = new CufaMajorAdapter();
        mRcymajor.setLayoutManager(new LinearLayoutManager(this));
        mRcymajor.setAdapter(cufaMajorAdapter);
        mRcymajor.setLoadingListener(this);
        mEtContent.addTextChangedListener(this);

        // Starts in hot mode: the popular header shows, and pull-to-refresh and load-more stay off
        // until text is typed.
        refreshenabled(false);

        getMajorHot();

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_major;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    ///////////////////////////////////网络请求//////////////////////////////////////////////////////////////////////////////////

    //加载条
    public void showLoading() {
        // The animation only appears over an empty list, so refreshing or paging an existing list
        // leaves its rows visible.
        if (cufaMajorAdapter.getDatas() == null || cufaMajorAdapter.getDatas().size() == 0) {
            ViewUtil.create().setAnimation(this, mFlContainer);

        }
    }

    //按关键字搜索专业列表
    public void getMajor(String text, int page, boolean ISREFRESH) {
        showLoading();
        RequestManager.create().getMajor(text, page, new BaseDataCallBack<MajorEntity>() {
            @Override
            public void getData(BaseEntity<MajorEntity> majorEntityBaseEntity) {
                // Responses for text that is no longer in the input are ignored.
                if (!text.equals(mEtContent.getText().toString())) return;
                if (majorEntityBaseEntity != null
                        && majorEntityBaseEntity.getCode() == 0
                        && majorEntityBaseEntity.getData() != null) {
                    majorEntityList = majorEntityBaseEntity.getData().getList();
                    // A page with rows ends the pull or load normally. An empty page sends
                    // Empty=true to loadFinish and state 2 to loadState, which shows the no-result
                    // image only if the adapter is still empty.
                    if (majorEntityList != null && majorEntityList.size() > 0) {
                        loadFinish(ISREFRESH, false);
                        loadState(3);
                        // Example: typing 'art' requests page 0 with ISREFRESH true. Its rows
                        // replace the list and mpage becomes 1, so the next onLoadMore asks for
                        // page 1, appends its rows and moves mpage to 2.
                        if (ISREFRESH) {
                            mpage = 1;
                            // Rows go to the adapter with the trimmed search text and mode 2; the
                            // hot list uses mode 1.
                            cufaMajorAdapter.setData(majorEntityList, getSearchText(), 2);
                        } else {
                            mpage++;
                            cufaMajorAdapter.addData(majorEntityList, getSearchText(), 2);
                        }
                    } else {
                        //没有更多了
                        loadFinish(ISREFRESH, true);
                        //空
                        loadState(2);

                    }


                } else {
                    // A null response, a nonzero code or missing data ends loading as a non-empty
                    // result and requests state 1, which loadState applies only to an empty list.
                    loadFinish(ISREFRESH, false);
                    loadState(1);
                }
            }
        });
    }

    //取热门专业列表
    public void getMajorHot() {
        showLoading();
        RequestManager.create().getMajorHot(new BaseDataCallBack<MajorEntity>() {
            @Override
            public void getData(BaseEntity<MajorEntity> majorEntityBaseEntity) {
                // The hot list only applies while the input is still empty.
                if (mEtContent.getText().length() != 0) return;
                if (majorEntityBaseEntity != null
                        && majorEntityBaseEntity.getCode() == 0
                        && majorEntityBaseEntity.getData() != null) {
                    List<MajorEntity.ListBean> list = majorEntityBaseEntity.getData().getList();
                    if (list != null && list.size() > 0) {
                        loadState(3);
                        // Hot results go through setData rather than addData and leave mpage and
                        // the footer untouched, since paging is off while the input is empty.
                        cufaMajorAdapter.setData(list, getSearchText(), 1);
                    } else {
                        //空
                        loadState(2);

                    }


                } else {
                    // On failure only the placeholder changes; the list footer is left as it is.
                    loadState(1);
                }
            }
        });
    }

    /**
     * Returns the input trimmed, or an empty string when getText returns null.
     */
    private String getSearchText() {
        return mEtContent.getText() != null ? mEtContent.getText().toString().trim() : "";
    }

    ///////////////////////////////////////////状态判断方法//////////////////////////////////////////////////

    public void loadState(int STATE) {
        // Any rows in the adapter take priority over STATE, and the container then gets
        // setView(mFlContainer). With no rows, 2 shows the no-major image and message, 1 calls
        // setView with mode 1, and any other value such as 3 calls setView(mFlContainer).
        if (cufaMajorAdapter.getDatas() != null && cufaMajorAdapter.getDatas().size() != 0) {
            ViewUtil.create().setView(mFlContainer);
        } else {
            if (STATE == 2) {
                ViewUtil.create().setMajorView(this, mFlContainer, R.drawable.icon_no_major, "抱歉，未找到相关内容", 2);
            } else if (STATE == 1) {
                ViewUtil.create().setView(this, mFlContainer, 1);
            } else {
                ViewUtil.create().setView(mFlContainer);
            }

        }

    }


    public void loadFinish(boolean ISREFRESH, boolean Empty) {
        if (mRcymajor == null) return;
        // Only a load-more that came back empty takes the first branch, which changes the footer
        // without calling refreshEndComplete. Refreshes, and loads that return rows or fail, reset
        // the footer and end the refresh.
        if (!ISREFRESH && Empty) {
            mRcymajor.setShowFootData(false, true, 2);

        } else {
            mRcymajor.setShowFootData(true, false, 2);
            mRcymajor.refreshEndComplete();

        }
    }

    /////////////////////////////////点击与监听////////////////////////////////////////////////////////////////////////
    //清空输入或打开客服弹窗
    @OnClick({R.id.iv_delete, R.id.tv_exit, R.id.iv_right})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
            case R.id.tv_exit:
                // Both buttons reset the footer and then clear the input, which fires
                // onTextChanged with empty text and reloads the hot list; finally the soft
                // keyboard is hidden.
                mRcymajor.setShowFootData(false, false, 2);
                mEtContent.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mEtContent.getWindowToken(), 0);
                break;
            case R.id.iv_right:
                showdialog();
                break;
        }
    }

    public void showdialog() {

        // The dialog is shown before its texts and colors are set. Only the copy button
        // (SELECT_FINISH) acts, passing the displayed address to StringUtil.copyUrl.
        CurrencyDialog dialog = new CurrencyDialog(this);
        dialog.show();
        dialog.setTitleText("客服邮箱");
        dialog.setTitleColor(R.color.color_12);
        dialog.setContentText("service@company.example");
        dialog.setContentTextColor(R.color.color_a5);
        dialog.setText("取消", "复制");
        //弹窗事件
        dialog.setOnClickCallback(new BaseDialog.OnClickCallback() {
            @Override
            public void onClickType(int clickType) {
                switch (clickType) {
                    case 0://取消
                        break;
                    case CurrencyDialog.SELECT_FINISH: //复制
                        StringUtil.copyUrl(CufaMajorActivity.this, "service@company.example");
                        break;
                }

            }
        });

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //前置文本改变

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit empties the adapter first, so showLoading and loadState treat the new request
        // as loading into an empty list.
        if (cufaMajorAdapter != null && cufaMajorAdapter.getItemCount() > 0)
            cufaMajorAdapter.clearData();
        // Clearing the text hides the delete and cancel buttons, clears the placeholder, returns
        // to hot mode and requests the hot list.
        if (s.length() == 0) {
            mTvExit.setVisibility(View.GONE);
            mIvDelete.setVisibility(View.GONE);
            loadState(3);
            refreshenabled(false);
            getMajorHot();
        } else {
            // Any non-empty text starts a fresh search from page 0 on every keystroke; stale
            // responses are dropped inside getMajor.
            mpage = 0;
            mTvExit.setVisibility(View.VISIBLE);
            mIvDelete.setVisibility(View.VISIBLE);
            refreshenabled(true);
            getMajor(mEtContent.getText().toString(), mpage, true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        //后置文本改变
    }

    @Override
    public void onRefresh() {
        mpage = 0;
        getMajor(mEtContent.getText().toString(), mpage, true);

    }

    @Override
    public void onLoadMore() {
        // Loads page mpage of the current text and appends it; mpage advances only when that page
        // has rows.
        if (mEtContent.getText() != null)
            getMajor(mEtContent.getText().toString(), mpage, false);

    }

    public void refreshenabled(boolean Refresh) {

        // false is hot mode, with the popular header on and the divider off; true is search mode
        // with the reverse. The same flag turns pull-to-refresh and load-more on or off.
        if (!Refresh) {
            mViewLine.setVisibility(View.GONE);
            mTvPopularMajor.setVisibility(View.VISIBLE);
        } else {
            mViewLine.setVisibility(View.VISIBLE);
            mTvPopularMajor.setVisibility(View.GONE);
        }
        mRcymajor.setPullRefreshEnabled(Refresh);
        mRcymajor.setLoadingMoreEnabled(Refresh);
    }
    //收到事件后关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MajorEvent(MajorEvent majorEvent) {
        // Closes this screen on the main thread whenever a MajorEvent reaches this subscriber.
        finish();
    }
}
