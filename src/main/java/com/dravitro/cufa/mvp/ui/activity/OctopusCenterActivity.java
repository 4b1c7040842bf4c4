/*
 * Shows an author's profile page: a collapsing header with cover, avatar, name, introduction and
 * follow button above a paged list of that author's items. The author id arrives through the
 * launch Intent, and initData requests page 1 as a refresh. The presenter reports back through
 * getListSuccess, loadState, loadFinish and isFollowState, which fill the header, the adapter and
 * the empty-state container. mPage, mIsFollow and mIsLoadfinish are shared between these callbacks
 * and the click handler, so follow and share do nothing until a response carrying author info has
 * arrived. An AppBarLayout offset listener fades the toolbar in as the header collapses, and an
 * EventBus subscription updates the follow button from OctopusFollowEvent messages.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.LRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.WebUrlConstant;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.OctopusFollowEvent;
import com.dravitro.cufa.di.component.DaggerOctopusCenterComponent;
import com.dravitro.cufa.di.module.OctopusCenterModule;
import com.dravitro.cufa.mvp.contract.OctopusCenterContract;
import com.dravitro.cufa.mvp.model.entity.OctopusCenterEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.presenter.OctopusCenterPresenter;
import com.dravitro.cufa.mvp.ui.adapter.OctopusCenterAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.ShareUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.RatioImageView;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OctopusCenterActivity extends BaseManagerActivity<OctopusCenterPresenter> implements OctopusCenterContract.View,
        LRecyclerView.LoadingListener{
    /**
     * Intent extra keys shared by both start methods and initData; if only one side changes,
     * initData reads a null id or the default subchannel 0.
     */
    private static final String  ID="id";
    private static final String  SUBCHANNEL_ID="msubchannelid";


    @BindView(R.id.iv_cover)
    RatioImageView mIvCover;

    @BindView(R.id.iv_head)
    ImageView mIvHead;

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_describe)
    TextView mTvDescribe;

    @BindView(R.id.tv_follow)
    RoundTextView mTvFollow;

    @BindView(R.id.tv_oct_title)
    TextView mTvOctTitle;

    @BindView(R.id.ll_oct_toolbar)
    LinearLayout mLlOctToolbar;

    @BindView(R.id.tv_bar)
    TextView mTvBar;

    @BindView(R.id.app_cover)
    AppBarLayout mAppCover;

    @BindView(R.id.recycle_view)
    LRecyclerView mRecyclerView;

    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;

    @BindView(R.id.iv_oct_back)
    ImageView ivOctBack;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    private OctopusCenterAdapter mOctopusCenterAdapter;

    /**
     * Next page to request on load-more. The first page is fetched as page 1 with refresh, which
     * resets this to 2, and each non-empty load-more result adds one: refresh gives 2, then
     * loading page 2 gives 3. An empty result leaves it unchanged, so the same page is requested
     * again.
     */
    private int mPage=2;//分页从第二页开始

    /**
     * Builds the Dagger component with this activity as the contract view and injects the
     * presenter into mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOctopusCenterComponent
                .builder()
                .appComponent(appComponent)
                .octopusCenterModule(new OctopusCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_octopus_center;
    }

    /**
     * Author id from the launch Intent; it keys the list request, the follow call, the share link
     * and the author_id extra passed to setNetExtr.
     */
    private String mId;

    /**
     * Subchannel id passed to the follow call; it is 0 when the activity is launched through the
     * start overload that omits it.
     */
    private int msubchannelid;
    /**
     * mIsFollow mirrors the follow button state. mIsLoadfinish becomes true after the first
     * response carrying author info and is not reset in this class; it gates the follow and share
     * clicks.
     */
    private boolean mIsFollow,mIsLoadfinish;

    /**
     * Author details from the latest response, kept for the share dialog.
     */
    private String mHeadImage,mIntroduce,mAccountName;



    /**
     * When isFinish is true, the context must be an Activity, because it is cast and finished
     * after the new screen starts; any other Context throws ClassCastException.
     */
    public static void start(Context context,String id,boolean isFinish){
        Intent intent = new Intent(context,OctopusCenterActivity.class);
        intent.putExtra(ID,id);
        context.startActivity(intent);
        if(isFinish){
            ((Activity)context).finish();
        }

    }

    /**
     * Same as the other start, and also passes the subchannel id used by the follow call.
     */
    public static void start(Context context,String id,int msubchannelid ,boolean isFinish){
        Intent intent = new Intent(context,OctopusCenterActivity.class);
        intent.putExtra(ID,id);
        intent.putExtra(SUBCHANNEL_ID,msubchannelid);
        context.startActivity(intent);
        if(isFinish){
            ((Activity)context).finish();
        }

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(true);
        setStatusBarHeight(mTvBar);
        mId=getIntent().getStringExtra(ID);
        msubchannelid=getIntent().getIntExtra(SUBCHANNEL_ID,0);
        // The title starts invisible; the offset listener colors it only once the header has
        // collapsed.
        mTvOctTitle.setTextColor(getResources().getColor(R.color.transparent));

        mOctopusCenterAdapter=new OctopusCenterAdapter(0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mOctopusCenterAdapter);
        if (mPresenter!=null){
            // The first request is page 1 with refresh true, so getListSuccess replaces the list
            // and resets mPage to 2.
            mPresenter.getOctopusList(mId,1,true);
        }
        Map<String,String> map = new HashMap<>();
        map.put("author_id",mId);
        setNetExtr(map);

    }

    @OnClick({R.id.iv_oct_back,R.id.tv_follow,R.id.iv_right,R.id.fl_container})
    public void onClick(View view) {
        // Repeated taps on the same view id within ClickUtil's window are dropped before any
        // branch runs.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // Tapping the state container retries the first-page refresh.
            case R.id.fl_container:
                if (mPresenter!=null){
                    mPresenter.getOctopusList(mId,1,true);
                }
                break;
            case R.id.iv_oct_back:
                finish();
                break;

            case R.id.tv_follow:
                // Follow needs mIsFollow from a loaded response, so taps before that are ignored.
                if (!mIsLoadfinish){
                    return;
                }
                if (mPresenter!=null){
                    mPresenter.isFollow(mTvFollow,mIsFollow,mId,msubchannelid);
                }
                break;

            case R.id.iv_right:
                // Share uses the name, introduction and avatar stored by getListSuccess, so taps
                // before that response are ignored.
                if(!mIsLoadfinish){
                    return;
                }
                ShareUtil.showShareDialog(this, 1,
                        "推荐体育号【"+mAccountName+"】"
                        , mIntroduce, WebUrlConstant.WEB_USERSHARE_URL + mId
                        , mHeadImage,null,true,null);

                break;

            default:
                break;
        }
    }


    @Override
    public void onLoadMore() {
        if (mPresenter!=null){
            // Requests mPage without refresh; mPage advances only when the result is non-empty.
            mPresenter.getOctopusList(mId,mPage,false);
        }
    }

    @Override
    public void getListSuccess(OctopusCenterEntity octopusCenterBean, boolean isRefrash) {
        // A null entity or null author info leaves the header, the follow state and mIsLoadfinish
        // unchanged.
        if(octopusCenterBean != null){
            OctopusCenterEntity.AuthorInfoBean authorInfoBean = octopusCenterBean.getAuthorInfo();
            if (authorInfoBean!=null){
                mAccountName=authorInfoBean.getAccount_name();
                mIntroduce=authorInfoBean.getIntroduce();
                mHeadImage=authorInfoBean.getHead_image();
                TextUtil.setText(mTvOctTitle, mAccountName);
                TextUtil.setText(mTvName,mAccountName);
                TextUtil.setText(mTvDescribe,mIntroduce);
                GlideUtil.create().loadCirclePic(this,mHeadImage,mIvHead);
                GlideUtil.create().loadNormalCoverPic(this,authorInfoBean.getBgimage(), R.drawable.icon_team_bg_default,mIvCover);

                mIsFollow=authorInfoBean.isIs_follow();
                if (mPresenter!=null){
                    mPresenter.getFollowState(mTvFollow,mIsFollow);
                }
                mIsLoadfinish=true;
            }
            List<VideoEntity> list = octopusCenterBean.getNewsInfo();
            // A null or empty item list changes neither the adapter nor mPage. A refresh replaces
            // the data and resets mPage to 2, and a load-more appends and moves mPage on by one.
            if(list != null && list.size() > 0){
                if(isRefrash){
                    mPage=2;
                    mOctopusCenterAdapter.setData(list);
                }else{
                    mPage++;
                    mOctopusCenterAdapter.addData(list);
                }
            }
        }
    }

    @Override
    public void isFollowState(boolean isFollow) {
        // Presenter callback after a follow toggle; it stores the new state and redraws the
        // button.
        mIsFollow=isFollow;
        if (mPresenter!=null){
            mPresenter.getFollowState(mTvFollow,mIsFollow);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        // The loading animation shows only over an empty list, so a load-more does not cover
        // existing items.
        if (mOctopusCenterAdapter.getDatas()==null || mOctopusCenterAdapter.getDatas().size()==0){
            ViewUtil.create().setAnimation(this,mFlContainer);
        }
    }

    @Override
    public void loadFinish(boolean isRefrash,boolean isMoreNews) {
        // The end line appears only for a load-more response with isMoreNews set; every refresh
        // and every other load-more just ends the loading indicator.
        if(!isRefrash && isMoreNews){
            //已经全部加载完毕
            mRecyclerView.loadEndLine();
        }else{
            mRecyclerView.loadMoreComplete();
        }
    }

    @Override
    public void loadState(int state) {
        // State views 0, 1 and 2 show only while the list is empty. Any other state, or any state
        // once items exist, takes the single-argument setView on the container.
        if (mOctopusCenterAdapter.getDatas()==null || mOctopusCenterAdapter.getDatas().size()==0){
            if (state == 2) {
                ViewUtil.create().setView(this, mFlContainer, 2);
            } else if (state == 0) {
                ViewUtil.create().setView(this, mFlContainer, 0);
            } else if (state == 1) {
                ViewUtil.create().setView(this, mFlContainer, 1);
            }else {
                ViewUtil.create().setView(mFlContainer);
            }

        }else {
            ViewUtil.create().setView(mFlContainer);
        }

    }
    @Override
    public void goToLogin() {
        LoginActivity.start(this,false);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // This activity receives the list's onLoadMore callbacks.
        mRecyclerView.setLoadingListener(this);

        mAppCover.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // Scroll distance at which the toolbar becomes fully opaque: the cover height
                // minus the status bar and 40dp. For example, a 600px cover, a 72px status bar and
                // 40dp as 120px give 408px.
                int height=mIvCover.getHeight()-SystemUtil.getStatusBarHeight(OctopusCenterActivity.this)- DensityUtil.dp2px(OctopusCenterActivity.this,40);

                // The offset is 0 when the header is fully expanded and grows more negative as it
                // collapses, so -verticalOffset is the distance scrolled.
                if(-verticalOffset<=0){
                    // 完全展开，透明
                    mLlOctToolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                }else if(-verticalOffset > 0 && -verticalOffset <height){
                    // 根据滑动距离抓换 ARGB  透明 -> 不透明
                    float scale = (float) -verticalOffset / height;
                    // With height 360 and verticalOffset = -180: scale 0.5, alpha 127. Division only happens
                    // here, where height is above 0.
                    float alpha =  (255 * scale);
                    mLlOctToolbar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));

                }else{
                    // 完全折叠，不透明
                    mLlOctToolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }

                // At or past the same threshold, the title gets its visible color and the back and
                // share icons switch to their black versions for the opaque bar; below it, they go
                // back to the white ones.
                if (-verticalOffset>=height){
                    mTvOctTitle.setTextColor(getResources().getColor(R.color.color_12));
                    ivOctBack.setImageResource(R.drawable.icon_back_black);
                    ivRight.setImageResource(R.drawable.icon_center_share_black);
                }else {
                    mTvOctTitle.setTextColor(getResources().getColor(R.color.transparent));
                    ivOctBack.setImageResource(R.drawable.icon_back_white);
                    ivRight.setImageResource(R.drawable.icon_center_share);
                }

            }
        });


    }


    /**
     * Runs on the main thread, so the button can be updated directly. An at value of "1" means
     * followed, and any other value, including null, means not followed; nothing happens while
     * mPresenter or the event is null.
     */
    @Subscribe(threadMode =ThreadMode.MAIN)
    public void octopusFollowEvent(OctopusFollowEvent at){
        if (mPresenter!=null){
            if (at!=null){
                mIsFollow= TextUtils.equals(at.getAt(),"1");
                mPresenter.getFollowState(mTvFollow,mIsFollow);
            }
        }
    }


    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
        loadState(2);
        if (mPresenter!=null){
            mPresenter.getFollowState(mTvFollow,false);
        }
    }

    @Override
    protected void OnReLoginDialogDissmiss() {
        super.OnReLoginDialogDissmiss();
    }
}
