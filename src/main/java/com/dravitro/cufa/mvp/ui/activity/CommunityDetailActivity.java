/*
 * Shows one community post and its comments. A WebView loads a local HTML template, and only when
 * that page finishes loading is the post detail requested with content loading on. The detail
 * callback fills the header views, pushes the escaped body into the page through a JavaScript
 * call, creates the comment adapter once, and asks for the first comment page. Further pages are
 * requested with the first and last comment ids the adapter holds. Like, follow and
 * published-comment events reload the detail with content loading off, so the body is not rendered
 * again. Draft comment text is kept in tempComment and handed back to the comment dialog.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.PostCommentEvent;
import com.dravitro.cufa.data.event.PostDelEvent;
import com.dravitro.cufa.di.component.DaggerCommunityDetailComponent;
import com.dravitro.cufa.mvp.contract.CommunityDetailContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.PostCommentEntity;
import com.dravitro.cufa.mvp.model.entity.PostDetail;
import com.dravitro.cufa.mvp.presenter.CommunityDetailPresenter;
import com.dravitro.cufa.mvp.ui.adapter.PostCommentAdapter;
import com.dravitro.cufa.mvp.ui.dialog.PostCommentDialog;
import com.dravitro.cufa.mvp.ui.dialog.Report_Delete_PostDialog;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.view.RatioImageView;
import com.dravitro.cufa.view.customWebview.CustomWebView;
import com.dravitro.cufa.view.customWebview.WebLoadingListener;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.dravitro.cufa.view.shape.RoundViewDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：社区详情
 */

public class CommunityDetailActivity extends BaseManagerActivity<CommunityDetailPresenter> implements CommunityDetailContract.View {
    /**
     * Intent extra key that start() writes and initData() reads for the post id.
     */
    private static final String POST_ID = "post_id";
    //标题
    @BindView(R.id.tv_community_title)
    TextView tvCommunityTitle;
    //发表时间
    @BindView(R.id.tv_time)
    TextView tvTime;
    //作者头像
    @BindView(R.id.iv_head)
    RatioImageView ivHead;
    //作者名
    @BindView(R.id.tv_account)
    TextView tvAccount;
    //作者认证
    @BindView(R.id.iv_attest)
    ImageView ivAttest;
    //关注
    @BindView(R.id.rtv_follow)
    RoundTextView rtvFollow;
    //圈子名称
    @BindView(R.id.tv_circle_name)
    TextView tvCircleName;
    //阅读
    @BindView(R.id.tv_read_num)
    TextView tvReadNum;
    //点赞
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    //评论
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    //点赞
    @BindView(R.id.iv_like)
    ImageView ivLike;
    /**
     * Created in getCommunityInfoSuccess the first time a non-null detail arrives; until then
     * getCommentListSuccess returns without doing anything.
     */
    private PostCommentAdapter mAdapter;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    /**
     * Built in code rather than bound from the layout; initData adds it to flWeb, and onDestroy
     * removes and destroys it.
     */
    private CustomWebView mWebView;
    @BindView(R.id.fl_web)
    FrameLayout flWeb;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Taken from the intent in initData; it is 0 when the extra is missing.
     */
    private int mPostId;
    /**
     * Last detail received; null until the first non-null load, and the handlers that need circle
     * or author ids return early while it is null.
     */
    private PostDetail mPostDetail;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.smart_rl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.tv_content_num)
    TextView tvContentNum;
    @BindView(R.id.nsv_Scroll)
    NestedScrollView nsvScroll;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    /**
     * desc：启动
     *
     * @param context       上下文
     * @param finishCurrent 是否关闭当前页
     */
    public static void start(Context context, boolean finishCurrent, int post_id) {
        // The post id travels as an int extra under POST_ID; the current page is finished only
        // when finishCurrent is set and the context is an Activity.
        Intent intent = new Intent(context, CommunityDetailActivity.class);
        intent.putExtra(POST_ID, post_id);
        context.startActivity(intent);
        if (finishCurrent && (context instanceof Activity)) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies the app component and this view to the generated component, whose inject call
        // sets mPresenter through the members injector.
        DaggerCommunityDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        setStatusBarHeight(tvBar);
        // Defaults to 0 when the extra is absent, and that value is then used in every presenter
        // request.
        mPostId = getIntent().getIntExtra(POST_ID, 0);
        ivRight.setImageResource(R.drawable.ic_more);
        ivRight.setVisibility(View.VISIBLE);
        mWebView = new CustomWebView(this,true);
        flWeb.addView(mWebView);
        //注入js
        mWebView.addJavascriptInterface(this,"AndroidWebView");
        //开启长按下载图片
        mWebView.enAbleDownLoad(this);
        // The detail request is started from onLoadFinish so that the template page, with its
        // articleDetails function, has loaded before the body is pushed into it.
        mWebView.setWebLoadListener(new WebLoadingListener() {
            @Override
            public void onLoadStart() {
            }

            @Override
            public void onLoadFinish() {
                if (mPresenter!=null){
                    // This is the only place that passes loadContent true, so the body and the
                    // first comment page are loaded once; every later detail refresh passes false.
                    mPresenter.getCommunityInfo(mPostId,true);
                }
            }

            @Override
            public void onLoadError() {
            }

            @Override
            public void startProgress(int newProgress) {
            }
        });
        // Loading is asynchronous; the listener above fires when it ends.
        mWebView.loadUrl("file:///android_asset/html/radar/articleDetails.html?width=330");
        /** 是否可以和js交互，开启js支持  **/
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Pull-down refresh is off; only load-more at the bottom fetches further comments.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (mPresenter!=null){
                    // Example: if the adapter holds comments with ids "12" through "30", the
                    // request sends startId 12 and endId 30; with no adapter or no items it sends
                    // 0 and 0, the same ids the first-page request uses.
                    int startId = 0;
                    int endId = 0;
                    if (mAdapter!=null){
                        List<PostCommentEntity> data = mAdapter.getDatas();
                        if (data!=null&&data.size()!=0){
                            startId = StringUtil.parseInt(data.get(0).getComment_id());
                            endId = StringUtil.parseInt(data.get(data.size()-1).getComment_id());
                        }
                    }
                    // isRefresh false makes getCommentListSuccess append the page instead of
                    // replacing the list.
                    mPresenter.getCommentList(mPostId,startId,endId,false);
                }
            }
        });

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_community_detail;
    }

    /**
     * Messages from the presenter are dropped; nothing is shown to the user.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.iv_back, R.id.ll_like, R.id.rtv_follow, R.id.tv_title, R.id.iv_right ,R.id.tv_comment ,R.id.rll_circle ,R.id.ll_comment, R.id.iv_face})
    public void onClick(View view) {
        // A repeat click that ClickUtil.isFastClick flags for this view id is ignored, so double
        // taps do not send duplicate requests or open two dialogs.
        if (ClickUtil.isFastClick(view.getId(), 300)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:
            case R.id.rll_circle:
                if (mPostDetail!=null){
                    CircleDetailActivity.start(this, false, StringUtil.parseInt(mPostDetail.getCircle_id()));
                }
                break;
            case R.id.ll_like:
                // When Preferences.isAnony() is false the user is sent to LoginActivity instead of
                // the action; the follow and comment cases use the same check.
                if (!Preferences.isAnony()) {
                    LoginActivity.start(this,false);
                    return;
                }
                if (mPresenter!=null){
                    // On success likePostSuccess reloads the detail without content, which updates
                    // the like icon and count.
                    mPresenter.likePost(mPostId);
                }
                break;
            case R.id.rtv_follow:
                if (mPostDetail==null) return;
                if (!Preferences.isAnony()) {
                    LoginActivity.start(this,false);
                    return;
                }
                // Compares the stored user uid with the post author; a user cannot follow
                // themselves.
                if (TextUtils.equals(Preferences.getUserUid(),mPostDetail.getAuthor_id())){
                    ToastUtil.create().showToast("不能关注自己");
                    return;
                }
                //1：关注  2：取消关注
                int type = TextUtils.equals("1",mPostDetail.getIs_follow_author())?2:1;
                // The type sent is the opposite of the current state: is_follow_author "1" sends
                // 2, and any other value sends 1.
                RequestUtil.create().followUp(mPostDetail.getAuthor_id(), type, new BaseDataCallBack() {
                    @Override
                    public void getData(BaseEntity data) {
                        // A null response and a non-zero code each show a toast; only code 0
                        // reloads the detail, and that reload restyles the follow button.
                        if (data==null){
                            ToastUtil.create().showToast("请求失败，请稍后重试");
                        }else if (data.getCode()!=0){
                            ToastUtil.create().showToast(data.getMessage());
                        }else {
                            //刷新
                            if (mPresenter!=null){
                                mPresenter.getCommunityInfo(mPostId,false);
                            }
                        }
                    }
                });
                break;
            case R.id.ll_comment:
                // pos_comment alternates between 0 and 1, so successive taps jump between the
                // comment count header and the top of the page.
                if (pos_comment==0){
                    //滚动到评论
                    int top = tvContentNum.getTop();
                    nsvScroll.scrollTo(0,top);
                    pos_comment = 1;
                }else {
                    //滚动到顶部
                    nsvScroll.scrollTo(0,0);
                    pos_comment = 0;
                }
                break;
            case R.id.iv_face:
            case R.id.tv_comment:
                if (!Preferences.isAnony()) {
                    LoginActivity.start(this,false);
                    return;
                }
                // The dialog gets the post id and any saved draft, so reopening it restores the
                // unsent text; its second argument is 1 for the face icon and 0 for the text bar.
                HashMap<String, String> map = new HashMap<>();
                map.put("post_id", "" + mPostId);
                if (!TextUtils.isEmpty(tempComment)) map.put("content", tempComment);
                PostCommentDialog dialog = new PostCommentDialog(this, view.getId()==R.id.iv_face?1:0,map);
                dialog.show();
                break;
            case R.id.iv_right:
                if (mPostDetail==null) return;
                Report_Delete_PostDialog deleteDialog = new Report_Delete_PostDialog(this, mPostDetail.getAuthor_id(), ""+mPostId);
                deleteDialog.show();
                // The callback is set after show(); only type 1 is handled, and every other type
                // leaves the page open.
                deleteDialog.setOnClickCallback(new BaseDialog.OnClickCallback() {
                    @Override
                    public void onClickType(int type) {
                        if (type == 1) {
                            //删除
                            finish();
                            // The activity finishes first, but the PostDelEvent carrying the post
                            // id is still posted for subscribers elsewhere.
                            PostDelEvent delEvent = new PostDelEvent();
                            delEvent.setPost_id(""+mPostId);
                            EventBus.getDefault().post(delEvent);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void getCommunityInfoSuccess(@Nullable PostDetail data ,boolean loadContent) {
        // A null title view means the bound views are gone, so a late presenter callback returns
        // without touching any view.
        if (tvTitle==null) return;
        if (data==null){
            if (loadContent){
                // The empty list is only applied when an adapter already exists; on the first load
                // the adapter is still null, so this call has no effect.
                getCommentListSuccess(null,true);
            }
            return;
        }
        mPostDetail = data;
        //头像
        GlideUtil.create().loadCirclePic(this,data.getAuthor_headimage(),ivHead);
        //圈子标题
        TextUtil.setText(tvTitle,data.getCircle_name());
        tvTitle.setCompoundDrawablePadding(DensityUtil.dp2px(this,6));
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow,0);
        //作者名字
        TextUtil.setText(tvAccount,data.getAuthor_name());
        //评论数
        String comment_num = data.getComment_num();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvContentNum.getLayoutParams();
        // Example: a comment_num that parses to 0 shows the no-comments text and the bottom view;
        // any other count goes through changeTenThousand2w before the suffix is added.
        if (StringUtil.parseInt(comment_num)==0){
            TextUtil.setText(tvContentNum,"暂无更多评论" );
            viewBottom.setVisibility(View.VISIBLE);
        }else {
            TextUtil.setText(tvContentNum,StringUtil.changeTenThousand2w(comment_num) + "条评论" );
            viewBottom.setVisibility(View.GONE);
        }
        tvContentNum.setLayoutParams(layoutParams);
        //发布时间
        TextUtil.setText(tvTime,DateUtil.getShortTime(data.getCreate_time()));
        //主题
        TextUtil.setText(tvCommunityTitle,data.getTitle());
        //关注
        if (TextUtils.equals(Preferences.getUserUid(), data.getAuthor_id())) {
            rtvFollow.setVisibility(View.GONE);
        }else {
            rtvFollow.setVisibility(View.VISIBLE);
            RoundViewDelegate delegate = rtvFollow.getDelegate();
            if (TextUtils.equals(data.getIs_follow_author(), "1")) {
                delegate.setBackgroundColor(0xFFF2F2F2);
                rtvFollow.setTextColor(0xFFA5A5A5);
                TextUtil.setText(rtvFollow, "已关注");
            } else {
                delegate.setBackgroundColor(0xFFE20A0A);
                rtvFollow.setTextColor(0xFFFFFFFF);
                TextUtil.setText(rtvFollow, "+关注");
            }
        }
        //圈子名字
        TextUtil.setText(tvCircleName,data.getCircle_name());
        //阅读
        TextUtil.setText(tvReadNum,"阅读  " +  StringUtil.changeTenThousand2w(data.getRead_num()));
        //点赞
        TextUtil.setText(tvLikeNum,StringUtil.changeTenThousand2w(data.getLike_num()));
        //评论
        TextUtil.setText(tvCommentNum,data.getComment_num());
        if (TextUtils.equals("1",data.getIs_like())) {
            ivLike.setImageResource(R.drawable.ic_post_like_s);
        } else {
            ivLike.setImageResource(R.drawable.ic_community_followlist_like);
        }
        //认证
        if (TextUtils.equals("1",data.getAuthentication_type())){
            ivAttest.setImageResource(R.drawable.icon_auth_yellow);
            ivAttest.setVisibility(View.VISIBLE);
        }else if (TextUtils.equals("2",data.getAuthentication_type())){
            ivAttest.setImageResource(R.drawable.icon_auth_blue);
            ivAttest.setVisibility(View.VISIBLE);
        }else {
            ivAttest.setVisibility(View.GONE);
        }
        //内容
        if (loadContent){
            String content = mPostDetail.getContent();
            //转义后放入js单引号字符串
            if (content != null) {
                // Backslashes are doubled first; if that step ran later, it would double the
                // backslashes that the quote and newline replacements add. Example: It's becomes
                // It\'s, which stays inside the single-quoted JavaScript string.
                content = content.replace("\\", "\\\\").replace("'", "\\'")
                        .replace("\n", "\\n").replace("\r", "\\r");
            }
            mWebView.loadUrl("javascript:articleDetails('" + content + "')");
            // A second script sets every img element to at most full width, automatic height and
            // centered block layout.
            mWebView.loadUrl("javascript:(function(){" +
                    "                        var objs = document.getElementsByTagName('img');" +
                    "                        for(var i=0;i<objs.length;i++)  {" +
                    "                        var img = objs[i];" +
                    "                        img.style.maxWidth = '100%';" +
                    "                        img.style.height = 'auto';" +
                    "                        img.style.display = 'block';" +
                    "                        img.style.margin = '0 auto';" +
                    "                        }" +
                    "                         })()");
        }
        // The adapter is built once from the first detail's author and post ids; later detail
        // refreshes keep the same adapter and its items.
        if (mAdapter==null){
            mAdapter = new PostCommentAdapter(data.getAuthor_id(),data.getPost_id());
            rvComment.setAdapter(mAdapter);
            rvComment.setLayoutManager(new LinearLayoutManager(this));
        }
        // The first comment page, with ids 0 and 0 and refresh on, is requested only on the
        // content load; like and follow refreshes leave the list as it is.
        if (mPresenter!=null&&loadContent){
            mPresenter.getCommentList(mPostId,0,0,true);
        }
    }

    @Override
    public void getCommentListSuccess(@Nullable List<PostCommentEntity> data ,boolean isRefresh) {
        // Returns while the adapter or the bound list view is missing, so a comment response that
        // arrives before the first detail is dropped.
        if (mAdapter==null||rvComment==null)return;
        if (data==null)data = new ArrayList<>();
        // A refresh replaces the list and a load-more page is appended; a null page counts as
        // empty.
        if (isRefresh){
            mAdapter.setData(data);
        }else {
            mAdapter.addData(data);
        }
        // Load-more is turned off only while the adapter is empty; an empty later page leaves the
        // count above zero and keeps it on.
        if (mAdapter.getItemCount()==0){
            refreshLayout.setEnableLoadMore(false);
        }else {
            refreshLayout.setEnableLoadMore(true);
        }
        // Refresh responses come here too, so the load-more spinner is finished only while a load
        // is running.
        if (refreshLayout.isLoading()){
            refreshLayout.finishLoadMore();
        }
    }



    @Override
    public void likePostSuccess() {
        // Passes loadContent false so that the body in the WebView is not pushed again.
        if (mPresenter!=null) mPresenter.getCommunityInfo(mPostId,false);
    }

    @Override
    public void loadState(int state) {
        // States 0, 1 and 2 go to the three-argument ViewUtil.setView; any other value goes to the
        // single-argument overload.
        switch (state) {
            case 0:
                ViewUtil.create().setView(this, mFlContainer, 0);
                break;
            case 1:
                ViewUtil.create().setView(this, mFlContainer, 1);
                break;
            case 2:
                ViewUtil.create().setView(this, mFlContainer, 2);
                break;
            default:
                ViewUtil.create().setView(mFlContainer);
                break;
        }
    }

    //暂存的评论
    private String tempComment;
    /**
     * desc：点击回复后
     * @param event     内容为空：发布成功或清空  否则：草稿
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComment(PostCommentEvent event) {
        // Empty content means a publish or a cleared draft. The list and detail are reloaded only
        // when the event has no comment id and isPublishSuccess is true; the draft is cleared in
        // either case.
        if (TextUtils.isEmpty(event.getContent())){
            //成功 - 刷新
            if (mPresenter!=null&& TextUtils.isEmpty(event.getComment_id())&&event.isPublishSuccess()){
                //刷新
                mPresenter.getCommentList(mPostId,0,0,true);
                //刷新
                mPresenter.getCommunityInfo(mPostId,false);
            }
            tempComment = "";
            tvComment.setText("谈谈你的想法吧~");
        }else {
            //草稿
            tempComment = event.getContent();
            // The draft text is kept in the input bar and in tempComment, so the next dialog opens
            // with it.
            tvComment.setText(event.getContent());
        }
    }

    //评论动画位置
    private int pos_comment = 0;

    @Override
    protected void onDestroy() {
        // mWebView is null if initData never ran. It is detached from its parent before
        // stopLoading and destroy.
        if (mWebView != null) {
            if (flWeb != null) flWeb.removeView(mWebView);
            mWebView.stopLoading();
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
