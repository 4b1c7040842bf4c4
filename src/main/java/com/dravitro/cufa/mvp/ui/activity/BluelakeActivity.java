/*
 * Lists academies page by page in an XRecyclerView. The user can narrow them by a province picked
 * from a sorted side list or by typing a name into the search box. All fetches go through
 * getAcademy, which calls RequestManager and on the response updates the page counter, the
 * adapter, the list footer and the data, empty or error view. The fields status, province and
 * mpage are shared state across these paths. Province choices and a close request arrive as
 * EventBus events on the main thread.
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
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.tools.StringUtils;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.MajorEvent;
import com.dravitro.cufa.data.event.ProvinceEvent;
import com.dravitro.cufa.mvp.model.entity.AcademyEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.ProvinceEntity;
import com.dravitro.cufa.mvp.ui.adapter.BlueProvinceAdapter;
import com.dravitro.cufa.mvp.ui.adapter.BluelakeAdapter;
import com.dravitro.cufa.mvp.ui.dialog.CurrencyDialog;
import com.dravitro.cufa.util.PinyinUtils;
import com.dravitro.cufa.util.ProvinceComparator;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;
import com.dravitro.cufa.view.DrawableRightCenterTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BluelakeActivity extends BaseManagerActivity implements TextWatcher, XRecyclerView.LoadingListener {
    @BindView(R.id.rcy_bluelake)
    XRecyclerView mrcyblue;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView Mrvright;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_province)
    DrawableRightCenterTextView mTvProvince;        //顶部省份筛选
    @BindView(R.id.view_line)
    View mViewLine;                                 //省份下方横线
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;                       //加载中及加载失败状态视图
    @BindView(R.id.ll_data)
    LinearLayout mLlData;                           //列表正常显示
    @BindView(R.id.ll_nodata)
    LinearLayout mLlNoData;                         //列表空视图
    @BindView(R.id.et_content)
    EditText mEtContent;                            //搜索框
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;                            //删除搜索框文字按钮
    @BindView(R.id.tv_exit)
    TextView mTvExit;                               //退出搜索按钮
    @BindView(R.id.rvy_province)
    RecyclerView rvyprovince;                       //省份列表
    private BlueProvinceAdapter blueProvinceAdapter;
    private BluelakeAdapter bluelakeAdapter;
    /**
     * Next page number to request: set to 0 before a refresh, to 1 once a refreshed page arrives,
     * and increased by one after each non-empty extra page.
     */
    private int mpage = 0;
    /**
     * Starts null, so the first request carries no province; typing a search sets it to an empty
     * string, and a ProvinceEvent sets it to the chosen name.
     */
    private String province;
    private int status = 1;                         //判断是搜索还是全部（1，获取全部数据   2，搜索结果）
    /**
     * Set true when text is first typed; only ProvinceEvent sets it back to false.
     */
    private boolean isSreachEmpty = false;          //搜索框清空时是否重新加载全部列表
    /**
     * City list from the latest successful response; the province picker refuses to open while it
     * is null or empty.
     */
    private List<AcademyEntity.CityListBean> cityListBeanList;

    /**
     * When isFinish is true the context must be an Activity, since it is cast in order to close
     * the caller.
     */
    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, BluelakeActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bluelake; //设置用于 Activity 的布局文件,必须实现
    }

    /**
     * Left empty, so no component injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        mLlData = findViewById(R.id.ll_data);
        mTvTitle.setText("院校");
        mIvBack.setOnClickListener(clickedView -> {
            finish();
        });
        mTvProvince.setText("省份");
        mTvProvince.setTextColor(getResources().getColor(R.color.color_a5));
        StringUtils.modifyTextViewDrawable(mTvProvince, getResources().getDrawable(R.drawable.blue_down), 2);
        Mrvright.setVisibility(View.VISIBLE);
        Mrvright.setImageResource(R.drawable.cufa_customer);
        blueProvinceAdapter = new BlueProvinceAdapter();
        rvyprovince.setLayoutManager(new LinearLayoutManager(this));
        rvyprovince.setAdapter(blueProvinceAdapter);
        rvyprovince.setVisibility(View.GONE);
        bluelakeAdapter = new BluelakeAdapter();
        mrcyblue.setLayoutManager(new LinearLayoutManager(this));
        mrcyblue.setAdapter(bluelakeAdapter);
        // This activity takes the pull-to-refresh and load-more callbacks, handled by onRefresh
        // and onLoadMore below.
        mrcyblue.setLoadingListener(this);
        mrcyblue.setLoadingMoreEnabled(true);
        mEtContent.addTextChangedListener(this);
        // Initial fetch: page 0 as a refresh in full-list mode, with the still-null province and
        // the box's current text.
        getAcademy(mEtContent.getText().toString(), province, "", mpage, true, status);
    }

    @OnClick({R.id.tv_province, R.id.iv_right, R.id.iv_delete, R.id.tv_exit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                showdialog();
                break;
            case R.id.tv_province:
                changeProvinceStatus();
                break;
            case R.id.iv_delete:  //点击后退出搜索状态
            case R.id.tv_exit:
                // Emptying the box first goes through onTextChanged with length 0, and only then
                // reaches the explicit loadlist below.
                mEtContent.setText("");
                mrcyblue.setShowFootData(false, false, 1);
                loadlist();
                // Hides the keyboard so the list is fully visible after leaving search.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(mEtContent.getWindowToken(), 0);
                break;
        }
    }

    /**
     * Switches between the academy list and the province picker, using the picker's visibility as
     * the current state.
     */
    private void changeProvinceStatus() {
        if (rvyprovince.getVisibility() == View.GONE) {
            // Nothing to pick until a response has delivered a non-empty city list, so the tap is
            // ignored.
            if (cityListBeanList == null || cityListBeanList.size() <= 0) return;
            // The search box stays disabled while the picker is open, because typing would reset
            // the province and close the picker.
            mEtContent.setEnabled(false);
            mTvProvince.setTextColor(getResources().getColor(R.color.color_12));
            StringUtils.modifyTextViewDrawable(mTvProvince, getResources().getDrawable(R.drawable.blue_up), 2);
            mrcyblue.setVisibility(View.GONE);
            rvyprovince.setVisibility(View.VISIBLE);
            // State 3 only matters when the adapter is empty: it shows the data layout rather than
            // the empty or error view.
            loadState(3);
            // Collects one province name per city-list entry, in response order, tags each with an
            // index letter, then sorts them with ProvinceComparator.
            List<String> sortDatas = new ArrayList<>();
            for (int i = 0; i < cityListBeanList.size(); i++) {
                sortDatas.add(cityListBeanList.get(i).getProvince());
            }
            List<ProvinceEntity> sortList = fillData(sortDatas, 1);
            Collections.sort(sortList, new ProvinceComparator());
            // Also passes the current label text, which stays the default label until a province
            // has been chosen.
            blueProvinceAdapter.setData(sortList, mTvProvince.getText().toString());
        } else {
            mEtContent.setEnabled(true);
            mTvProvince.setTextColor(getResources().getColor(R.color.color_a5));
            StringUtils.modifyTextViewDrawable(mTvProvince, getResources().getDrawable(R.drawable.blue_down), 2);
            mrcyblue.setVisibility(View.VISIBLE);
            rvyprovince.setVisibility(View.GONE);
            loadState(3);
        }
    }

    //排序
    private List<ProvinceEntity> fillData(List<String> date, int status) {
        // Builds one ProvinceEntity per name, carrying the given status, the name and an index
        // letter taken from the first letter of its pinyin. For example, pinyin guangdong gets
        // type G, and a first character outside A to Z gets #.
        List<ProvinceEntity> mSortList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            ProvinceEntity sortModel = new ProvinceEntity();
            sortModel.setStatus(status);
            sortModel.setProvince(date.get(i));
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date.get(i));
            // Remaps this pinyin so the province spelled chongqing files under C rather than Z.
            if (TextUtils.equals("zhongqing", pinyin))   //重庆拼音特殊处理
                pinyin = "chongqing";
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setType(sortString.toUpperCase());
            } else {
                sortModel.setType("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;
    }
    public void showLoading() {
        // Animates only when nothing is listed yet, so a refresh of a filled list keeps its rows
        // on screen; RefshGet empties the adapter first, so its fetches do animate.
        if (bluelakeAdapter.getDatas() == null || bluelakeAdapter.getDatas().size() == 0) {
            ViewUtil.create().setAnimation(BluelakeActivity.this, mFlContainer);
        }
    }

    public void showdialog() {
        CurrencyDialog dialog = new CurrencyDialog(this);
        dialog.show();
        dialog.setTitleText("客服邮箱");
        dialog.setTitleColor(R.color.color_12);
        dialog.setContentText("helpdesk@service.example");
        dialog.setContentTextColor(R.color.color_a5);
        dialog.setText("取消", "复制");
        // Only the SELECT_FINISH button copies the shown address to the clipboard; the other
        // button does nothing in this callback.
        dialog.setOnClickCallback(new BaseDialog.OnClickCallback() {
            @Override
            public void onClickType(int type) {
                //type 1 右侧按钮  其他左侧按钮
                if (type == CurrencyDialog.SELECT_FINISH) {
                    StringUtil.copyUrl(BluelakeActivity.this, "helpdesk@service.example");
                }
            }
        });

    }

    /**
     * onRefresh is the request's isRefresh flag, and getAcademy passes hasMore as true only for an
     * empty page. So only a load-more that returned an empty page takes the first branch. Every
     * other case takes the second branch and ends the refresh animation.
     */
    public void loadFinish(boolean onRefresh, boolean hasMore) {
        //请求结束回调
        if (mrcyblue == null) return;
        if (!onRefresh && hasMore) {
            mrcyblue.setShowFootData(false, true, 1);
        } else {
            mrcyblue.setShowFootData(true, false, 1);
            mrcyblue.refreshEndComplete();
        }
    }
    /**
     * The adapter's contents win: with rows present, the data layout shows whatever state is
     * passed. With no rows, state 2 shows the no-data layout, 1 the error view from ViewUtil, and
     * any other value the data layout. getAcademy passes 2 for an empty page and 1 for a failed
     * request.
     */
    public void loadState(int state) {
        //数据显示界面
        if (mLlData == null) return;
        if (bluelakeAdapter.getDatas() != null && bluelakeAdapter.getDatas().size() != 0) {
            mLlData.setVisibility(View.VISIBLE);
            mLlNoData.setVisibility(View.GONE);
            ViewUtil.create().setView(mFlContainer);
        } else {
            if (state == 2) {
                ViewUtil.create().setView(mFlContainer);
                mLlData.setVisibility(View.GONE);
                mLlNoData.setVisibility(View.VISIBLE);
            } else if (state == 1) {
                ViewUtil.create().setView(BluelakeActivity.this, mFlContainer, 1);
            } else {
                mLlData.setVisibility(View.VISIBLE);
                mLlNoData.setVisibility(View.GONE);
                ViewUtil.create().setView(mFlContainer);
            }
        }
    }
    @Override
    public void afterTextChanged(Editable editable) {
        //搜索框内容改变会监听到
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        //搜索框内容改变会监听到
    }
    /**
     * Every non-empty change, including each typed character, switches to search mode and
     * refetches page 0.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        //搜索框内容改变会监听到
        if (charSequence.length() == 0) {
            // Reloads the full list only after a search has been typed, so clearing an unused box
            // fetches nothing.
            if (isSreachEmpty) {
                //删除搜索文字后请求数据
                loadlist();
            }
        } else {
            status = 2;
            isSreachEmpty = true;
            mTvExit.setVisibility(View.VISIBLE);
            mIvDelete.setVisibility(View.VISIBLE);
            // A search ignores the province filter, so the province and its label are reset and
            // the picker is closed.
            province = "";
            mTvProvince.setText("省份");
            mTvProvince.setTextColor(getResources().getColor(R.color.color_a5));
            StringUtils.modifyTextViewDrawable(mTvProvince, getResources().getDrawable(R.drawable.blue_down), 2);
            rvyprovince.setVisibility(View.GONE);
            loadState(3);
            RefshGet(status);
        }
    }
    /**
     * Returns to full-list mode with the current province value and fetches page 0.
     */
    public void loadlist() {
        status = 1;
        mTvExit.setVisibility(View.GONE);
        mIvDelete.setVisibility(View.GONE);
        mViewLine.setVisibility(View.VISIBLE);
        RefshGet(status);
    }
    @Override
    public void onRefresh() {
        // A pull-to-refresh restarts at page 0 in the current mode; the existing rows stay until
        // the response replaces them.
        mpage = 0;
        getAcademy(mEtContent.getText().toString(), province, "", mpage, true, status);
    }

    @Override
    public void onLoadMore() {
        // Requests the page after the last one received; mpage only advances when that page comes
        // back non-empty, so a failed or empty load asks for the same number next time.
        getAcademy(mEtContent.getText().toString(), province, "", mpage, false, status);
    }
    //获取院校
    public void getAcademy(String name, String province, String profession, int page, boolean isRefresh, int isSreach) {
        // isRefresh decides whether results replace or extend the adapter, and isSreach, always
        // the caller's status, decides whether rows are marked as search results. Every caller
        // here passes an empty profession.
        showLoading();
        RequestManager.create().getAcademy(name, province, profession, page, new BaseDataCallBack<AcademyEntity>() {
            @Override
            public void getData(BaseEntity<AcademyEntity> data) {
                // Success needs a non-null response with code 0 and a data body; anything else is
                // treated as an error and shows state 1.
                if (data != null && data.getCode() == 0 && data.getData() != null) {
                    List<AcademyEntity.AcademyListBean> academy_list = data.getData().getAcademy_list();
                    // Stored even when the academy list is empty, so the province picker reflects
                    // the latest response.
                    cityListBeanList = data.getData().getCity_list();
                    if (academy_list != null && academy_list.size() > 0) {
                        loadFinish(isRefresh, false);
                        loadState(3);
                        for (int i = 0; i < academy_list.size(); i++) {
                            //搜索结果标记 lookMore，全部列表不标记
                            if (isSreach == 2) {
                                academy_list.get(i).setLookMore(true);
                            } else {
                                academy_list.get(i).setLookMore(false);
                            }
                        }
                        // Trace: a refresh asks for page 0 and sets mpage to 1, and the next
                        // load-more asks for page 1 and makes it 2. The trimmed search text goes
                        // to the adapter along with the rows.
                        if (isRefresh) {
                            mpage = 1;
                            bluelakeAdapter.setData(academy_list,getSearchText());
                        } else {
                            mpage++;
                            bluelakeAdapter.addData(academy_list,getSearchText());
                        }
                    }
                    else {
                        // Empty page: after a refresh the no-data view shows; after a load-more
                        // the adapter still has rows, so the list stays visible.
                        loadFinish(isRefresh, true);
                        loadState(2);
                    }
                } else {
                    loadFinish(isRefresh, false);
                    loadState(1);
                }
            }

        });
    }
    //重新获取列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ProvinceEvent(ProvinceEvent message) {
        // Applies the province picked in the list. The screen returns to full-list mode, the
        // search box is re-enabled and cleared, the picker closes, and page 0 is fetched with the
        // new province.
        if (message != null) {
            status = 1;
            mrcyblue.setShowFootData(false, false, 1);
            mEtContent.setEnabled(true);
            if (!TextUtils.isEmpty(mEtContent.getText())) {
                // Cleared before emptying the box, so the resulting onTextChanged does not call
                // loadlist and fetch a second time.
                isSreachEmpty = false;
                mEtContent.setText("");
            }
            mViewLine.setVisibility(View.VISIBLE);
            mrcyblue.setVisibility(View.VISIBLE);
            rvyprovince.setVisibility(View.GONE);
            province = message.getName();
            mTvProvince.setText(province);
            RefshGet(status);
        }
    }

    private String getSearchText() {
        return mEtContent.getText().toString().trim();
    }

    /**
     * Shared restart for a new filter or mode. It resets to page 0, empties the adapter so the
     * loading animation and the empty or error view can show, makes the list visible, then makes a
     * refresh fetch with the current text and province.
     */
    public void RefshGet(int status) {
        mpage = 0;
        bluelakeAdapter.clearData();
        mrcyblue.setVisibility(View.VISIBLE);
        getAcademy(mEtContent.getText().toString(), province, "", mpage, true, status);
    }
    //关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MajorEvent(MajorEvent message) {
        // Any MajorEvent closes this screen, whatever state it is in.
        finish();
    }
}
