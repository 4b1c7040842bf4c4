/*
 * Shows the user's profile screen: header details, sign-up entry points and a three-tab pager of
 * works, likes and posts, with a toolbar that fades in as the app bar collapses. The visibility
 * callbacks ask the presenter for person info and sign-up status whenever Preferences.isAnony()
 * returns true. Replies come back through getDataSuccess and refreshSignupStatus, which fill or
 * hide the views; when that call returns false, the logged-out layout is shown instead. The counts
 * in post_num, video_num and like_num feed the tab titles, while bgPath, balance and identify_type
 * carry values from those replies into the click handlers. Login and logout events rebuild the
 * pager, and cropped background picks return through onActivityResult to be shown and uploaded.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.tab.view.indicator.FixedIndicatorView;
import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.cufa.core.tab.view.indicator.slidebar.LayoutBar;
import com.cufa.core.tab.view.indicator.transition.OnTransitionTextListener;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.FilePathConstant;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.LogInEvent;
import com.dravitro.cufa.data.event.LogOutEvent;
import com.dravitro.cufa.data.event.UserfrgmRefreshEvent;
import com.dravitro.cufa.di.component.DaggerMyFrgmComponent;
import com.dravitro.cufa.di.module.MyFrgmModule;
import com.dravitro.cufa.mvp.contract.MyFrgmContract;
import com.dravitro.cufa.mvp.model.entity.CheckSignStatusEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.presenter.MyFrgmPresenter;
import com.dravitro.cufa.mvp.ui.activity.EnrollCoachActivity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.MySignupActivity;
import com.dravitro.cufa.mvp.ui.activity.MyTeamActivity;
import com.dravitro.cufa.mvp.ui.activity.PersonInfoActivity;
import com.dravitro.cufa.mvp.ui.activity.UserBackgroundActivity;
import com.dravitro.cufa.mvp.ui.adapter.ParentUserAdapter;
import com.dravitro.cufa.mvp.ui.dialog.ChooseRoleDialog;
import com.dravitro.cufa.mvp.ui.listener.SendMessageCommunitor;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class UserFragment extends BaseManagerFragment<MyFrgmPresenter> implements MyFrgmContract.View {

    /**
     * Request code handed to PictureSelector.forResult in changeBg and matched again in
     * onActivityResult.
     */
    public static final int CHANGE_BG = 2;

    @BindView(R.id.rtv_sex)
    RoundTextView rtvSex;


    @BindView(R.id.rtv_city)
    RoundTextView rtvCity;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    /**
     * App bar whose vertical offset drives the toolbar fade, the status bar call and the right
     * icon in initEvents.
     */
    @BindView(R.id.app_cover)
    AppBarLayout appCover;
    @BindView(R.id.tv_bar)
    TextView mTvBar;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_follow)
    TextView mTvFollow;
    @BindView(R.id.tv_fans)
    TextView mTvFans;
    @BindView(R.id.tv_days)
    TextView mTvDays;
    @BindView(R.id.ll_signup)
    ImageView llSignup;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.ct_layout)
    CollapsingToolbarLayout mCtLayout;
    @BindView(R.id.ll_mysigninfo)
    RelativeLayout llMysigninfo;
    @BindView(R.id.ll_team)
    RelativeLayout llTeam;
    @BindView(R.id.indicator_tablayout)
    FixedIndicatorView indicatorTablayout;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.rtv_edit)
    LinearLayout rtvEdit;
    @BindView(R.id.rtv_add)
    RoundTextView rtvAdd;
    @BindView(R.id.rtv_changeBg)
    RoundTextView rtvChangeBg;
    @BindView(R.id.rll_info)
    RelativeLayout rllInfo;
    @BindView(R.id.ll_auth)
    LinearLayout llAuth;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.iv_auth)
    ImageView ivAuth;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.ll_signinfo)
    LinearLayout llSigninfo;
    @BindView(R.id.ll_label)
    LinearLayout llLabel;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_mysigntitle)
    TextView tvMysigntitle;
    @BindView(R.id.tv_myteamtitle)
    TextView tvMyteamtitle;

    /**
     * Ties indicatorTablayout to view_pager and stays null until initViper first runs, which is
     * why onVisible checks it before reading the current tab.
     */
    private IndicatorViewPager mIndicatorViewPager;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.tv_praise)
    TextView mTvPraise;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    /**
     * 记录发帖数量
     */
    private String post_num = "";
    /**
     * 记录视频数量
     */
    private String video_num = "";

    /**
     * 记录点赞数量
     */
    private String like_num = "";

    /**
     * Balance taken from the last loaded user record and forwarded to the host when the settings
     * or right icon is tapped.
     */
    private String balance="";
    /**
     * Pager adapter, replaced by each initViper call; setUnloginView calls setData on it, so
     * initViper has to have run before that method.
     */
    private ParentUserAdapter mAdapter;

    /**
     * Created on the first tap on the sign-up button that needs it and reused afterwards.
     */
    private ChooseRoleDialog chooseRoleDialog;


    /**
     * 点击侧栏的接口回调
     */
    private SendMessageCommunitor sendMessage;


    /**
     * Identity type from the last sign-up status check, or 0 when no status entity was given;
     * passed on to MySignupActivity.
     */
    private int identify_type;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module holding this view,
        // then injects this fragment's fields, such as the presenter that later code checks for
        // null.
        DaggerMyFrgmComponent
                .builder()
                .appComponent(appComponent)
                .myFrgmModule(new MyFrgmModule(this))
                .build()
                .inject(this);
    }


    /**
     * 添加事件监听
     * */
    @Override
    protected void initEvents() {
        // Registers two listeners: one on the app bar offset that drives the toolbar fade, and one
        // on the pager that hides the keyboard on page change.
        super.initEvents();
        //AppBar偏移的监听 (添加背景颜色的渐变动画)
        appCover.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //拿到信息区域的高度  来控制拖动的距离
                int alphaAllScorllAllHeight = rllInfo.getHeight() - SystemUtil.getStatusBarHeight(getActivity()) - DensityUtil.dp2px(getActivity(), 80);
                // verticalOffset is 0 when fully expanded and negative as the bar collapses, so
                // negating it gives the distance scrolled up. The fade range is the info area
                // height minus the status bar and 80dp, the same 80dp plus status bar that
                // initData sets as the collapsing layout's minimum height.
                int offset = -verticalOffset;
                //下拉全显示的时候下面的toolbar是透明的
                if (offset <= 0) {
                    //toolbar的背景透明
                    llToolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    tvTitle.setTextColor(Color.argb(0, 18, 18, 26));
                } else if (offset < alphaAllScorllAllHeight) {//当向上滑动的距离大于了疑似全显示，但是在拖拽区域的时：toolbar背景颜色的范围区域从0-255 的渐变，字体由透明变成不透明
                    // Alpha grows linearly with the scroll distance. For example, with a 300px
                    // range and 150px scrolled, 150/300*255 gives 127.5, which the int cast
                    // truncates to 127, so the white background and dark title are about half
                    // opaque.
                    llToolbar.setBackgroundColor(Color.argb((int) ((offset / (float) alphaAllScorllAllHeight) * 255), 255, 255, 255));
                    tvTitle.setTextColor(Color.argb((int) ((offset / (float) alphaAllScorllAllHeight) * 255), 18, 18, 26));
                } else {
                    //完全划上去 toolbar透明度完全显示
                    llToolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    tvTitle.setTextColor(Color.argb(255, 18, 18, 26));
                }
                //划动全部显示的时候进行的操作
                if (offset >= alphaAllScorllAllHeight) {
                    // Past the fade range the toolbar is fully opaque: setStatusBar gets false,
                    // the right icon appears and the toolbar consumes every touch so it does not
                    // reach the header views beneath. Below the range, touches pass through again.
                    setStatusBar(false);
                    ivRight.setVisibility(View.VISIBLE);
                    llToolbar.setOnTouchListener((v, event) -> true);
                } else {
                    setStatusBar(true);
                    ivRight.setVisibility(View.GONE);
                    llToolbar.setOnTouchListener((v, event) -> false);
                }
            }
        });
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hides the soft keyboard whenever the selected tab changes.
                SystemUtil.setKeyboardDown(getActivity());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement SendMessageCommunitor, otherwise this cast throws
        // ClassCastException as soon as the fragment attaches.
        sendMessage = (SendMessageCommunitor) context;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, leaving that step to the fragment
        // framework.
        return inflater.inflate(R.layout.fragment_sign, container, false);
    }

    /**
     * 首次初始化调用
     */
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Runs once, in this order. It moves the settings icon below the status bar, then requests
        // sign-up status when Preferences.isAnony() is true or resets the sign-up views otherwise.
        // After building the pager, it fills the header or shows the logged-out layout.
        setSettingMargin();
        if (mPresenter != null && Preferences.isAnony()) {
            mPresenter.checkSignStatus();
        } else {
            refreshSignupStatus(null);
        }
        initViper();

        // Shows the user record already stored in Preferences, if there is one, without waiting
        // for a new request.
        if (Preferences.isAnony() && Preferences.getUserInfo() != null) {
            setUserInfo(Preferences.getUserInfo());
        } else {
            setUnloginView();
        }
    }

    /**
     * 初始化viewpager
     */
    private void initViper() {
        // At this point the counts are either empty or the last values kept here; setUserInfo
        // later writes the tab titles directly onto the indicator item views.
        mAdapter = new ParentUserAdapter(getChildFragmentManager(), video_num, like_num, post_num);
        //设置TabLayout
        indicatorTablayout.setOnTransitionListener(new OnTransitionTextListener().setValueFromRes(getActivity(), R.color.color_12121A, R.color.color_12121A, R.dimen.s_17sp, R.dimen.s_16sp));
        mIndicatorViewPager = new IndicatorViewPager(indicatorTablayout, view_pager);
        LayoutBar bar=new LayoutBar(getActivity(), R.layout.layout_indicator_userfragment_view);
        bar.setWidth(DensityUtil.dp2px(mContext,100));
        mIndicatorViewPager.setIndicatorScrollBar(bar);
        // The first tab is selected before the adapter is set. An offscreen limit of 3 keeps all
        // three tab pages alive while switching.
        mIndicatorViewPager.setCurrentItem(0, false);
        mIndicatorViewPager.setAdapter(mAdapter);
        view_pager.setOffscreenPageLimit(3);
    }


    /**
     * 添加侧栏view的外边距
     */

    private void setSettingMargin() {
        // The cast assumes the settings icon sits in a RelativeLayout; its top margin becomes the
        // status bar height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivSetting.getLayoutParams();
        layoutParams.setMargins(0, SystemUtil.getStatusBarHeight(mContext), 0, 0);
        ivSetting.setLayoutParams(layoutParams);
    }

    /**
     * 每次视图可见时调用 包括首次
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        // Each visible pass reloads person info and sign-up status, then posts a
        // UserfrgmRefreshEvent carrying the selected tab index so EventBus subscribers learn which
        // tab is showing.
        refreshUserInfo();
        if (mPresenter != null && Preferences.isAnony()) {
            mPresenter.checkSignStatus();
        } else {
            refreshSignupStatus(null);
        }
        if (mIndicatorViewPager != null) {
            int currentItem = mIndicatorViewPager.getCurrentItem();
            UserfrgmRefreshEvent userfrgmRefreshEvent = new UserfrgmRefreshEvent();
            userfrgmRefreshEvent.setSelectPosition(currentItem);
            EventBus.getDefault().post(userfrgmRefreshEvent);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Keeps the collapsed header at 80dp plus the status bar. For example, at density 3 with a
        // 72px status bar that is 240 + 72 = 312px.
        setStatusBarHeight(mTvBar);
        mCtLayout.setMinimumHeight(DensityUtil.dp2px(mContext, 80) + SystemUtil.getStatusBarHeight(mContext));
    }

    @Override
    public void getDataSuccess(RegisterEntity registerEntity) {
        // A non-null record is cached in Preferences and shown. A null one sets the three counters
        // to "0" and then calls setUnloginView, which writes "-" into them.
        if (registerEntity != null) {
            Preferences.setUserInfo(registerEntity);
            setUserInfo(registerEntity);
        } else {
            TextUtil.setText(mTvFollow, "0");
            TextUtil.setText(mTvFans, "0");
            TextUtil.setText(mTvPraise, "0");
            setUnloginView();
        }
    }

    /**
     * 获取用户数据
     */
    public void refreshUserInfo() {
        // The presenter replies through getDataSuccess. When there is no presenter or
        // Preferences.isAnony() is false, the logged-out layout is applied at once.
        if (mPresenter != null && Preferences.isAnony()) {
            mPresenter.getPersonInfo();
        } else {
            setUnloginView();
        }
    }

    @Override
    public void refreshSignupStatus(CheckSignStatusEntity checkSignStatusEntity) {
        // Status 1 shows the sign-info, my-signup and team rows and hides the sign-up button; any
        // other status, or a null entity, does the reverse.
        if (checkSignStatusEntity != null && checkSignStatusEntity.getStatus() == 1) {
            llSignup.setVisibility(View.GONE);
            llMysigninfo.setVisibility(View.VISIBLE);
            llTeam.setVisibility(View.VISIBLE);
            llSigninfo.setVisibility(View.VISIBLE);
        } else {
            llSignup.setVisibility(View.VISIBLE);
            llMysigninfo.setVisibility(View.GONE);
            llTeam.setVisibility(View.GONE);
            llSigninfo.setVisibility(View.GONE);
        }
        // Stored even for null input, falling back to 0.
        identify_type = checkSignStatusEntity != null ? checkSignStatusEntity.getIdentify_type() : 0;
    }


    //以下设置用户信息相关

    @BindView(R.id.view_line_center)
    View viewLineCenter;

    private void setUserInfo(@NotNull RegisterEntity user) {
        viewLineCenter.setVisibility(View.VISIBLE);
        // Kept so the tab titles can be rebuilt; the post count is stored with a trailing space
        // appended.
        post_num = user.getPost_num() + " ";
        video_num = user.getVideo_num();
        like_num = user.getLike();
        balance=user.getBalance();
        // Tab titles are written straight into indicator items 0 to 2, so the indicator must
        // already hold three item views from the adapter.
        TextUtil.setText((TextView) indicatorTablayout.getItemView(0), "作品 " + video_num);
        TextUtil.setText((TextView) indicatorTablayout.getItemView(1), "喜欢 " + like_num);
        TextUtil.setText((TextView) indicatorTablayout.getItemView(2), "帖子 " + post_num);
        rtvEdit.setVisibility(View.VISIBLE);
        mTvName.setVisibility(View.VISIBLE);
        mTvDays.setVisibility(View.VISIBLE);
        llLabel.setVisibility(View.VISIBLE);
        llLogin.setVisibility(View.GONE);
        TextUtil.setText(mTvName, user.getUsername());
        TextUtil.setText(tvTitle, user.getUsername());
        // TextUtil.setText receives a template containing %s together with the login day count.
        TextUtil.setText(mTvDays, "已注册%s天", user.getLogin_days());
        TextUtil.setText(mTvPraise, user.getLike_num());
        // Follow and fan counts pass through StringUtil.changeTenThousand2w before display, while
        // the like count is shown as it comes.
        TextUtil.setText(mTvFollow, StringUtil.changeTenThousand2w(user.getFollow_num()));
        TextUtil.setText(mTvFans, StringUtil.changeTenThousand2w(user.getFans_num()));

        String sex = user.getSex();
        // The center line gets a 12dp top margin here, against 18dp in the logged-out layout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewLineCenter.getLayoutParams();
        layoutParams.setMargins(0, DensityUtil.dp2px(mContext, 12), 0, 0);
        viewLineCenter.setLayoutParams(layoutParams);
        // Sex code "1" shows the male label and icon and "2" the female ones; any other value,
        // null included, hides the tag, since TextUtils.equals accepts null.
        if (TextUtils.equals(sex, "1")) {
            rtvSex.setVisibility(View.VISIBLE);
            rtvSex.setText("男");
            rtvSex.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sex_nan, 0, 0, 0);
        } else if (TextUtils.equals(sex, "2")) {
            rtvSex.setVisibility(View.VISIBLE);
            rtvSex.setText("女");
            rtvSex.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sex_nv, 0, 0, 0);
        } else {
            rtvSex.setVisibility(View.GONE);
        }
        String authentication_type = user.getAuthentication_type();
        // Type "1" shows the badge with the blue icon and "2" with the yellow icon, both with the
        // attestation text. "0", unknown, empty or null values hide it. The empty check also keeps
        // null out of the string switch, which would throw NullPointerException.
        if (!TextUtils.isEmpty(authentication_type)) {
            switch (authentication_type) {
                case "0"://普通用户
                    llAuth.setVisibility(View.GONE);
                    break;
                case "1"://普通认证
                    llAuth.setVisibility(View.VISIBLE);
                    ivAuth.setImageResource(R.drawable.icon_auth_blue);
                    TextUtil.setText(tvAuth, user.getAttestation());
                    break;
                case "2"://特殊认证
                    llAuth.setVisibility(View.VISIBLE);
                    ivAuth.setImageResource(R.drawable.icon_auth_yellow);
                    TextUtil.setText(tvAuth, user.getAttestation());
                    break;
                default:
                    llAuth.setVisibility(View.GONE);
                    break;
            }
        } else {
            llAuth.setVisibility(View.GONE);
        }

        // The location tag is shown as "prov-city" only when both parts are non-empty.
        if (TextUtils.isEmpty(user.getProv()) || TextUtils.isEmpty(user.getCity())) {
            rtvCity.setVisibility(View.GONE);
        } else {
            rtvCity.setVisibility(View.VISIBLE);
            TextUtil.setText(rtvCity, user.getProv() + "-" + user.getCity());
        }
        // The add-info button appears whenever the sex or city tag is hidden; in onClick it opens
        // the same profile editor as the head image.
        if (rtvSex.getVisibility() == View.VISIBLE && rtvCity.getVisibility() == View.VISIBLE) {
            rtvAdd.setVisibility(View.GONE);
        } else {
            rtvAdd.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(user.getSignature())) {
            tvSignature.setVisibility(View.GONE);
        } else {
            tvSignature.setVisibility(View.VISIBLE);
            TextUtil.setText(tvSignature, user.getSignature());
        }
        // Head and background images load only when a value is present, otherwise the previous
        // image stays. bgPath is updated together with the background so that
        // UserBackgroundActivity receives the same image.
        if (!TextUtils.isEmpty(user.getHeadimage())) {
            GlideUtil.create().loadCirclePic(mContext, user.getHeadimage(), mIvHead);
        }
        if (!TextUtils.isEmpty(user.getBackground())) {
            bgPath = user.getBackground();
            GlideUtil.create().loadNormalPic(mContext, user.getBackground(), ivBg);
        }
        // Turns on collapsing scroll for the filled-in header.
        setToolbarScroll(true);
    }

    /**
     * Background path or URL, set from the user record or from the cropped pick in
     * onActivityResult, and passed to UserBackgroundActivity.
     */
    private String bgPath;

    /**
     * 未登录展示的界面
     */
    private void setUnloginView() {
        // Clears the counts so the tab titles become bare labels, resets the header images to
        // their defaults and shows the login row in place of the user details.
        post_num = "";
        video_num = "";
        like_num = "";
        rtvEdit.setVisibility(View.GONE);
        mTvName.setVisibility(View.GONE);
        mTvDays.setVisibility(View.GONE);
        llLabel.setVisibility(View.GONE);
        tvSignature.setVisibility(View.GONE);
        llLogin.setVisibility(View.VISIBLE);
        ivBg.setImageResource(R.drawable.bg_user_top);
        llAuth.setVisibility(View.GONE);
        TextUtil.setText(mTvPraise, "-");
        TextUtil.setText(mTvFollow, "-");
        TextUtil.setText(mTvFans, "-");
        TextUtil.setText(tvTitle, "");
        mIvHead.setImageResource(R.drawable.iv_big_head);
        viewLineCenter.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewLineCenter.getLayoutParams();
        layoutParams.setMargins(0, DensityUtil.dp2px(mContext, 18), 0, 0);
        viewLineCenter.setLayoutParams(layoutParams);
        // Builds the three tab titles from the cleared counts and hands them to the adapter, then
        // re-selects the current tab with animation.
        List<String> lists = new ArrayList<>();
        lists.add("作品 " + video_num);
        lists.add("喜欢 " + like_num);
        lists.add("帖子 " + post_num);
        mAdapter.setData(lists);
        if (mIndicatorViewPager != null) {
            mIndicatorViewPager.setCurrentItem(mIndicatorViewPager.getCurrentItem(), true);
        }
        // The header does not scroll in the logged-out layout.
        setToolbarScroll(false);
    }

    /**
     * 设置toolbar的收缩
     *
     * @param isScroll 是否自动收缩
     */
    private void setToolbarScroll(boolean isScroll) {
        // With SCROLL plus EXIT_UNTIL_COLLAPSED the header scrolls away until it reaches its
        // minimum height. With EXIT_UNTIL_COLLAPSED alone it does not respond to scrolling,
        // because AppBarLayout needs the SCROLL flag for any scroll behavior.
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) mCtLayout.getLayoutParams();
        layoutParams.setScrollFlags(isScroll ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                : AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        mCtLayout.setLayoutParams(layoutParams);
    }

    /**
     * UI点击事件
     */
    @OnClick({R.id.iv_head, R.id.ll_signup, R.id.ll_mysigninfo,
            R.id.ll_team, R.id.rtv_edit, R.id.iv_bg, R.id.ll_login, R.id.rtv_changeBg, R.id.iv_setting, R.id.rtv_add, R.id.iv_right})
    public void onClick(View view) {
        // Drops rapid repeat taps on the same view id, as judged by ClickUtil.isFastClick.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rtv_edit:
                // Reports the event through RequestUtil. There is no break, so control continues
                // into the head and add-button branch.
                RequestUtil.create().dessUpData("dssMine_profile");
                //继续执行跳转到个人资料页面
            case R.id.iv_head://自己登陆跳转到个人资料页面
            case R.id.rtv_add:
                // Every branch but the login row and the sign-up button follows the same rule:
                // when Preferences.isAnony() returns false, the login screen opens instead of the
                // action.
                if (!Preferences.isAnony()) {
                    LoginActivity.start(mContext, false);
                } else {
                    PersonInfoActivity.start(mContext, false);
                }
                break;
            case R.id.ll_mysigninfo://已登陆跳转到我的报名
                if (!Preferences.isAnony()) {
                    LoginActivity.start(mContext, false);
                } else {
                    MySignupActivity.start(mContext, identify_type, false);
                }
                break;
            case R.id.ll_signup://报名选择是教练还是学员
                //展示选择界面
                if (Preferences.isAnony()) {
                    boolean coachSave = Preferences.isCoachSave();
                    boolean studentSave = Preferences.isStudentSave();
                    // Only the coach flag saved opens enrollment with type 1, and only the student
                    // flag gives type 2. Both or neither show the role dialog.
                    if (coachSave && !studentSave) {
                        EnrollCoachActivity.start(mContext, false, 1);
                    } else if (studentSave && !coachSave) {
                        EnrollCoachActivity.start(mContext, false, 2);
                    } else {
                        if (chooseRoleDialog == null) {
                            chooseRoleDialog = new ChooseRoleDialog(mContext);
                        }
                        // The isShowing check stops the same dialog from being shown twice.
                        if (!chooseRoleDialog.isShowing()) {
                            chooseRoleDialog.show();
                        }
                    }
                } else {
                    LoginActivity.start(mContext, false);
                }
                break;
            case R.id.ll_team://我的球队
                if (!Preferences.isAnony()) {
                    LoginActivity.start(mContext, false);
                } else {
                    MyTeamActivity.start(mContext, false);
                }
                break;
            case R.id.iv_bg://查看背景大图
                if (!Preferences.isAnony()) {
                    LoginActivity.start(mContext, false);
                } else {
                    UserBackgroundActivity.start(mContext, false, bgPath);
                }
                break;
            case R.id.ll_login://登陆
                LoginActivity.start(mContext, false);
                break;
            case R.id.rtv_changeBg://跟换背景图
                if (!Preferences.isAnony()) {
                    LoginActivity.start(mContext, false);
                } else {
                    if (mPresenter != null) {
                        // The background change goes through the presenter with the activity and
                        // the background view, and only when a presenter exists.
                        mPresenter.setPicture(getActivity(), ivBg);
                    }
                }
                break;
            case R.id.iv_setting:
            case R.id.iv_right:
                if (!Preferences.isAnony()) {
                    LoginActivity.start(mContext, false);
                } else {
                    // Sends the "lateral_spreads" key and the cached balance to the host through
                    // the interface captured in onAttach.
                    sendMessage.sendMessage("lateral_spreads", balance);
                }
                break;
            default://其他
                break;
        }
    }

    @BindView(R.id.ll_login)
    LinearLayout llLogin;

    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    /**
     * Background image, loaded from the user record, reset in setUnloginView and replaced by a
     * cropped pick in onActivityResult.
     */
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    /**
     * Runs on the main thread after a login event: it asks for fresh person info and rebuilds the
     * pager with a new adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginEvent(LogInEvent logInEvent) {
        if (mPresenter != null) {
            mPresenter.getPersonInfo();
        }
        initViper();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogOutEvent(LogOutEvent logInEvent) {
        // The pager is rebuilt first, because setUnloginView hands the cleared tab titles to the
        // new adapter.
        initViper();
        setUnloginView();
    }

    /**
     * Presenter messages are not shown to the user here.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }


    public static final int SELECT_FINISH = 1;

    /**
     * @Description:上传图片和文件（图片）
     * {@link PictureSelector}
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK is handled, and only the first selected item is read, matching the
            // single-selection mode set in changeBg.
            LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
            switch (requestCode) {
                case CHANGE_BG://更改背景
                    // Uses the cropped file path: the image is shown locally first, then the
                    // presenter is asked to upload it.
                    bgPath = media.getCutPath();
                    GlideUtil.create().loadNormalPic(mContext, bgPath, ivBg);
                    if (mPresenter != null) {
                        mPresenter.uploadBg(bgPath);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void changeBg() {
        // Opens the gallery for one image with a camera option, a fixed 16:9 crop without
        // free-style cropping or rotation, and compression saved under the temp path. The result
        // returns to onActivityResult tagged CHANGE_BG.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .enableCrop(true)
                .withAspectRatio(16, 9)
                .freeStyleCropEnabled(false)
                .scaleEnabled(true)
                .isDragFrame(false)
                .rotateEnabled(false)
                .setUcropTitle("裁剪")
                .setOutputCameraPath(FilePathConstant.CAREMA_PATH)
                .synOrAsy(true)
                .compressSavePath(FilePathConstant.TEMP_PATH)
                .glideOverride(160, 160)
                .isGif(false)
                .minimumCompressSize(1024)
                .forResult(CHANGE_BG);
    }

}
