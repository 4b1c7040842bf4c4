/*
 * Shows one video news item. The injected presenter loads the entry by id; the screen then shows a
 * VideoDetailFragment, and the collect, share, comment and external-link buttons work from the
 * loaded VideoEntity. start() or startNewTAask() pass the id, initData reads it and hides the
 * content, and initVisible asks the presenter for the detail. The presenter reports through
 * onloadStart, getDataSuccess and onLoadEnd. Until getDataSuccess stores detailResultEntity,
 * buttons that need it return early, and flState shows the load state and acts as a retry button.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.WebUrlConstant;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.di.component.DaggerVideoNewsDetailComponent;
import com.dravitro.cufa.di.module.VideoNewsDetailModule;
import com.dravitro.cufa.mvp.contract.VideoNewsDetailContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.presenter.VideoNewsDetailPresenter;
import com.dravitro.cufa.mvp.ui.fragment.VideoDetailFragment;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ShareUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class VideoNewsDetailActivity extends BaseManagerActivity<VideoNewsDetailPresenter> implements VideoNewsDetailContract.View {


    private static final String NEWS_ID = "news_id";
    private String news_id;
    /**
     * Set only by setCommentNum. Tapping iv_xiaoxi opens the comment list only when this is above
     * zero.
     */
    private int dataComment_num;
    /**
     * Stays null until a published entry loads. The share, collect and cover handlers and the
     * onLoadEnd mapping all test it.
     */
    private VideoEntity detailResultEntity;


    @BindView(R.id.iv_xiaoxi)
    ImageView ivXiaoxi;
    @BindView(R.id.iv_zhaunfa)
    ImageView ivZhaunfa;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.lay_go_input)
    LinearLayout layGoInput;
    @BindView(R.id.main_frame)
    FrameLayout mainFrame;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.fl_state)
    FrameLayout flState;
    @BindView(R.id.main_ll)
    LinearLayout mainLl;
    @BindView(R.id.tv_bar)
    TextView mTvBar;
    @BindView(R.id.view_cover)
    View mViewCover;
    /**
     * 分享url
     */
    private String shareUrl;

    /**
     * Unlike startNewTAask, this finishes the caller before starting and sets no task flag. With
     * isFinish=true the context must be an Activity.
     */
    public static void start(Context context, boolean isFinish, String vnid) {
        if (isFinish)
            ((Activity) context).finish();
        Intent intent = new Intent(context, VideoNewsDetailActivity.class);
        intent.putExtra(NEWS_ID, vnid);
        context.startActivity(intent);

    }
    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen. The caller is finished
     * after the start, and only when isFinish is true.
     */
    public static void startNewTAask(Context context, boolean isFinish, String vnid) {
        Intent intent = new Intent(context, VideoNewsDetailActivity.class);
        intent.putExtra(NEWS_ID, vnid);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (isFinish)
            ((Activity) context).finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_videonews_detail;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view and injects this activity, which is how
        // mPresenter gets its value.
        DaggerVideoNewsDetailComponent
                .builder()
                .appComponent(appComponent)
                .videoNewsDetailModule(new VideoNewsDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(true);
        setStatusBarHeight(mTvBar);
        news_id = getIntent().getStringExtra(NEWS_ID);
        // Content stays hidden until onLoadEnd gets type 4 while nothing is loaded yet.
        mainLl.setVisibility(View.INVISIBLE);

        tvMessageNum.setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        // Logs a "tab_Videos" analytics event through Umeng each time the screen is set up.
        map.put("tab_Videos", "VideoNewsDetailActivity");
        MobclickAgent.onEventObject(this,"tab_Videos",map);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }



    @OnClick({R.id.iv_back, R.id.iv_shoucang, R.id.iv_xiaoxi,R.id.fl_state, R.id.iv_zhaunfa, R.id.lay_go_input,R.id.view_cover})
    public void onClick(View view) {
        // ClickUtil is given the view id, so the fast-click check is made per button.
        if (!ClickUtil.isFastClick(view.getId())) {
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.iv_shoucang:
                    // When Preferences.isAnony() returns false the user is sent to LoginActivity
                    // instead. lay_go_input uses the same test the other way round.
                    if (!Preferences.isAnony()) {
                        LoginActivity.start(this, false);
                    } else {
                        setCollection();
                    }
                    break;
                case R.id.iv_xiaoxi:
                    if (dataComment_num > 0) {
                        AllCommentActivity.start(this, false, news_id, detailResultEntity.getTitle(), "2", "1");
                    }
                    break;
                case R.id.iv_zhaunfa:
                    if (detailResultEntity == null) {
                        return;
                    }

                    // shareUrl is set in getDataSuccess together with detailResultEntity, so it is
                    // filled once this null check passes.
                    ShareUtil.showSharePosterDialog(this,2,false,detailResultEntity.getTitle(),detailResultEntity.getTitle(),
                            detailResultEntity.getDescription(),shareUrl,
                            detailResultEntity.getVideo_cover(),news_id,true,null);
                    break;
                case R.id.lay_go_input:
                    if (Preferences.isAnony()) {
                        SendCommentActivity.start(VideoNewsDetailActivity.this, false, false, news_id, "2", "1", "", "", "", "");
                    } else {
                        LoginActivity.start(this, false);
                    }
                    break;
                // Tapping the state view retries the same detail request that initVisible makes.
                case R.id.fl_state:
                    if (mPresenter != null) {
                        mPresenter.getVideoNewsDetail(this, news_id);
                    }
                    break;
                case R.id.view_cover:
                    if (detailResultEntity == null) {
                        return;
                    }
                    ShowWebActivity.start(this,
                            false,
                            0,
                            detailResultEntity.getVideo_outside_url());
                    break;
            }
        }
    }


    /**
     * An entry whose is_publish is not 1 is never stored, so onLoadEnd(5) takes its no-entry
     * branch and hides the content. Example: news_id "42" gives shareUrl WEB_SHARE_URL +
     * "?id=42&type=2".
     */
    @Override
    public void getDataSuccess(BaseEntity<VideoEntity> entity) {
        if (entity != null && entity.getData() != null) {
            if (1 != entity.getData().getIs_publish()) {
                onLoadEnd(5);
                return;
            }
            detailResultEntity = entity.getData();
            shareUrl = WebUrlConstant.WEB_SHARE_URL + "?id=" + news_id + "&type=2";
            // An is_collect of 1 shows the filled star; any other value shows the outline star.
            ivShoucang.setImageResource(1
                    == detailResultEntity.getIs_collect() ? R.drawable.home_shoucang_y : R.drawable.newsdetial_star);
            getSupportFragmentManager().beginTransaction().replace(R.id.main_frame, VideoDetailFragment.newInstance(detailResultEntity)).commitAllowingStateLoss();
        }

    }

    @Override
    public void getCommentSuccess(BaseEntity<CommentListEntity> entity) {

    }


    /**
     * Sends the current is_collect value and flips it only when the reply has code 0. Example: 1
     * is sent, the reply is 0, then is_collect becomes 0 and the outline icon shows. A null reply
     * or another code leaves it unchanged.
     */
    private void setCollection() {
        if (detailResultEntity == null) {
            return;
        }
        RequestUtil.create().getCollectDatas(news_id, detailResultEntity.getIs_collect(), new BaseDataCallBack() {
            @Override
            public void getData(BaseEntity entity) {
                if (entity != null && entity.getCode() == 0) {
                    detailResultEntity.setIs_collect(1 == detailResultEntity.getIs_collect() ? 0 : 1);
                    ivShoucang.setImageResource(1 == detailResultEntity.getIs_collect() ? R.drawable.home_shoucang_y : R.drawable.newsdetial_star);
                }
            }

        });
    }

    @Override
    public void onloadStart() {
        // Shows the loading animation in the state view while the request runs.
        ViewUtil.create().setAnimation(this, flState);
    }

    /**
     * The type is mapped only while nothing has loaded. Once detailResultEntity is set, every type
     * just resets flState, so a failed refresh leaves the content in place. Type 4 also shows
     * mainLl, type 5 hides it, and types 0, 1 and 2 pass through to ViewUtil.
     */
    @Override
    public void onLoadEnd(int type) {
        if (detailResultEntity == null) {
            if (type == 4) {
                ViewUtil.create().setView(flState);
                mainLl.setVisibility(View.VISIBLE);
            } else if (type == 2) {
                ViewUtil.create().setView(this, flState, 2);
            } else if (type == 0) {
                ViewUtil.create().setView(this, flState, 0);
            } else if (type == 1) {
                ViewUtil.create().setView(this, flState, 1);
            } else if (type == 5) {
                ViewUtil.create().setView(this, flState, 5);
                mainLl.setVisibility(View.GONE);
            } else {
                ViewUtil.create().setView(flState);
            }
        } else {
            ViewUtil.create().setView(flState);
        }
    }

    /**
     * Stores the count that gates the comment list. A count of zero hides the badge, and the text
     * is set either way.
     */
    public void setCommentNum(int totalNews_num) {
        dataComment_num = totalNews_num;
        if (totalNews_num == 0) {
            tvMessageNum.setVisibility(View.GONE);
        } else {
            tvMessageNum.setVisibility(View.VISIBLE);
        }
        TextUtil.setText(tvMessageNum, "" + StringUtil.changeTenThousand(totalNews_num));
    }

    /**
     * Loads here rather than in initData, and relies on news_id already having been read there.
     */
    @Override
    protected void initVisible() {
        super.initVisible();
        if (mPresenter != null) {
            mPresenter.getVideoNewsDetail(this, news_id);
        }
    }

    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
        // Does nothing until the entry has loaded. After
        // re-login, collected is reset to 0.
        if (detailResultEntity == null) {
            return;
        }
        detailResultEntity.setIs_collect(0);
        ivShoucang.setImageResource(1 == detailResultEntity.getIs_collect() ? R.drawable.home_shoucang_y : R.drawable.newsdetial_star);
    }

    @Override
    protected void OnReLoginDialogDissmiss() {
        super.OnReLoginDialogDissmiss();
    }

}
