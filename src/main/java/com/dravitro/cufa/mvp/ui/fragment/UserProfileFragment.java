/*
 * Shows one user's profile header and a paged three-column grid of that user's videos, with a
 * follow/unfollow button. The user id travels from newInstance through the fragment arguments into
 * onCreate. initData then wires the collapsing-header fade, requests the profile and requests the
 * first video page. The profile response is kept in mRegisterEntity, which drives the follow
 * button and must be present before a follow click does anything. A successful follow change is
 * posted as a UserFollowEvent, and any received event whose uid matches the shown profile updates
 * the button.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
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

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.UserFollowEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.FollowUserEntity;
import com.dravitro.cufa.mvp.model.entity.UserInfoEntity;
import com.dravitro.cufa.mvp.model.entity.VideoListEntity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.UserVideolistActivity;
import com.dravitro.cufa.mvp.ui.adapter.VideoListAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StatusBarUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.view.shape.RoundLinearLayout;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.dravitro.cufa.view.shape.RoundViewDelegate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserProfileFragment extends BaseManagerFragment {
    @BindView(R.id.app_cover)
    AppBarLayout mAppCover;
    @BindView(R.id.rll_follow)
    RoundLinearLayout rllFollow;
    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.ct_layout)
    CollapsingToolbarLayout ctLayout;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_attest)
    ImageView ivAttest;
    @BindView(R.id.tv_attest)
    TextView tvAttest;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.tv_works)
    TextView tvWorks;
    @BindView(R.id.tv_zan_num)
    TextView tvZanNum;
    @BindView(R.id.tv_follow_num)
    TextView tvFollowNum;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.recy_videos)
    XRecyclerView recyVideos;
    @BindView(R.id.fl_state)
    FrameLayout flState;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rtv_city)
    RoundTextView rtvCity;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.ll_topView)
    LinearLayout mLlTopView;
    @BindView(R.id.lay_title)
    RelativeLayout layTitle;
    @BindView(R.id.iv_ic_follow)
    ImageView ivIcFollow;
    @BindView(R.id.iv_ic_hasfollow)
    ImageView ivIcHasfollow;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.rll_sex)
    RoundLinearLayout rllSex;

    /**
     * Argument key written by newInstance and read back in onCreate, so both must use this same
     * constant.
     */
    private final static String EXTRANAME_USERID = "user_id";
    private String mUser_id;
    /**
     * Page number of the most recently requested video page; it starts at 1 and is shared by the
     * first load, refresh and load-more.
     */
    private int mPage = 1;
    /**
     * Stays null until the profile request succeeds; until then follow clicks, pushed follow
     * events and relation resets all do nothing.
     */
    private UserInfoEntity mRegisterEntity;
    private VideoListAdapter mAdapter;

    /**
     * Lets the host decide what the toolbar back button does; without a listener the back click
     * has no effect.
     */
    public interface BackClickListener {
        public void onBackClick();
    }

    private BackClickListener listener;

    public void setBackClickListener(BackClickListener listener) {
        this.listener = listener;
    }

    /**
     * The id is stored in the arguments bundle rather than a field, so it is still available when
     * the fragment is recreated from saved state.
     */
    public static UserProfileFragment newInstance(String user_id) {
        UserProfileFragment fragment = new UserProfileFragment();
        Bundle args = new Bundle();
        args.putString(EXTRANAME_USERID, user_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments mUser_id stays null, and that null is passed to every profile, video
        // and follow request.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mUser_id = arguments.getString(EXTRANAME_USERID);
        }
    }



    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_profile, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBarHeight(tvBar);
        // Minimum collapsed height is 77dp plus the status bar; at density 3 with a 60px status
        // bar this gives 231 + 60 = 291px, which is where the collapsing stops.
        setCollapsingToolbarHeight(ctLayout, 77);
        tvFansNum.setVisibility(View.GONE);
       mAppCover.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // the title bar fades in as the cover collapses
            int hasTop = rlCover.getHeight() - SystemUtil.getStatusBarHeight(mContext) - DensityUtil.dp2px(mContext, 42);
            int i = -verticalOffset;
            // Fully expanded: transparent title and bar, white back icon and dark status bar mode.
            if (i <= 0) {
                mToolbarBack.setImageResource(R.drawable.icon_back_white);
                toolbarTitle.setTextColor(Color.argb(0, 0, 0, 0));
                llBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                StatusBarUtil.setDarkMode(getActivity());
            } else if (i > 0 && i < hasTop) {
                // Alpha grows linearly with the collapsed distance; with hasTop 414 and i 207,
                // (207 / 414) * 255 gives progress 127, about half opacity.
                int progress = (int)((float)i / hasTop * 255);
                toolbarTitle.setTextColor(Color.argb(progress, 0, 0, 0));
                llBar.setBackgroundColor(Color.argb(progress, 255, 255, 255));
                toolbarTitle.setVisibility(View.VISIBLE);
                mToolbarBack.setImageResource(R.drawable.glb_back_black);
                StatusBarUtil.setLightMode(getActivity());
            } else {
                toolbarTitle.setTextColor(Color.argb(255, 0, 0, 0));
                llBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                mToolbarBack.setImageResource(R.drawable.glb_back_black);
                StatusBarUtil.setLightMode(getActivity());
            }
        });

        // The profile request and the first video page request both run from here, and their
        // callbacks may arrive in either order.
        getUserInfo();
        mAdapter = new VideoListAdapter(2);
        recyVideos.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyVideos.setAdapter(mAdapter);
        recyVideos.setPullRefreshEnabled(false);
        // Only load-more is enabled, so paging grows the list at the bottom; onRefresh is the
        // reset path that clears the list and returns to page 1.
        recyVideos.setLoadingMoreEnabled(true);
        recyVideos.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                mAdapter.setData(new ArrayList<VideoListEntity>());
                getUserVideoList(false);
            }

            @Override
            public void onLoadMore() {
                getUserVideoList(true);
            }
        });
        mAdapter.setRecyclerItemClickListner((view, position) -> {
            ArrayList<VideoListEntity> videoListEntities = new ArrayList<>(mAdapter.getDatas());
            // The adapter position is lowered by one before it is handed on as the start index,
            // alongside a copy of the loaded videos.
            UserVideolistActivity.start(mContext, false, videoListEntities, 3, position - 1);

        });
        getUserVideoList(false);
    }


    /**
     * The parameter is used as the minimum, collapsed height in dp; the status bar height is added
     * in pixels after conversion.
     */
    public void setCollapsingToolbarHeight(CollapsingToolbarLayout mColl, float maxHeight) {
        mColl.setMinimumHeight(DensityUtil.dp2px(mContext, maxHeight) + SystemUtil.getStatusBarHeight(mContext));
    }

    @OnClick({R.id.rll_follow, R.id.toolbar_back})
    public void OnClick(View view) {
        // Repeated taps on the same view within ClickUtil's window are ignored, which keeps double
        // taps from sending two follow requests.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbar_back:
                if (listener != null) {
                    listener.onBackClick();
                }
                break;
            case R.id.rll_follow:
                // When isAnony() returns true the follow logic runs; otherwise the login screen is
                // opened and no request is sent.
                if (Preferences.isAnony()) {
                    if (mRegisterEntity == null) {
                        break;
                    }
                    // Comparing the logged-in uid with the profile uid blocks following oneself
                    // and shows a toast instead.
                    if (TextUtils.equals(Preferences.getUserUid(), mRegisterEntity.getUid())) {
                        ToastUtil.create().showToast("不能关注自己");
                    } else {
                        followUser(mRegisterEntity.getRelation());
                    }

                } else {
                    LoginActivity.start(mContext, false);
                }

                break;
        }
    }

    /**
     * Relation 0 shows the red follow style with the follow icon; every other value, 1 or 2, shows
     * the grey followed style. Nothing changes while the profile is unloaded.
     */
    private void changeRelation() {
        if (mRegisterEntity != null) {
            RoundViewDelegate delegate = rllFollow.getDelegate();
            if (mRegisterEntity.getRelation() == 0) {
                delegate.setBackgroundColor(Color.parseColor("#E20A0A"));
                ivIcFollow.setVisibility(View.VISIBLE);
                ivIcHasfollow.setVisibility(View.GONE);
                tvFollow.setText("关注");
                tvFollow.setTextColor(Color.WHITE);
            } else {
                delegate.setBackgroundColor(Color.parseColor("#F2F0F1"));
                ivIcFollow.setVisibility(View.GONE);
                ivIcHasfollow.setVisibility(View.VISIBLE);
                tvFollow.setText("已关注");
                tvFollow.setTextColor(Color.BLACK);
            }
        }
    }

    /**
     * 收到关注信息push 刷新当前界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userFollowEvent(UserFollowEvent event) {
        // An event is applied only when a profile is loaded and the event carries a non-empty uid
        // equal to the shown user's uid; events about other users are ignored.
        if (event != null) {
            if (mRegisterEntity != null) {
                if (!TextUtils.isEmpty(event.getUid())) {
                    if (TextUtils.equals(mRegisterEntity.getUid(), event.getUid())) {
                        onSetFollowSuccess(event.getRelation());
                    }
                }
            }
        }
    }

    private void getUserInfo() {
        RequestUtil.create().getUserInfo(mUser_id, new BaseDataCallBack<UserInfoEntity>() {
            @Override
            public void getData(BaseEntity<UserInfoEntity> entity) {
                // Drops the response once the fragment is detached or its bound views are gone, so
                // late callbacks never write to views.
                if (isDetached() || ivBg == null) {
                    return;
                }
                if (entity != null) {
                    if (entity.getCode() == 0 && entity.getData() != null) {
                        userInfoSuccess(entity.getData());
                    } else {
                        // On a non-zero code, or empty data, the empty or failed state is shown
                        // and the server message is toasted.
                        onLoadEnd(2);
                        ToastUtil.create().showToast(entity.getMessage());
                    }
                } else {
                    onLoadEnd(2);
                    ToastUtil.create().showToast("加载失败");
                }
            }
        });
    }

    /**
     * Fills every header view from the entity and saves it in mRegisterEntity, which later follow
     * clicks and events read.
     */
    public void userInfoSuccess(UserInfoEntity registerEntity) {
        if (registerEntity != null) {
            mRegisterEntity = registerEntity;
            TextUtil.setText(toolbarTitle, mRegisterEntity.getUsername());
            // Location is shown as province-city only when both parts are non-empty; if either is
            // missing the label is hidden.
            if (TextUtils.isEmpty(mRegisterEntity.getCity()) || TextUtils.isEmpty(mRegisterEntity.getProv())) {
                rtvCity.setVisibility(View.GONE);
            } else {
                rtvCity.setVisibility(View.VISIBLE);
                TextUtil.setText(rtvCity, mRegisterEntity.getProv() + "-" + mRegisterEntity.getCity());
            }
            TextUtil.setText(tvZanNum, "" + StringUtil.changeTenThousand2w(mRegisterEntity.getLike_num()));
            TextUtil.setText(tvFollowNum, "" + StringUtil.changeTenThousand2w(mRegisterEntity.getFollow_num()));
            TextUtil.setText(tvFansNum, "" + StringUtil.changeTenThousand2w(mRegisterEntity.getFans_num()));
            TextUtil.setText(tvName, mRegisterEntity.getUsername());
            //  $relation 默认0，1关注，2为互相关注
            changeRelation();
            // The fans count, hidden at start in initData, becomes visible only when the profile
            // is someone other than the logged-in user.
            tvFansNum.setVisibility(TextUtils.equals(mRegisterEntity.getUid(), Preferences.getUserUid()) ? View.GONE : View.VISIBLE);
            GlideUtil.create().loadCirclePic(mContext, mRegisterEntity.getHeadimage(), ivHead);
            // The badge needs both a non-empty attestation text and a type; type 1 uses the blue
            // icon, type 2 the yellow one, and any other type hides both views.
            if (TextUtils.isEmpty(mRegisterEntity.getAttestation()) || TextUtils.isEmpty(mRegisterEntity.getAuthentication_type())) {
                tvAttest.setVisibility(View.GONE);
                ivAttest.setVisibility(View.GONE);
            } else {
                switch (mRegisterEntity.getAuthentication_type()) {
                    case "1":
                        tvAttest.setVisibility(View.VISIBLE);
                        ivAttest.setVisibility(View.VISIBLE);
                        ivAttest.setImageResource(R.drawable.icon_auth_blue);
                        TextUtil.setText(tvAttest, mRegisterEntity.getAttestation());
                        break;
                    case "2":
                        tvAttest.setVisibility(View.VISIBLE);
                        ivAttest.setVisibility(View.VISIBLE);
                        ivAttest.setImageResource(R.drawable.icon_auth_yellow);
                        TextUtil.setText(tvAttest, mRegisterEntity.getAttestation());
                        break;
                    default:
                        tvAttest.setVisibility(View.GONE);
                        ivAttest.setVisibility(View.GONE);
                }

            }
            TextUtil.setText(tvSignature, mRegisterEntity.getSignature());
            // Without a background URL no image is loaded, so ivBg keeps whatever the layout sets.
            if (!TextUtils.isEmpty(mRegisterEntity.getBackground())) {
                GlideUtil.create().loadNormalPic(mContext, mRegisterEntity.getBackground(), ivBg);
            }
            TextUtil.setText(tvWorks, "作品 " + mRegisterEntity.getVideo_num());
            // Sex 0 hides the row; 1 shows the male label and icon, and every other value shows
            // the female ones.
            if (!TextUtils.equals(mRegisterEntity.getSex(), "0")) {
                rllSex.setVisibility(View.VISIBLE);
                TextUtil.setText(tvSex, TextUtils.equals(mRegisterEntity.getSex(), "1") ? "男" : "女");
                if (TextUtils.equals(mRegisterEntity.getSex(), "1")) {
                    tvSex.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sex_nan, 0, 0, 0);
                } else {
                    tvSex.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sex_nv, 0, 0, 0);
                }
            } else {
                rllSex.setVisibility(View.GONE);
            }

        }
    }


    /**
     * isMore true appends the next page; false replaces the adapter data with the current page.
     */
    public void getUserVideoList(boolean isMore) {
        // The page is advanced before the request is sent. The callback lowers it again when a
        // load-more request fails.
        if (isMore) {
            mPage = mPage + 1;
        }
        RequestUtil.create().getUserVideoList(mPage, mUser_id, new BaseDataCallBack<List<VideoListEntity>>() {
            @Override
            public void getData(BaseEntity<List<VideoListEntity>> entity) {
                if (entity != null) {
                    if (entity.getCode() == 0) {
                        // An empty list counts as the end of the data: the load-more footer is
                        // switched to its end line and the page number is not lowered.
                        if (entity.getData() != null && entity.getData().size() != 0) {
                            if (isMore) {
                                mAdapter.addData(entity.getData());
                            } else {
                                mAdapter.setData(entity.getData());
                            }
                            if (recyVideos != null) {
                                recyVideos.refreshEndComplete();
                            }
                            // After a non-empty page the adapter has items, so this normally shows
                            // the content state 4; state 2 is used on every empty or failing path
                            // here.
                            if (mAdapter.getItemCount() == 0) {
                                onLoadEnd(2);
                            } else {
                                onLoadEnd(4);
                            }
                        } else {
                            onLoadEnd(2);
                            if (recyVideos != null) {
                                recyVideos.loadEndLine();
                            }
                        }
                    } else {
                        // Undoing the increment means a retry asks for the same page again, for
                        // example 2 goes back to 1 and the next load-more asks for 2.
                        if (isMore) {
                            mPage = mPage - 1;
                        }
                        onLoadEnd(2);
                        ToastUtil.create().showToast(entity.getMessage());
                        if (recyVideos != null) {
                            recyVideos.loadEndLine();
                        }
                    }
                } else {
                    // A null response is handled like an error code, but without a toast.
                    if (isMore) {
                        mPage = mPage - 1;
                    }
                    onLoadEnd(2);
                    if (recyVideos != null) {
                        recyVideos.loadEndLine();
                    }
                }
            }
        });

    }

    /**
     * The current relation is sent and the server returns the new one; mutual follow 2 is sent as
     * 1, so both followed states are handled alike.
     */
    public void followUser(final int relation1) {
        int relationA = relation1;
        if (relationA == 2) {
            relationA = 1;
        }
        final int relation = relationA;
        RequestUtil.create().followUser(mUser_id, relationA, (BaseDataCallBack<FollowUserEntity>) entity -> {
            if (entity != null) {
                // The response is dropped once the fragment has no context, so no views are
                // touched after it is detached.
                if (mContext == null) {
                    return;
                }
                if (entity.getCode() == 0) {
                    if (entity.getData() != null) {
                        onSetFollowSuccess(entity.getData().getRelation());
                        // The new relation is broadcast for mUser_id so other listeners showing
                        // the same user can update; a matching event also passes the
                        // userFollowEvent check here.
                        UserFollowEvent event = new UserFollowEvent();
                        event.setUid(mUser_id);
                        event.setRelation(entity.getData().getRelation());
                        EventBus.getDefault().post(event);
                    }
                    // The toast depends on the relation that was sent, not the one returned: 1
                    // (including a mapped 2) gives the unfollow message, 0 gives the follow
                    // message.
                    ToastUtil.create().showToast(relation == 1 ? "取消关注成功" : "关注成功");
                }
            }

        });

    }

    /**
     * Stores the relation on the cached profile and redraws the button; without a loaded profile
     * the call is ignored.
     */
    public void onSetFollowSuccess(int relation) {
        if (mRegisterEntity != null) {
            mRegisterEntity.setRelation(relation);
            changeRelation();
        }
    }


    /**
     * Starts ViewUtil's animation inside the state container flFlState.
     */
    public void onloadStart() {
        ViewUtil.create().setAnimation(mContext, flState);
    }

    /**
     * The state container shows a state view only while the adapter is empty; once any video is
     * loaded it is always set to the plain content view.
     */
    public void onLoadEnd(int loadState) {
        if (mAdapter == null || mAdapter.getDatas() == null || mAdapter.getDatas().size() == 0) {
            // States 4 and any unknown value both use the plain view; 0, 1 and 2 pass their number
            // on to ViewUtil.
            if (loadState == 4) {
                ViewUtil.create().setView(flState);
            } else if (loadState == 2) {
                ViewUtil.create().setView(mContext, flState, 2);
            } else if (loadState == 0) {
                ViewUtil.create().setView(mContext, flState, 0);
            } else if (loadState == 1) {
                ViewUtil.create().setView(mContext, flState, 1);
            } else {
                ViewUtil.create().setView(flState);
            }
        } else {
            ViewUtil.create().setView(flState);
        }
    }

    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
        // After a re-login the button is reset to relation 0, the not-followed state, until new
        // data arrives.
        onSetFollowSuccess(0);
    }

    /**
     * Left empty; this fragment gets its data only from its own requests.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }


}
