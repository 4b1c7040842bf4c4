/*
 * Shows one player's detail screen, with a header filled from data the presenter returns and two
 * tabbed fragments below it. start() packs the player, competition and season ids, a CUFA flag and
 * an optional tab type into the Intent, and initData() reads them back into fields. initData()
 * sends the player id to the presenter with a source flag of "2" for CUFA or "1" otherwise. The
 * presenter answers through getPlayerHeadInfoSuccess, which fills the header, or shows an error
 * state through loadState() when the data is null. initTab() builds the pager from the same
 * fields, so those fields must be set before it runs. initEvents() fades the toolbar in as the app
 * bar collapses, and it allows swipe-back only on the first page.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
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
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.di.component.DaggerPlayerDetailNewActivityComponent;
import com.dravitro.cufa.di.module.PlayerDetailNewActivityModule;
import com.dravitro.cufa.mvp.contract.PlayerDetailNewActivityContract;
import com.dravitro.cufa.mvp.model.entity.PlayerHeadInfoEntity;
import com.dravitro.cufa.mvp.presenter.PlayerDetailNewActivityPresenter;
import com.dravitro.cufa.mvp.ui.adapter.TitleFragPagerAdatater;
import com.dravitro.cufa.mvp.ui.fragment.PlayerDiaDataCufaFragment;
import com.dravitro.cufa.mvp.ui.fragment.PlayerDiaDataDiaCufaFragment;
import com.dravitro.cufa.mvp.ui.fragment.PlayerDiaDataDiaFragment;
import com.dravitro.cufa.mvp.ui.fragment.PlayerDiaDataFragment;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewDataUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.RatioImageView;
import com.dravitro.cufa.view.RatioRelativeLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayerDetailNewActivityActivity extends BaseManagerActivity<PlayerDetailNewActivityPresenter> implements PlayerDetailNewActivityContract.View {
   /**
    * Intent extra keys: both start() overloads write them, and initData() reads them back.
    */
   public  static  final  String  PLAYER_ID= "player_id";
   public  static  final  String COM_ID= "com_id";
   public  static  final  String SESS_ID= "sess_id";
   public  static  final  String IS_CUFA= "isCUFA";
   public  static  final  String TYPE= "type";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.img_name_player)
    ImageView imgNamePlayer;
    @BindView(R.id.tv_name_player)
    TextView tvNamePlayer;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_name_player_en)
    TextView tvNamePlayerEn;
    @BindView(R.id.tv_match_title)
    TextView tvMatchTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name_con)
    TextView tvNameCon;
    @BindView(R.id.tv_type_con)
    TextView tvTypeCon;
    @BindView(R.id.tv_numer_con)
    TextView tvNumerCon;
    @BindView(R.id.tv_player_cm)
    TextView tvPlayerCm;
    @BindView(R.id.view_CM)
    View viewCM;
    @BindView(R.id.tv_player_kg)
    TextView tvPlayerKg;
    @BindView(R.id.view_KG)
    View viewKG;
    @BindView(R.id.tv_player_name)
    TextView tvPlayerName;
    @BindView(R.id.view_footleft)
    View viewFootleft;
    @BindView(R.id.tv_player_foot)
    TextView tvPlayerFoot;
    private TitleFragPagerAdatater titleFrgmPagerAdapter;

    private String mPlayId;
    private String mCompetitionId;
    private String  mSeasonId;
    private boolean isCUFA;
    /**
     * initData() overwrites this with the TYPE extra, which is null when the five-argument start()
     * was used, and a null type opens the first tab.
     */
    private String type="0";//1时默认选中第二个标签
    @BindView(R.id.app_cover)
    AppBarLayout appCover;
    @BindView(R.id.rl_cover)
    RatioRelativeLayout rlCover;
    @BindView(R.id.indicator_tablayout)
    FixedIndicatorView indicatorTablayout;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.team_detail_not_is_cufa)
    LinearLayout teamDetailNotIsCufa;
    @BindView(R.id.ct_layout)
    CollapsingToolbarLayout ctLayout;
    @BindView(R.id.tv_bar1)
    TextView tvBar1;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.iv_cover)
    RatioImageView ivCover;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;


    /**
     * Returns without launching when the id is null or empty. A type of "1" makes initTab() open
     * the second tab.
     */
    public static void start(Context context, String id, String com_id, String sess_id, boolean isCUFA, String type) {
        if (TextUtils.isEmpty(id)){
            return;
        }
       Intent  intent = new Intent(context, PlayerDetailNewActivityActivity.class);
        intent.putExtra(PLAYER_ID,id);
        intent.putExtra(COM_ID,com_id);
        intent.putExtra(SESS_ID,sess_id);
        intent.putExtra(IS_CUFA,isCUFA);
        intent.putExtra(TYPE,type);
        context.startActivity(intent);
    }
    /**
     * Puts no TYPE extra, so initData() reads type as null and the first tab opens.
     */
    public static void start(Context context, String id,String com_id,String sess_id, boolean isCUFA) {
        if (TextUtils.isEmpty(id)){
            return;
        }
        Intent intent = new Intent(context, PlayerDetailNewActivityActivity.class);
        intent.putExtra(PLAYER_ID,id);
        intent.putExtra(COM_ID,com_id);
        intent.putExtra(SESS_ID,sess_id);
        intent.putExtra(IS_CUFA,isCUFA);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component and calling inject(this) is what fills mPresenter; without it
        // every presenter call in this class has no target.
        DaggerPlayerDetailNewActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .playerDetailNewActivityModule(new PlayerDetailNewActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_player_detail_new; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }
    /**
     * A click on the back icon acts like the system back key. A click on the container that
     * loadState() uses for state views asks for the head info again and rebuilds the tabs, so it
     * works as a retry.
     */
    @OnClick({R.id.iv_back, R.id.fl_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                SystemUtil.imitateKeyBack(this);
                break;
            case R.id.fl_container:
                // The same flag, "2" for CUFA and "1" otherwise, is passed to the fragments in
                // initTab(), so the header and the tabs use one source.
                if (isCUFA) {
                    mPresenter.getPlayerHeadInfoSuccess(mPlayId, "2");
                } else {
                    mPresenter.getPlayerHeadInfoSuccess(mPlayId, "1");
                }
                initTab();
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPlayId = getIntent().getStringExtra(PLAYER_ID);
        // The default is the field's current value, false, so an Intent without the extra is
        // treated as not CUFA.
        isCUFA = getIntent().getBooleanExtra(IS_CUFA, isCUFA);
        type = getIntent().getStringExtra(TYPE);
        mCompetitionId=getIntent().getStringExtra(COM_ID);
        mSeasonId=getIntent().getStringExtra(SESS_ID);
        ViewUtil.create().setAnimation(getActivity(),flContainer );
        if (isCUFA) {
            mPresenter.getPlayerHeadInfoSuccess(mPlayId, "2");
        } else {
            mPresenter.getPlayerHeadInfoSuccess(mPlayId, "1");
        }
        setStatusBar(true);
        setStatusBarHeight(tvBar);
        setStatusBarHeight(tvBar);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A negative top padding equal to the status bar height moves the content up, so the
            // cover image starts under the status bar.
            rlMain.setPadding(0,0- SystemUtil.getStatusBarHeight(this),0,0);
        }
        // The helper from the base class receives 80.0f as the height for the collapsing layout.
        setCollapsingToolbarHeight(ctLayout, 80.0f);
        // Logs an analytics event tagged with this screen's name each time the screen loads its
        // data.
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("tab_PlayerDetail","PlayerDetailNewActivityActivity");
        MobclickAgent.onEventObject(this, "tab_PlayerDetail", map);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        appCover.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // verticalOffset is 0 when the bar is fully expanded and becomes more negative as it
            // collapses. maxOffset is the cover height minus the status bar height minus 40dp. For
            // example, with a 600px cover, a 60px status bar and 40dp = 120px, maxOffset is 420,
            // so an offset of 210 gives an alpha of (210/420)*255 = 127 for both the toolbar and
            // the title.
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //当前滑动长度高度
                int offset = -verticalOffset;
                //UP滑动到零界点是的高度
                int maxOffset = ivCover.getHeight() - SystemUtil.getStatusBarHeight(PlayerDetailNewActivityActivity.this)
                        - DensityUtil.dp2px(PlayerDetailNewActivityActivity.this, 40);
                // When the bar is fully expanded, the toolbar background gets alpha 1 out of 255
                // and the title gets alpha 0. At maxOffset or beyond, both are fully opaque.
                if (offset <= 0) {
                    //toolbar透明
                    llToolbar.setBackgroundColor(Color.argb(1, 39, 39, 47));
                    //toolbar标题
                    tvTitle.setTextColor(Color.argb(0, 255, 255, 255));

                } else if (offset < maxOffset) {
                    //toolbar透明
                    llToolbar.setBackgroundColor(Color.argb((int) (((float) offset / maxOffset) * 255), 39, 39, 47));
                    //toolbar标题
                    tvTitle.setTextColor(Color.argb((int) (((float) offset / maxOffset) * 255), 255, 255, 255));
                } else {
                    //toolbar完全显示
                    llToolbar.setBackgroundColor(Color.argb(255, 39, 39, 47));
                    //toolbar标题
                    tvTitle.setTextColor(Color.argb(255, 255, 255, 255));
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Hides the soft keyboard on every page change. The swipe-back gesture is enabled
                // only on page 0.
                SystemUtil.setKeyboardDown(PlayerDetailNewActivityActivity.this);
                if (position == 0) {
                    setSwipeBackEnable(true);
                } else {
                    setSwipeBackEnable(false);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initVisible() {
        super.initVisible();
        // The tabs are built here, not in initData(), and they are built again on every retry
        // click.
        initTab();
    }
    /**
     * Each call creates new fragments and a new adapter and replaces the old ones. Both branches
     * use the same two titles. They differ only in the fragment classes and the source flag.
     */
    private void initTab() {
        List<Fragment> mFragments =new ArrayList<>();
        String[] stringArr;
        if (isCUFA){
            stringArr= new String[]{"数据","资料"};
            mFragments.add(PlayerDiaDataCufaFragment.newInstance(mPlayId,"2",mSeasonId,mCompetitionId));
            mFragments.add(PlayerDiaDataDiaCufaFragment.newInstance(mPlayId,"2",mSeasonId,mCompetitionId));
        }else {
            stringArr= new String[]{"数据","资料"};
            mFragments.add(PlayerDiaDataFragment.newInstance(mPlayId,"1",mSeasonId,mCompetitionId));
            mFragments.add(PlayerDiaDataDiaFragment.newInstance(mPlayId,"1",mSeasonId,mCompetitionId));
        }
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(indicatorTablayout, viewPager);
        // The selected and unselected colours and sizes are the same resources, so the transition
        // leaves the text unchanged. The selected tab is marked only by the bold typeface that
        // setTextTypeface() applies.
        indicatorTablayout.setOnTransitionListener(new OnTransitionTextListener().setValueFromRes(this, R.color.color_text_12a, R.color.color_text_12a, R.dimen.s_15sp, R.dimen.s_15sp));
        indicatorViewPager.setIndicatorScrollBar(new LayoutBar(this, R.layout.layout_indicator_view));
        indicatorViewPager.setAdapter(new TitleFragPagerAdatater(getSupportFragmentManager(), mFragments, stringArr));
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // The newly selected tab turns bold and the previous one turns normal, so only one
                // title is bold at a time.
                setTextTypeface(currentItem,Typeface.BOLD);
                setTextTypeface(preItem,Typeface.NORMAL);

            }
        });
        // Tab 0 is bolded by hand here, before any page change has happened.
        setTextTypeface(0,Typeface.BOLD);
        // A limit of the tab count minus one, 1 here, keeps both fragments alive while the user
        // switches between them.
        viewPager.setOffscreenPageLimit(stringArr.length - 1);
        // TextUtils.equals handles a null type, so only the exact string "1" opens the second tab.
        // Any other value opens the first.
        if(TextUtils.equals(type,"1")){
            viewPager.setCurrentItem(1);
        }else {
            viewPager.setCurrentItem(0);
        }

    }

    private void setTextTypeface(int position,int typeface){
        // The null check skips any position for which the indicator returns no view.
        TextView itemView = (TextView) indicatorTablayout.getItemView(position);
        if (itemView != null){
            itemView.setTypeface(Typeface.defaultFromStyle(typeface));
        }
    }
    @Override
    public Activity getActivity() {
        return this;
    }
    /**
     * Messages from the presenter are dropped without being shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }
    @Override
    public void getPlayerHeadInfoSuccess(PlayerHeadInfoEntity.DataBean dataBean) {
        // Non-null data makes the content visible and calls loadState(3), which falls to the
        // default branch. Null data shows state 1 in the container and hides the content.
        if (dataBean!=null){
            coordinatorLayout.setVisibility(View.VISIBLE);
            loadState(3);
            // The short Chinese name is preferred for the three title views, and the full Chinese
            // name is used only when the short one is null or empty.
            if (!TextUtils.isEmpty(dataBean.getShort_name_zh())){
                TextUtil.setText(tvNamePlayer,dataBean.getShort_name_zh());
                TextUtil.setText(tvMatchTitle,dataBean.getShort_name_zh());
                TextUtil.setText(tvTitle,dataBean.getShort_name_zh());
            }else {
                TextUtil.setText(tvNamePlayer,""+dataBean.getName_zh());
                TextUtil.setText(tvMatchTitle,dataBean.getName_zh());
                TextUtil.setText(tvTitle,dataBean.getName_zh());
            }

            TextUtil.setText(tvNamePlayerEn,dataBean.getName_en());
            //国旗
            if (TextUtils.equals(dataBean.getCountry_logo(),"")){
                imgNamePlayer.setVisibility(View.GONE);
            }else {
                imgNamePlayer.setVisibility(View.VISIBLE);
            }
            GlideUtil.create().loadFitPicNoPlace(this, dataBean.getCountry_logo(), imgNamePlayer);
            GlideUtil.create().loadCirclePic(this, ""+ dataBean.getLogo(), ivHead);
            TextUtil.setText(tvNameCon,dataBean.getTeam_name()); //所属球队

            // M 中场 D 后卫 F 前锋 G 守门员
            String position = dataBean.getPosition();
            if (TextUtils.equals(position, "M")) {
                TextUtil.setText(tvTypeCon, "中场");
            } else if (TextUtils.equals(position, "D")) {
                TextUtil.setText(tvTypeCon, "后卫");
            } else if (TextUtils.equals(position, "F")) {
                TextUtil.setText(tvTypeCon, "前锋");
            } else if (TextUtils.equals(position, "G")) {
                TextUtil.setText(tvTypeCon, "守门员");
            } else {
                TextUtil.setText(tvTypeCon, "未知");
            }
            String shirt_number = dataBean.getShirt_number();
            // The number "0" is shown as blank. Any other value gets the suffix, so "10" becomes
            // "10号".
            if(TextUtils.equals("0",shirt_number)){
                TextUtil.setText(tvNumerCon,"");

            }else {
                TextUtil.setText(tvNumerCon,shirt_number+"号" );
            }
            //身高、体重
            if (TextUtils.equals(dataBean.getHeight(),"")||TextUtils.equals(dataBean.getHeight(),"0")){
                TextUtil.setText(tvPlayerCm,"");
                viewCM.setVisibility(View.GONE);
            }else{
                TextUtil.setText(tvPlayerCm,dataBean.getHeight()+"cm");
                viewCM.setVisibility(View.VISIBLE);
            }
            if (TextUtils.equals(dataBean.getWeight(),"")||TextUtils.equals(dataBean.getWeight(),"0")){
                viewKG.setVisibility(View.GONE);
                TextUtil.setText(tvPlayerKg,"");
            }else{
                viewKG.setVisibility(View.VISIBLE);
                TextUtil.setText(tvPlayerKg,dataBean.getWeight()+"kg");
            }
            //年龄
            if (TextUtils.equals(dataBean.getAge(), "")) {
                TextUtil.setText(tvPlayerName, "");
            } else {
                TextUtil.setText(tvPlayerName, dataBean.getAge() + "岁");
            }

            //1表示左脚，2表示右脚，3表示双脚
            String preferred_foot = dataBean.getPreferred_foot();
            // Both views are first made visible so that a hidden state left by an earlier call
            // does not stay. They are hidden again for an empty foot value or an unrecognised
            // code.
            viewFootleft.setVisibility(View.VISIBLE);
            tvPlayerFoot.setVisibility(View.VISIBLE);
            if (TextUtils.equals(preferred_foot, "")) {
                viewFootleft.setVisibility(View.GONE);
                tvPlayerFoot.setVisibility(View.GONE);
                TextUtil.setText(tvPlayerFoot, "未知");
            } else if (TextUtils.equals(preferred_foot, "1")) {
                TextUtil.setText(tvPlayerFoot, "左脚");
            } else if (TextUtils.equals(preferred_foot, "2")) {
                TextUtil.setText(tvPlayerFoot, "右脚");
            } else if (TextUtils.equals(preferred_foot, "3")) {
                TextUtil.setText(tvPlayerFoot, "左右脚");
            } else {
                viewFootleft.setVisibility(View.GONE);
                tvPlayerFoot.setVisibility(View.GONE);
            }
        }else {
            loadState(1);
            coordinatorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 加载状态
     *
     * @param loadState
     */
    public void loadState(int loadState) {
        // States 0, 1 and 2 are passed to ViewDataUtil together with the activity. Any other
        // value, such as the 3 used after a successful load, goes to the single-argument overload
        // instead.
        if (loadState == 2) {
            ViewDataUtil.create().setView(getActivity(), flContainer, 2);
        }else if (loadState == 0) {
            ViewDataUtil.create().setView(getActivity(), flContainer, 0);
        }else if (loadState == 1) {
            ViewDataUtil.create().setView(getActivity(), flContainer, 1);
        }else {
            ViewDataUtil.create().setView(flContainer);
        }
    }
}
