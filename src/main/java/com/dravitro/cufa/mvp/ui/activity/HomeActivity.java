/*
 * Hosts the app's main screen: a four-page pager of fragments with a bottom tab row, a right-hand
 * side drawer menu, a slide-in push banner and one promotional bubble for each of the first three
 * pages. The injected HomePresenter fetches data in initVisible and answers through the
 * HomeContract.View callbacks. The chief one is onOperationPositionSuccess, which keeps the bubble
 * data in mOperationPositionEntity for the click, close and page-change handlers. Bubble close
 * records are stored as JSON in Preferences by saveAccount and read back by the three get...List
 * methods, so a closed bubble stays hidden while its record matches the current item and the
 * current DateUtil day string. Methods annotated as EventBus subscribers run on the main thread
 * and switch tabs, show the push banner, open the gift dialog or start video recording after a
 * camera, microphone and storage permission check.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.tab.view.viewpager.SViewPager;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.WebUrlConstant;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.LogInEvent;
import com.dravitro.cufa.data.event.LogOutEvent;
import com.dravitro.cufa.data.event.NewAccountGiftEvent;
import com.dravitro.cufa.data.event.SelectAttentionEvent;
import com.dravitro.cufa.data.event.SelectHomeMatchEvent;
import com.dravitro.cufa.data.event.TaskCenterEvent;
import com.dravitro.cufa.data.event.UmMessageEvent;
import com.dravitro.cufa.di.component.DaggerHomeComponent;
import com.dravitro.cufa.di.module.HomeModule;
import com.dravitro.cufa.mvp.contract.HomeContract;
import com.dravitro.cufa.mvp.model.api.Api;
import com.dravitro.cufa.mvp.model.entity.OperationPositionEntity;
import com.dravitro.cufa.mvp.model.entity.OpreationPositionNewEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.model.entity.SplashAdEntity;
import com.dravitro.cufa.mvp.model.entity.VideoListEntity;
import com.dravitro.cufa.mvp.presenter.HomePresenter;
import com.dravitro.cufa.mvp.ui.dialog.CurrencyDialog;
import com.dravitro.cufa.mvp.ui.dialog.HomeSpringScreenDialog;
import com.dravitro.cufa.mvp.ui.dialog.NewAccountGiftDialog;
import com.dravitro.cufa.mvp.ui.fragment.HomeMatchFragment;
import com.dravitro.cufa.mvp.ui.fragment.HomeVideoParentFragment;
import com.dravitro.cufa.mvp.ui.fragment.ParentCommunityFragment;
import com.dravitro.cufa.mvp.ui.fragment.UserFragment;
import com.dravitro.cufa.mvp.ui.listener.SendMessageCommunitor;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.PermissionUtils;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ShareUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.view.RatioImageView;
import com.dravitro.cufa.view.flowview.FloatingViewManager;
import com.dravitro.cufa.view.shortVideo.VideoPlayerManager;
import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements HomeContract.View so the presenter can report results back, and SendMessageCommunitor
 * so sendMessage can be called with a type and a text to drive the side drawer.
 */
public class HomeActivity extends BaseManagerActivity<HomePresenter> implements HomeContract.View, SendMessageCommunitor {
    @BindView(R.id.iv_push_close)
    ImageView ivPushClose;
    @BindView(R.id.iv_push_img)
    ImageView ivPushImg;
    @BindView(R.id.tv_push_text)
    TextView tvPushText;
    @BindView(R.id.rl_push)
    LinearLayout rlPush;
    @BindView(R.id.vp_home)
    SViewPager mVpHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_match)
    TextView tvMatch;
    @BindView(R.id.tv_community)
    TextView tvCommunity;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.iv_publish)
    ImageView ivPublish;
    @BindView(R.id.fl_firstpage)
    FrameLayout flFirstpage;
    @BindView(R.id.iv_fl_firstpage_img)
    RatioImageView IvFlFirstpageImg;
    @BindView(R.id.iv_fl_push_close)
    ImageView ivFlPushClose;
    @BindView(R.id.fl_matchschedule)
    FrameLayout flMatchschedule;
    @BindView(R.id.iv_fl_matchschedule_img)
    RatioImageView IvFlMatchscheduleImg;
    @BindView(R.id.iv_fl_matchschedule_close)
    ImageView ivFlMatchscheduleClose;
    @BindView(R.id.fl_shoppingmall)
    FrameLayout flShoppingmall;
    @BindView(R.id.iv_fl_shoppingmall_img)
    RatioImageView IvFlShoppingmallImg;
    @BindView(R.id.iv_fl_shoppingmall_close)
    ImageView ivFlShoppingmallClose;

    /**
     * Latest push message received through UmMessageEvent; the banner click handler reads its
     * "type" extra to pick a destination. It stays null until the first such event arrives.
     */
    private UMessage uMessage;
    /**
     * Handler created with the activity; it runs the delayed auto-hide of the push banner, so the
     * paths that hide the banner or destroy the activity remove gonePush from it.
     */
    private Handler mHandler = new Handler();

    /**
     * Counts callbacks from the current permission request. It is reset to 0 before each request
     * and is shared by the publish button and the task-center flow, since both use this one field.
     */
    int preCount;
    /**
     * Bubble data from the last successful operation-position response; null until then, and the
     * bubble handlers check for null and an empty list before using its first item.
     */
    private OperationPositionEntity mOperationPositionEntity;
    @BindView(R.id.draw)
    DrawerLayout draw;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ll_diamond_menu)
    LinearLayout llDiamondMenu;
    @BindView(R.id.ll_edit_menu)
    LinearLayout llEditMenu;
    @BindView(R.id.ll_friend_menu)
    LinearLayout llFriendMenu;
    @BindView(R.id.ll_quiz_menu)
    LinearLayout llQuizMenu;
    @BindView(R.id.ll_exchange_menu)
    LinearLayout llExchangeMenu;
    @BindView(R.id.ll_help_menu)
    LinearLayout llHelpMenu;
    @BindView(R.id.ll_setting_menu)
    LinearLayout llSettingMenu;

    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
        // When isFinish is true, context must be an Activity, because it is cast and finished right
        // after the start.
        if (isFinish)
            ((Activity) context).finish();
    }


    /**
     * Same as the other start, but also passes the page to show as the "type" extra.
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance forward instead of stacking a new
     * one, and then the extra arrives through onNewIntent rather than initData.
     */
    public static void start(Context context, int fragmentIndex, boolean isFinish) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("type", fragmentIndex);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
        if (isFinish)
            ((Activity) context).finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without "type" falls back to the current page, so the visible tab stays
        // unchanged; false skips the scroll animation.
        mVpHome.setCurrentItem(intent.getIntExtra("type", mVpHome.getCurrentItem()), false);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a HomeModule bound to this
        // view, then injects this activity.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(true);
        // initTab runs first so the pager has its adapter and page listener before a page is
        // selected below.
        initTab();
        // The tab asked for by start(context, fragmentIndex, isFinish); without one the first tab stays.
        mVpHome.setCurrentItem(getIntent().getIntExtra("type", 0), false);
        // A toast is shown only when the server constant equals the fixed address compared here.
        if (TextUtils.equals(Api.API_SERVER, "http://api-test.example/")) {
            ToastUtil.create().showToast("您当前处于测试环境");
        }
        // Calls the drawer setup with a type other than "lateral_spreads", so the drawer is locked
        // closed and given its slide listener without opening.
        sendMessage("1", "");
        // The stored guess flag decides the quiz menu row: "0" hides it, "1" shows it, and any
        // other value, empty included, leaves the layout's own visibility.
        String guess = Preferences.getGuess();
        if (TextUtils.equals("0", guess)) {
            llQuizMenu.setVisibility(View.GONE);
        } else if (TextUtils.equals("1", guess)) {
            llQuizMenu.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds the four pages, wires the pager and attaches the click handlers for publish, bubbles,
     * bubble close buttons and the push banner. Page indexes 0 to 3 follow the order added here
     * and are the indexes used by onTabClick, setTabColor, showBubble and taskCenterEvent.
     */
    public void initTab() {
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(HomeVideoParentFragment.newInstance());
        mFragments.add(HomeMatchFragment.newInstance());
        mFragments.add(ParentCommunityFragment.newInstance());
        mFragments.add(new UserFragment());

        mVpHome.setCanScroll(false);
        // With the limit equal to the page count (4), every page stays within the limit of any
        // current page, so the FragmentStatePagerAdapter keeps all four fragments instead of
        // destroying them when they go off screen.
        mVpHome.setOffscreenPageLimit(mFragments.size());
        mVpHome.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the fragment instances created above rather than new ones, so each page
                // keeps the same fragment object for the life of this adapter.
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });

        // Publish button: logs a statistic and sends the user to LoginActivity when
        // Preferences.isAnony() is false. Otherwise it opens the recorder directly if all three
        // permissions are granted, or first asks through a dialog.
        ivPublish.setOnClickListener(v -> {
            //上传统计数据
            RequestUtil.create().dessUpData("dssMain_shop");
            if (!Preferences.isAnony()) {
                LoginActivity.start(this, false);
                return;
            }

            if (checkVideoRecordNeedPre()) {
                TXVideoRecordActivity.start(this, false);
            } else {
                CurrencyDialog currencyDialog = new CurrencyDialog(this);
                currencyDialog.show();
                // The key listener returns true for every key, so the back key cannot dismiss the
                // dialog and the user must pick a button.
                currencyDialog.setContentText("发布视频需要相机、麦克风等相关权限")
                        .setText("取消", "确定")
                        .setOnKeyListener((dialog, keyCode, keyEvent) -> true);
                currencyDialog.setOnClickCallback(type -> {
                    if (type == CurrencyDialog.SELECT_FINISH) {
                        // Reset before each request so the count below starts at zero for this
                        // round of callbacks.
                        preCount = 0;
                        PermissionUtils.requestVideoRecordPermissions(this, new PermissionUtils.PermissionCallBack() {
                            @Override
                            public void onSuccess() {
                                preCount++;
                                // A success callback alone is not enough: all three permissions
                                // are checked again before the recorder starts.
                                if (checkVideoRecordNeedPre()) {
                                    TXVideoRecordActivity.start(HomeActivity.this, false);
                                }
                            }

                            @Override
                            public void onFailure() {
                                preCount++;
                                // The settings prompt appears only when the third callback of this
                                // round is a failure; at counts 1 or 2 a failure shows nothing.
                                if (preCount == 3) {
                                    ToastUtil.create().showToast("由于相机的权限未打开，暂时不能使用录制功能.");
                                    toSetting();
                                }
                            }

                            @Override
                            public void onAlwaysFailure() {
                                preCount++;
                                // Counts together with onSuccess and onFailure, so a round such as
                                // success, failure, permanent failure reaches 3 here and shows the
                                // prompt.
                                if (preCount == 3) {
                                    ToastUtil.create().showToast("由于相机的权限未打开，暂时不能使用录制功能.");
                                    toSetting();
                                }
                            }
                        });
                    }
                });
            }
        });

        mVpHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the selected page, then updates the tab row and the bubble for it; this
                // runs whenever the page changes, whether through tab clicks, intent extras or
                // events.
                Preferences.setSelectedIndex(position);
                setTabColor(position);
                showBubble(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Logs the click, then opens the first home bubble item through swich by its type; with no
        // data nothing opens.
        flFirstpage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestUtil.create().dessUpData("dssHome_clickBubble");
                if (null != mOperationPositionEntity && null != mOperationPositionEntity.getFirstpage() && mOperationPositionEntity.getFirstpage().size() > 0) {
                    swich(mOperationPositionEntity.getFirstpage().get(0).getType(), mOperationPositionEntity.getFirstpage().get(0));
                }
            }
        });

        flMatchschedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the home bubble, using the first match-schedule item.
                RequestUtil.create().dessUpData("dssMatch_clickBubble");
                if (null != mOperationPositionEntity && null != mOperationPositionEntity.getMatchschedule() && mOperationPositionEntity.getMatchschedule().size() > 0) {
                    swich(mOperationPositionEntity.getMatchschedule().get(0).getType(), mOperationPositionEntity.getMatchschedule().get(0));
                }
            }
        });

        flShoppingmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestUtil.create().dessUpData("dssShop_clickBubble");
                if (null != mOperationPositionEntity && null != mOperationPositionEntity.getShoppingmall() && mOperationPositionEntity.getShoppingmall().size() > 0) {
                    swich(mOperationPositionEntity.getShoppingmall().get(0).getType(), mOperationPositionEntity.getShoppingmall().get(0));
                }
            }
        });
        // Closing writes a record with close set, the first item's unique_id and the current
        // DateUtil day string into slot 1, then hides the bubble; showBubble and
        // onOperationPositionSuccess later read that record to keep it hidden.
        ivFlPushClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestUtil.create().dessUpData("dssHome_closeBubble");
                if (null != mOperationPositionEntity && null != mOperationPositionEntity.getFirstpage() && mOperationPositionEntity.getFirstpage().size() > 0) {
                    OpreationPositionNewEntity opreationPositionNewEntity = new OpreationPositionNewEntity();
                    opreationPositionNewEntity.setClose(true);
                    opreationPositionNewEntity.setUnique_id(mOperationPositionEntity.getFirstpage().get(0).getUnique_id());
                    opreationPositionNewEntity.setTime(DateUtil.getYearMonthsDay());
                    saveAccount(opreationPositionNewEntity, 1);
                    flFirstpage.setVisibility(View.GONE);
                } else {
                    // With no home bubble item, the close button leaves the bubble visible instead
                    // of hiding it.
                    flFirstpage.setVisibility(View.VISIBLE);
                }
            }
        });
        // Same flow as the home close button, stored in slot 2 for the match-schedule bubble.
        ivFlMatchscheduleClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestUtil.create().dessUpData("dssMatch_closeBubble");
                if (null != mOperationPositionEntity && null != mOperationPositionEntity.getMatchschedule() && mOperationPositionEntity.getMatchschedule().size() > 0) {
                    OpreationPositionNewEntity opreationPositionNewEntity = new OpreationPositionNewEntity();
                    opreationPositionNewEntity.setClose(true);
                    opreationPositionNewEntity.setUnique_id(mOperationPositionEntity.getMatchschedule().get(0).getUnique_id());
                    opreationPositionNewEntity.setTime(DateUtil.getYearMonthsDay());
                    saveAccount(opreationPositionNewEntity, 2);
                    flMatchschedule.setVisibility(View.GONE);
                } else {
                    flMatchschedule.setVisibility(View.VISIBLE);
                }
            }
        });
        // Same flow, stored in slot 3 for the shopping-mall bubble.
        ivFlShoppingmallClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestUtil.create().dessUpData("dssShop_closeBubble");
                if (null != mOperationPositionEntity && null != mOperationPositionEntity.getShoppingmall() && mOperationPositionEntity.getShoppingmall().size() > 0) {
                    OpreationPositionNewEntity opreationPositionNewEntity = new OpreationPositionNewEntity();
                    opreationPositionNewEntity.setClose(true);
                    opreationPositionNewEntity.setUnique_id(mOperationPositionEntity.getShoppingmall().get(0).getUnique_id());
                    opreationPositionNewEntity.setTime(DateUtil.getYearMonthsDay());
                    saveAccount(opreationPositionNewEntity, 3);
                    flShoppingmall.setVisibility(View.GONE);
                } else {
                    flShoppingmall.setVisibility(View.VISIBLE);
                }
            }
        });

        // A manual close also cancels the pending ten-second auto-hide, because gonePushView
        // removes gonePush.
        ivPushClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gonePushView();
                RequestUtil.create().dessUpData("dssApp_closePush");
            }
        });
        rlPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestUtil.create().dessUpData("dssApp_clickPush");
                // Navigation happens only when a message was received and carries a "type" extra;
                // the banner is hidden in every case.
                if (uMessage != null) {
                    if (uMessage.extra.get("type") != null) {
                        String type = uMessage.extra.get("type");
                        swichUmMessage(type, uMessage);
                    }
                }
                //关闭pushview
                gonePushView();

            }
        });

    }

    /**
     * Shows at most one bubble, the one for the given page, and hides the other two. A page's
     * bubble is visible when there is an item for it, unless the stored close record has the same
     * unique_id, close set, and a time equal to the current DateUtil.getYearMonthsDay() string.
     * Example: a bubble closed earlier holds that day's string; once the string changes or the
     * server sends a new unique_id, the check fails and the bubble shows again.
     */
    private void showBubble(int position) {
        switch (position) {
            case 0:
                flMatchschedule.setVisibility(View.GONE);
                flShoppingmall.setVisibility(View.GONE);
                if (null != mOperationPositionEntity && null != mOperationPositionEntity.getFirstpage() && mOperationPositionEntity.getFirstpage().size() > 0) {
                    List<OpreationPositionNewEntity> firstpageList = getFirstpageList();
                    if (null != firstpageList && firstpageList.size() > 0 && TextUtils.equals(firstpageList.get(0).getUnique_id(), mOperationPositionEntity.getFirstpage().get(0).getUnique_id()) && firstpageList.get(0).isClose() &&
                            TextUtils.equals(firstpageList.get(0).getTime(), DateUtil.getYearMonthsDay())) {
                        flFirstpage.setVisibility(View.GONE);
                    } else {
                        flFirstpage.setVisibility(View.VISIBLE);
                    }
                } else {
                    // No data for this page means no bubble, whatever the stored record says.
                    flFirstpage.setVisibility(View.GONE);
                }
                break;
            case 1:
                flFirstpage.setVisibility(View.GONE);
                flShoppingmall.setVisibility(View.GONE);

                if (null != mOperationPositionEntity && null != mOperationPositionEntity.getMatchschedule() && mOperationPositionEntity.getMatchschedule().size() > 0) {
                    List<OpreationPositionNewEntity> matchscheduleList = getMatchscheduleList();
                    if (null != matchscheduleList && matchscheduleList.size() > 0 && TextUtils.equals(matchscheduleList.get(0).getUnique_id(), mOperationPositionEntity.getMatchschedule().get(0).getUnique_id()) && matchscheduleList.get(0).isClose() &&
                            TextUtils.equals(matchscheduleList.get(0).getTime(), DateUtil.getYearMonthsDay())) {
                        flMatchschedule.setVisibility(View.GONE);
                    } else {
                        flMatchschedule.setVisibility(View.VISIBLE);
                    }
                } else {
                    flMatchschedule.setVisibility(View.GONE);
                }
                break;
            case 2:
                flFirstpage.setVisibility(View.GONE);
                flMatchschedule.setVisibility(View.GONE);
                if (null != mOperationPositionEntity && null != mOperationPositionEntity.getShoppingmall() && mOperationPositionEntity.getShoppingmall().size() > 0) {
                    List<OpreationPositionNewEntity> shoppingmallList = getShoppingmallList();
                    if (null != shoppingmallList && shoppingmallList.size() > 0 && TextUtils.equals(shoppingmallList.get(0).getUnique_id(), mOperationPositionEntity.getShoppingmall().get(0).getUnique_id()) && shoppingmallList.get(0).isClose() &&
                            TextUtils.equals(shoppingmallList.get(0).getTime(), DateUtil.getYearMonthsDay())) {
                        flShoppingmall.setVisibility(View.GONE);
                    } else {
                        flShoppingmall.setVisibility(View.VISIBLE);
                    }
                } else {
                    flShoppingmall.setVisibility(View.GONE);
                }
                break;
            // Page 3 has no bubble, so all three are hidden.
            case 3:
                flFirstpage.setVisibility(View.GONE);
                flMatchschedule.setVisibility(View.GONE);
                flShoppingmall.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Stores the close record for slot 1 (home), 2 (match schedule) or 3 (shopping mall) under its
     * own Preferences key; any other index saves nothing. Both branches save a list holding only
     * bean, so each slot keeps just the latest record, and the value read first only decides
     * whether the old entry is cleared before saving.
     */
    protected void saveAccount(OpreationPositionNewEntity bean, int tabIndex) {
        Gson gson = new Gson();
        String json;
        switch (tabIndex) {
            case 1:
                json = Preferences.getString("home_search_operation_position_firstpage", "");
                if (TextUtils.isEmpty(json)) {
                    List<OpreationPositionNewEntity> list = new ArrayList<>();
                    list.add(bean);
                    Preferences.saveString("home_search_operation_position_firstpage", gson.toJson(list));
                } else {
                    Preferences.clearString("home_search_operation_position_firstpage");
                    List<OpreationPositionNewEntity> list = new ArrayList<>();
                    list.add(bean);
                    Preferences.saveString("home_search_operation_position_firstpage", gson.toJson(list));
                }
                break;
            case 2:
                json = Preferences.getString("home_search_operation_position_matchschedule", "");
                if (TextUtils.isEmpty(json)) {
                    List<OpreationPositionNewEntity> list = new ArrayList<>();
                    list.add(bean);
                    Preferences.saveString("home_search_operation_position_matchschedule", gson.toJson(list));
                } else {
                    Preferences.clearString("home_search_operation_position_matchschedule");
                    List<OpreationPositionNewEntity> list = new ArrayList<>();
                    list.add(bean);
                    Preferences.saveString("home_search_operation_position_matchschedule", gson.toJson(list));
                }
                break;
            case 3:
                json = Preferences.getString("home_search_operation_position_shoppingmall", "");
                if (TextUtils.isEmpty(json)) {
                    List<OpreationPositionNewEntity> list = new ArrayList<>();
                    list.add(bean);
                    Preferences.saveString("home_search_operation_position_shoppingmall", gson.toJson(list));
                } else {
                    Preferences.clearString("home_search_operation_position_shoppingmall");
                    List<OpreationPositionNewEntity> list = new ArrayList<>();
                    list.add(bean);
                    Preferences.saveString("home_search_operation_position_shoppingmall", gson.toJson(list));
                }
                break;
        }
    }

    /**
     * Opens the destination for a bubble item by its type string: "1" a web page at redirect_url,
     * "2" a match detail for object_id, "3" a one-entry video list built from object_id, "4" the
     * quiz activities screen. Any other type opens nothing. swichUmMessage has the same mapping
     * for push extras.
     */
    public void swich(String type, OperationPositionEntity.FirstpageBean item) {
        switch (type) {
            case "1":
                ShowWebActivity.start(this, false, 0, item.getRedirect_url());
                break;
            case "2":
                MatchDetailActivity.start(this, item.getObject_id(), false);
                break;
            case "3":
                VideoListEntity entity = new VideoListEntity();
                entity.setVideo_id(item.getObject_id());
                ArrayList<VideoListEntity> list = new ArrayList<>();
                list.add(entity);
                UserVideolistActivity.start(this, false, list, 3, 0);
                break;
            case "4":
                Intent intent = new Intent(this, QuizActivitiesActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shown after a permission round ends in failure. The key listener again swallows every key,
     * and only the SELECT_FINISH button sends the user to this app's details page in system
     * settings, addressed by a "package:" URI built from getPackageName().
     */
    final void toSetting() {
        CurrencyDialog currencyDialog = new CurrencyDialog(this);
        currencyDialog.show();
        currencyDialog.setContentText("未能获取相机、麦克风等相关权限，请在设置中开启相关权限")
                .setText("取消", "跳转设置")
                .setOnKeyListener((dialog, keyCode, keyEvent) -> true);
        currencyDialog.setOnClickCallback(new BaseDialog.OnClickCallback() {
            @Override
            public void onClickType(int type) {
                if (type == CurrencyDialog.SELECT_FINISH) {
                    // 打开设置页面
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Runs the presenter's start-up requests once a presenter exists: the version check, personal
     * info only when isAnony() is true, score settings, the presenter's dialog, the account
     * request and finally the operation positions that feed the bubbles through
     * onOperationPositionSuccess.
     */
    @Override
    protected void initVisible() {
        super.initVisible();
        if (mPresenter != null) {
            isShowGuide();
            if (Preferences.isAnony()) {
                mPresenter.getPersonInfo(true);
            }
            mPresenter.getMatchScoreSetting();
            mPresenter.showDialog(this);
            mPresenter.getTimUserAccount();
            mPresenter.getOperationPosition();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UmMessageEvent(UmMessageEvent event) {
        // Keeps the message even when it has no title, so a later banner click reads the latest
        // one; the banner itself appears only for a non-empty title.
        if (event != null) {
            uMessage = event.getuMessage();
            if (event.getuMessage() != null && !TextUtils.isEmpty(event.getuMessage().title)) {
                TextUtil.setText(tvPushText, event.getuMessage().title);
                // The image view is made visible only when an "image" extra is present; without
                // one it keeps whatever visibility it had.
                if (!TextUtils.isEmpty(event.getuMessage().extra.get("image"))) {
                    ivPushImg.setVisibility(View.VISIBLE);
                    GlideUtil.create().loadNormalPic(this, event.getuMessage().extra.get("image"), ivPushImg);
                }
                showPushView();
            }
        }
    }

    /**
     * Checked and reset by onResume; when it is true there, the push banner is hidden at once,
     * without the fade-out.
     */
    public static boolean needClearPush = false;

    /**
     * Pops the banner in with a 700 ms scale from 80% to full size around its centre, schedules
     * gonePush after 10000 ms and makes the banner clickable.
     */
    private void showPushView() {
        //缩放动画
        Animation anim = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(700);

        //设置插入器Interpolator
        anim.setInterpolator(new Interpolator() {
            //Math.sin用来模拟正弦函数，从开始到x轴上的峰值，然后从低谷到结束
            @Override
            public float getInterpolation(float input) {
                float factor = 0.3f;
                // Damped sine around 1 with period factor 0.3. At input 0 it gives 2^0 *
                // sin(-0.075 * 2π / 0.3) + 1 = sin(-π/2) + 1 = 0. At input 1 it gives 2^-10 *
                // sin(π/6) + 1, about 1.0005. Between those points the value overshoots and
                // settles, which gives a springy scale.
                return (float) (Math.pow(2, -10 * input) *
                        Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
            }
        });

        rlPush.setVisibility(View.VISIBLE);
        rlPush.startAnimation(anim);

        mHandler.postDelayed(gonePush, 10000);

        //设置可以点击
        rlPush.setClickable(true);
    }

    /**
     * Shared runnable for the auto-hide; the same instance must be passed to postDelayed and
     * removeCallbacks for the removal to match.
     */
    private Runnable gonePush = () -> gonePushView();

    /**
     * Hides the banner, fading it out only if it was visible, and cancels any pending auto-hide.
     */
    private void gonePushView() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_alpha_out);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility and clickability are set again after the fade ends, posted to the
                // banner's queue, so the banner ends hidden and no longer takes clicks.
                rlPush.post(() -> {
                    rlPush.setVisibility(View.GONE);
                    //设置不可以点击
                    rlPush.setClickable(false);
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        if (rlPush != null) {
            // Read before hiding, so the fade runs only for a banner that was showing; a call on
            // an already hidden banner only cancels the auto-hide.
            int visibility = rlPush.getVisibility();
            rlPush.setVisibility(View.GONE);
            if (visibility == View.VISIBLE) {
                rlPush.startAnimation(anim);
            }
            mHandler.removeCallbacks(gonePush);
        }

    }

    /**
     * Resolves a push message's type the way swich does for bubbles, reading redirect_url or
     * object_id from the message extras. Types "1" to "3" open nothing when their extra is null or
     * empty, and "4" needs no extra.
     */
    public void swichUmMessage(String type, UMessage uMessage) {
        switch (type) {
            case "1":
                if (uMessage.extra.get("redirect_url") != null && !TextUtils.equals(uMessage.extra.get("redirect_url"), "")) {
                    ShowWebActivity.start(this, false, 0, uMessage.extra.get("redirect_url"));
                }
                break;
            case "2":
                if (uMessage.extra.get("object_id") != null && !TextUtils.equals(uMessage.extra.get("object_id"), "")) {
                    MatchDetailActivity.start(this, uMessage.extra.get("object_id"), false);
                }
                break;
            case "3":
                if (uMessage.extra.get("object_id") != null && !TextUtils.equals(uMessage.extra.get("object_id"), "")) {
                    VideoListEntity entity = new VideoListEntity();
                    entity.setVideo_id(uMessage.extra.get("object_id"));
                    ArrayList<VideoListEntity> list = new ArrayList<>();
                    list.add(entity);
                    UserVideolistActivity.start(this, false, list, 3, 0);
                }
                break;
            case "4":
                Intent intent = new Intent(this, QuizActivitiesActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onUserInfoSuccess(RegisterEntity data, boolean isGetIgnoreScore) {

    }

    /**
     * Presenter callback that ends this activity.
     */
    @Override
    public void finishSuccess() {
        finish();
    }

    @Override
    public void homeAdInited(SplashAdEntity.ListBean listBean) {
        // After the home ad is ready, personal info is reloaded with false, and only when
        // isAnony() is true.
        if (Preferences.isAnony() && mPresenter != null) {
            mPresenter.getPersonInfo(false);
        }
    }


    @Override
    public void onOperationPositionSuccess(OperationPositionEntity data) {
        // A null response changes nothing. Otherwise the data replaces mOperationPositionEntity,
        // one of two dialogs opens depending on isAnony(), and each bubble that has an item gets
        // its image loaded. Only the home bubble's visibility is decided here, from its stored
        // close record, and a missing record shows it. The match and mall bubbles wait for
        // showBubble on a page change.
        if (data != null) {
            mOperationPositionEntity = data;
            if (!Preferences.isAnony()) {
                // When isAnony() is false the gift dialog gets mode 1 and the data; otherwise the
                // spring-screen dialog opens with the same data.
                NewAccountGiftDialog newAccountGiftDialog = new NewAccountGiftDialog(this, 1, data);
                newAccountGiftDialog.show();
            } else {
                HomeSpringScreenDialog.openDialog(this, data);
            }

            if (null != data.getFirstpage() && data.getFirstpage().size() > 0) {
                GlideUtil.create().loadBubblePic(HomeActivity.this, data.getFirstpage().get(0).getImage(), IvFlFirstpageImg);
                List<OpreationPositionNewEntity> firstpageList = getFirstpageList();
                if (null != firstpageList) {
                    if (TextUtils.equals(firstpageList.get(0).getUnique_id(), mOperationPositionEntity.getFirstpage().get(0).getUnique_id()) && firstpageList.get(0).isClose() &&
                            TextUtils.equals(firstpageList.get(0).getTime(), DateUtil.getYearMonthsDay())) {
                        flFirstpage.setVisibility(View.GONE);
                    } else {
                        flFirstpage.setVisibility(View.VISIBLE);
                    }
                } else {
                    flFirstpage.setVisibility(View.VISIBLE);
                }
            }
            if (null != data.getMatchschedule() && data.getMatchschedule().size() > 0) {
                GlideUtil.create().loadBubblePic(HomeActivity.this, data.getMatchschedule().get(0).getImage(), IvFlMatchscheduleImg);
            }
            if (null != data.getShoppingmall() && data.getShoppingmall().size() > 0) {
                GlideUtil.create().loadBubblePic(HomeActivity.this, data.getShoppingmall().get(0).getImage(), IvFlShoppingmallImg);
            }
        }
    }

    /**
     * Only asks the presenter for version information; nothing else happens here.
     */
    private void isShowGuide() {
        if (mPresenter != null) {
            mPresenter.getVersionInfo(this);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to the video player first, and if the player consumes it the key
        // counts as handled. Otherwise the presenter's double-press exit runs and false is
        // returned, without calling the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (VideoPlayerManager.instance().onBackPressd()) {
                return true;
            }
            if (mPresenter != null) {
                mPresenter.exitBy2Click(); //调用双击退出函数
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Same player check for back presses that reach onBackPressed; if the player does not
        // consume one, normal back handling follows.
        if (VideoPlayerManager.instance().onBackPressd()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        // Tears down app-level state and pending requests, then removes the auto-hide runnable so
        // it cannot run against this activity after destroy.
        ZYApplication.getInstance().destroyApp();
        //取消网络请求
        RequestUtil.create().disDispose();
        mHandler.removeCallbacks(gonePush);
        super.onDestroy();
    }

    /**
     * On login, refreshes personal info with true and resets the floating red-packet view; logout
     * below only resets the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogInEvent(LogInEvent event) {
        if (mPresenter != null) {
            mPresenter.getPersonInfo(true);
        }
        FloatingViewManager.get().resetRedPacket();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogOutEvent(LogOutEvent event) {
        FloatingViewManager.get().resetRedPacket();
    }

    /**
     * Routes a task-center action by id: 1, 2, 3, 5 and 6 show page 0. Id 4 runs the same
     * permission flow as the publish button, without its login check or statistic. Id 7 opens
     * phone binding when the stored user has no mobile number and shows a toast otherwise. Other
     * ids and a null event do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void taskCenterEvent(TaskCenterEvent event) {
        if (event != null) {
            switch (event.getId()) {
                case 1:
                case 2:
                case 3:
                case 5:
                case 6:
                    mVpHome.setCurrentItem(0, false);
                    break;
                case 4: //发布视频
                    // Checked on every event, so when all permissions are already granted the
                    // recorder opens without a dialog.
                    if (checkVideoRecordNeedPre()) {
                        TXVideoRecordActivity.start(this, false);
                    } else {
                        CurrencyDialog currencyDialog = new CurrencyDialog(this);
                        currencyDialog.show();
                        currencyDialog.setContentText("发布视频需要相机、麦克风等相关权限")
                                .setText("取消", "确定")
                                .setOnKeyListener((dialog, keyCode, keyEvent) -> true);
                        currencyDialog.setOnClickCallback(type -> {
                            if (type == CurrencyDialog.SELECT_FINISH) {
                                preCount = 0;
                                PermissionUtils.requestVideoRecordPermissions(this, new PermissionUtils.PermissionCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        preCount++;
                                        if (checkVideoRecordNeedPre()) {
                                            TXVideoRecordActivity.start(HomeActivity.this, false);
                                        }
                                    }

                                    @Override
                                    public void onFailure() {
                                        preCount++;
                                        if (preCount == 3) {
                                            ToastUtil.create().showToast("由于相机的权限未打开，暂时不能使用录制功能.");
                                            toSetting();
                                        }
                                    }

                                    @Override
                                    public void onAlwaysFailure() {
                                        preCount++;
                                        if (preCount == 3) {
                                            ToastUtil.create().showToast("由于相机的权限未打开，暂时不能使用录制功能.");
                                            toSetting();
                                        }
                                    }
                                });
                            }
                        });
                    }
                    break;
                case 7:
                    //绑定手机号
                    if (TextUtils.isEmpty(Preferences.getUserInfo().getMobile())) {
                        ChangeBindPhoneActivity.start(this, false, "", "", "", "", true);
                    } else {
                        ToastUtil.create().showToast("手机号已绑定");
                    }
                    break;
            }
        }
    }

    /**
     * 实现一个字符串复制功能方法
     */
    private void copyUrl(String text) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", text);
        // 将ClipData内容放到系统剪贴板里。
        if (cm != null) {
            // The copy and its toast happen only when the clipboard service is available.
            cm.setPrimaryClip(mClipData);
            ToastUtil.create().showToast("复制成功");
        }

    }

    /**
     * Any SelectHomeMatchEvent switches to page 1 without animation; the event's contents are not
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMatch(SelectHomeMatchEvent event) {
        mVpHome.setCurrentItem(1, false);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag acts once per set: it is cleared here, and the banner is hidden immediately
        // with its pending auto-hide cancelled.
        if (needClearPush) {
            needClearPush = false;
            if (rlPush != null) {
                rlPush.setVisibility(View.GONE);
                mHandler.removeCallbacks(gonePush);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showGiftDialog(NewAccountGiftEvent event) {
        // Shows the gift dialog with the status carried by the event.
        NewAccountGiftDialog dialog = new NewAccountGiftDialog(this, event.getGiftstatus());
        dialog.show();
    }

    @OnClick({R.id.tv_home, R.id.tv_match, R.id.tv_community, R.id.tv_user})
    public void onTabClick(View view) {
        // Switches pages without animation, and the page listener then updates tab colours and
        // bubbles. Pages 0 and 1 pass true to setStatusBar and pages 2 and 3 pass false; the
        // community tab logs no statistic.
        switch (view.getId()) {
            case R.id.tv_home:
                mVpHome.setCurrentItem(0, false);
                //上传统计数据
                RequestUtil.create().dessUpData("dssMain_home");
                setStatusBar(true);
                break;
            case R.id.tv_match:
                mVpHome.setCurrentItem(1, false);
                //上传统计数据
                RequestUtil.create().dessUpData("dssMain_match");
                setStatusBar(true);
                break;
            case R.id.tv_community:
                mVpHome.setCurrentItem(2, false);
                setStatusBar(false);
                break;
            case R.id.tv_user:
                mVpHome.setCurrentItem(3, false);
                //上传统计数据
                RequestUtil.create().dessUpData("dssMain_mine");
                setStatusBar(false);
                break;
        }
    }

    /**
     * Colours the tab row for the given page. On page 0 the other three tabs get their dark icons
     * and 0x88ffffff text, which is white at alpha 0x88 (136 of 255, about 53%). On any other page
     * the selected tab gets its selected icon and color_text_12a, while the rest keep their normal
     * icons and color_bebec0. The home tab follows its own rule above in both cases.
     */
    private void setTabColor(int index) {
        tvHome.setCompoundDrawablesWithIntrinsicBounds(0, index == 0 ? R.drawable.europe_tab1_selected : R.drawable.europe_tab1_normal, 0, 0);
        tvHome.setTextColor(index == 0 ? getResources().getColor(R.color.color_white_ffffff) : getResources().getColor(R.color.color_bebec0));

        int matchTabNormal = R.drawable.europe_tab2_drak;
        int communityTabNormal = R.drawable.community_noclick_black;
        int userTabNormal = R.drawable.europe_tab5_drak;
        if (index == 0) {
            tvMatch.setCompoundDrawablesWithIntrinsicBounds(0, matchTabNormal, 0, 0);
            tvCommunity.setCompoundDrawablesWithIntrinsicBounds(0, communityTabNormal, 0, 0);
            tvUser.setCompoundDrawablesWithIntrinsicBounds(0, userTabNormal, 0, 0);

            tvMatch.setTextColor(0x88ffffff);
            tvCommunity.setTextColor(0x88ffffff);
            tvUser.setTextColor(0x88ffffff);
        } else {
            tvMatch.setCompoundDrawablesWithIntrinsicBounds(0, index == 1 ? R.drawable.europe_tab2_selected : matchTabNormal, 0, 0);
            tvMatch.setTextColor(index == 1 ? getResources().getColor(R.color.color_text_12a) : getResources().getColor(R.color.color_bebec0));


            tvCommunity.setCompoundDrawablesWithIntrinsicBounds(0, index == 2 ? R.drawable.europe_tab4_selected : communityTabNormal, 0, 0);
            tvCommunity.setTextColor(index == 2 ? getResources().getColor(R.color.color_text_12a) : getResources().getColor(R.color.color_bebec0));

            tvUser.setCompoundDrawablesWithIntrinsicBounds(0, index == 3 ? R.drawable.europe_tab5_selected : userTabNormal, 0, 0);
            tvUser.setTextColor(index == 3 ? getResources().getColor(R.color.color_text_12a) : getResources().getColor(R.color.color_bebec0));
        }
    }

    /**
     * 检查录制视频所需权限是否都已授予
     */
    final boolean checkVideoRecordNeedPre() {
        // Before API 23 (M) permissions are granted at install time, so there is nothing to check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        // Recording needs all three permissions; any one missing returns false.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        return true;
    }

    /**
     * 读取首页气泡的关闭记录
     */
    public List<OpreationPositionNewEntity> getFirstpageList() {
        // Returns null both when nothing is stored and when the JSON cannot be parsed, so callers
        // must check for null before reading the first record.
        String json = Preferences.getString("home_search_operation_position_firstpage", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            try {
                // Guava's TypeToken captures the generic List<OpreationPositionNewEntity> type, so
                // Gson builds a list of entities instead of generic maps.
                java.lang.reflect.Type type = new TypeToken<List<OpreationPositionNewEntity>>() {
                }.getType();
                return new Gson().fromJson(json, type);
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * 读取赛程气泡的关闭记录
     */
    public static List<OpreationPositionNewEntity> getMatchscheduleList() {
        // Static reader for slot 2, written by saveAccount with index 2; same rules as
        // getFirstpageList, with null when the value is empty or unparsable.
        String json = Preferences.getString("home_search_operation_position_matchschedule", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            try {
                java.lang.reflect.Type type = new TypeToken<List<OpreationPositionNewEntity>>() {
                }.getType();
                return new Gson().fromJson(json, type);
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * 读取商城气泡的关闭记录
     */
    public static List<OpreationPositionNewEntity> getShoppingmallList() {
        // Static reader for slot 3, written by saveAccount with index 3; null when the value is
        // empty or unparsable.
        String json = Preferences.getString("home_search_operation_position_shoppingmall", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            try {
                java.lang.reflect.Type type = new TypeToken<List<OpreationPositionNewEntity>>() {
                }.getType();
                return new Gson().fromJson(json, type);
            } catch (Exception e) {
                return null;
            }
        }
    }

    @Override
    public void sendMessage(String type, String brand) {
        // Locks the drawer closed so a swipe cannot open it and adds a listener that slides the
        // main content aside. The right drawer opens only for type "lateral_spreads", with brand
        // shown in the balance text.
        draw.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        draw.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // Moves the content left by the drawer's visible width. Example: a drawer 300 px
                // wide at slideOffset 0.5 gives moveFactor 150, so the first child shifts to -150
                // px; at 1.0 it shifts by the full 300.
                int moveFactor = (int) (drawerView.getWidth() * slideOffset);
                draw.getChildAt(0).setTranslationX(0 - moveFactor);
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        if (TextUtils.equals(type, "lateral_spreads")) {
            tvBalance.setText(brand);
            // LOCK_MODE_LOCKED_CLOSED blocks user gestures, but openDrawer still opens the drawer
            // from code.
            draw.openDrawer(Gravity.RIGHT);
        }
    }

    @OnClick({R.id.ll_diamond_menu, R.id.ll_edit_menu, R.id.ll_friend_menu, R.id.ll_quiz_menu, R.id.ll_exchange_menu, R.id.ll_help_menu, R.id.ll_setting_menu})
    public void onViewClicked(View view) {
        // Each menu row closes the drawer first. The diamond, edit, quiz, exchange and setting
        // rows send the user to LoginActivity when isAnony() is false; the friend and help rows
        // skip that check. ClickUtil.isFastClick keeps rapid taps from opening a screen twice.
        switch (view.getId()) {
            case R.id.ll_diamond_menu:
                draw.closeDrawer(Gravity.RIGHT);
                if (!Preferences.isAnony()) {
                    LoginActivity.start(this, false);
                } else {
                    if (!ClickUtil.isFastClick()) {
                        TaskCenterActivity.start(this, false);
                        RequestUtil.create().dessUpData("dssMine_myWallet");
                    }
                }
                break;
            case R.id.ll_edit_menu:
                draw.closeDrawer(Gravity.RIGHT);
                if (!Preferences.isAnony()) {
                    LoginActivity.start(this, false);
                } else {
                    if (!ClickUtil.isFastClick()) {
                        PersonInfoActivity.start(this, false);
                    }
                }
                break;
            case R.id.ll_friend_menu:
                draw.closeDrawer(Gravity.RIGHT);
                // Opens the share dialog with the app name, a fixed message and the official
                // website constant.
                ShareUtil.showShareDialog(this, 1, "CUFA", "我一直在用番茄体育，也墙裂推荐你使用", WebUrlConstant.WEB_OFFICIAL_WEBSITE, null, null, false, null);
                break;
            case R.id.ll_quiz_menu:
                draw.closeDrawer(Gravity.RIGHT);
                if (!Preferences.isAnony()) {
                    LoginActivity.start(this, false);
                } else {
                    if (!ClickUtil.isFastClick()) {
                        Intent intent = new Intent(this, MyQuizActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_exchange_menu:
                draw.closeDrawer(Gravity.RIGHT);
                // This statistic is logged before the login check, so it is sent even when the
                // user goes to LoginActivity; the diamond and setting rows log only after their
                // screen opens.
                RequestUtil.create().dessUpData("dssMine_myOrders");
                if (!Preferences.isAnony()) {
                    LoginActivity.start(this, false);
                } else {
                    if (!ClickUtil.isFastClick()) {
                        MallExchangeRecordActivity.start(this);
                    }
                }
                break;
            case R.id.ll_help_menu:
                draw.closeDrawer(Gravity.RIGHT);
                if (!ClickUtil.isFastClick()) {
                    FeedbackActivity.start(this, false);
                }
                break;
            case R.id.ll_setting_menu:
                draw.closeDrawer(Gravity.RIGHT);
                if (!Preferences.isAnony()) {
                    LoginActivity.start(this, false);
                } else {
                    if (!ClickUtil.isFastClick()) {
                        UserSettingActivity.start(this, false);
                        RequestUtil.create().dessUpData("dssMine_setting");
                    }
                }
                break;
        }


    }

    /**
     * Subscribes to SelectAttentionEvent on the main thread and takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SelectAttentionEvent(SelectAttentionEvent event) {
    }

}
