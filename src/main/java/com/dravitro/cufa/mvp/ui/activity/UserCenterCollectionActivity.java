/*
 * Hosts the user-center tabbed lists in a non-swipeable-when-editing pager under a fixed
 * indicator, and toggles an edit mode shared by its pages. The launch type picks the title, the
 * tab titles and the opening tab, and is also handed to UserCenterCollectionPagerAdapter with the
 * titles. The toolbar button posts a reused UserCenterEditEvent carrying the current flag and the
 * adapter over EventBus, then flips isEdit. While editing, paging and tab taps are disabled. A
 * UserCenterDeleteEvent sets the flag from outside and restores the matching toolbar state.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.tab.view.indicator.FixedIndicatorView;
import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.cufa.core.tab.view.indicator.slidebar.LayoutBar;
import com.cufa.core.tab.view.indicator.transition.OnTransitionTextListener;
import com.cufa.core.tab.view.viewpager.SViewPager;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.UserCenterDeleteEvent;
import com.dravitro.cufa.data.event.UserCenterEditEvent;
import com.dravitro.cufa.mvp.ui.adapter.UserCenterCollectionPagerAdapter;
import com.dravitro.cufa.util.DensityUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCenterCollectionActivity extends BaseManagerActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_finish)
    TextView toolbarFinish;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.sd_tablayout)
    FixedIndicatorView tabLayout;
    @BindView(R.id.vp)
    SViewPager vp;


    private static String EXTRANAME_TYPE = "type";
    private IndicatorViewPager indicatorViewPager;
    private UserCenterCollectionPagerAdapter myPagerAdapter;
    /**
     * Default three tabs; replaced by two titles when the type is 3.
     */
    private String[] mTitles = {"评论", "点赞", "历史"};
    private int mType;
    /**
     * One instance is reused for every post, so subscribers receive the same object each time with
     * updated fields.
     */
    private UserCenterEditEvent userCenterEditEvent = new UserCenterEditEvent();

    /**
     * true is the idle state (button reads "编辑", paging on), and it is also the value sent on the
     * next tap, which asks the pages to enter edit mode.
     */
    private boolean isEdit = true;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_center_collection;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * type chooses the tab set and the opening tab. When isFinish is true, context must be an Activity.
     */
    public static void start(Context context, boolean isFinish, int type) {
        Intent intent = new Intent(context, UserCenterCollectionActivity.class);
        intent.putExtra(EXTRANAME_TYPE, type);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_finish:
                // The event carries the value from before the flip below: true enters edit mode,
                // false leaves it.
                userCenterEditEvent.setEdit(isEdit);
                userCenterEditEvent.setAdapter(myPagerAdapter);
                EventBus.getDefault().post(userCenterEditEvent);
                isEdit = !isEdit;
                if (isEdit) {
                    toolbarFinish.setText("编辑");
                    vp.setCanScroll(true);
                    // Tabs are made clickable again here; the else branch disables them so the
                    // page cannot change mid-edit.
                    for (int j = 0; j < tabLayout.getChildCount(); j++) {
                        tabLayout.getChildAt(j).setClickable(true);
                    }
                } else {
                    toolbarFinish.setText("取消");
                    vp.setCanScroll(false);
                    for (int j = 0; j < tabLayout.getChildCount(); j++) {
                        tabLayout.getChildAt(j).setClickable(false);
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EditEvent(UserCenterDeleteEvent event){
        // hasDelete true returns the screen to the idle state; false keeps or puts it in edit mode
        // with paging and tabs locked.
        isEdit = event.isHasDelete();
        if (isEdit) {
            toolbarFinish.setText("编辑");
            vp.setCanScroll(true);
            for (int j = 0; j < tabLayout.getChildCount(); j++) {
                tabLayout.getChildAt(j).setClickable(true);
            }
        } else {
            toolbarFinish.setText("取消");
            vp.setCanScroll(false);
            for (int j = 0; j < tabLayout.getChildCount(); j++) {
                tabLayout.getChildAt(j).setClickable(false);
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
//        初始化
        setStatusBar(false);
        vp.setCanScroll(true);
        //获取上一个界面退带过来的值
        mType = getIntent().getIntExtra(EXTRANAME_TYPE, -1);

        toolbarFinish.setText("编辑");

        //初始化indicatorbar
        indicatorViewPager = new IndicatorViewPager(tabLayout, vp);
        //tabLayout选择之后的字体大小和颜色
        tabLayout.setOnTransitionListener(new OnTransitionTextListener().setValueFromRes(this, R.color.color_theme, R.color.color_black, R.dimen.s_13sp, R.dimen.s_13sp));

        LayoutBar layoutBar = new LayoutBar(this, R.layout.layout_indicator_more_view);
        layoutBar.setWidth(DensityUtil.dp2px(this, 29f));
        indicatorViewPager.setIndicatorScrollBar(layoutBar);
        myPagerAdapter = new UserCenterCollectionPagerAdapter(getSupportFragmentManager(), mType);
        // Type 3 swaps in two tabs; type 2 only changes the title. A missing extra gives -1.
        if (mType == 3) {
            toolbarTitle.setText("收藏");
            mTitles = new String[]{"视频&资讯", "收藏贴"};
        } else if (mType == 2) {
            toolbarTitle.setText("历史记录");
        }
        myPagerAdapter.setData(mTitles);
        indicatorViewPager.setAdapter(myPagerAdapter);
        // The limit exceeds the tab count of at most three, so every page fragment stays alive.
        vp.setOffscreenPageLimit(5);
        // With -1 the pager stays on its default tab. Type 3 opens tab 0 and hides the edit button
        // on tab 1. Any other type is used directly as a tab index, e.g. 2 opens the third tab, so
        // it must be 0 to 2 or getChildAt returns null.
        if (mType != -1){
            if (mType == 3){
                tabLayout.getChildAt(0).performClick();
                indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
                    @Override
                    public void onIndicatorPageChange(int preItem, int currentItem) {

                        if (currentItem == 1){
                            toolbarFinish.setVisibility(View.GONE);
                        }else {
                            toolbarFinish.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }else {
                tabLayout.getChildAt(mType).performClick();
            }

        }
    }
}
