/*
 * Shows a bottom sheet of share targets. Depending on constructor arguments it also shows a poster
 * option, a report entry, and pin and delete actions for a video. Each visible action row slides
 * up in turn through startAnimation, and the stagger comes from adding 50 ms to the shared delay
 * field as initView goes. Share taps become SHARE_* codes passed to the inherited onClickCallback,
 * report opens ReportActivity or LoginActivity, and pin and delete call RequestUtil and, on a
 * reply code of 0, notify OnVideoDeleteListener and close. initEvents attaches listeners to the
 * views that initView looks up, so initView must run first.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.mvp.model.entity.VideoInfoEntity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.ReportActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.AppConfig;
import com.dravitro.cufa.util.AppUtils;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ToastUtil;

/**
 * 分享对话框
 */
public class ShareDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Codes handed to onClickCallback.onClickType. DELETE_SUCCESS is sent after a delete succeeds,
     * not on a tap.
     */
    public static final int SHARE_WECHAT_FRIEND = 1;
    public static final int SHARE_WECHAT = 2;
    public static final int SHARE_SINA = 3;
    public static final int SHARE_QQ = 4;
    public static final int SHARE_LINK = 5;
    public static final int SHARE_POSTER = 6;
    public static final int DELETE_SUCCESS = 7;
    private boolean mIsShowPoster;
    private LinearLayout llWechatFriend, llWechat, llWb, llWechatQq, llLink, llMakePoster, llJubao, llAssistant, llTop, llDelete;
    private LinearLayout mLlPoster, mLlShareCommon;
    private TextView tvCancle, tv_set_top;

    private ImageView ivClose, iv_top;
    /**
     * Start delay in ms for the next row's animation. initView adds 50 per animated row, so with
     * every option shown the rows start at 100, 150, 200, 250 and 300 ms, then poster at 350,
     * report at 400, pin at 450 and delete at 500.
     */
    private int delay = 100;
    /**
     * Start offset in dp for the slide-in. startAnimation reads it at call time, and initView
     * doubles it when the poster row is shown.
     */
    private float translationY = 94;

    //对举报的处理
    Context context;
    private boolean isShowJuBao = false;
    /**
     * The one-argument constructor keeps these defaults. newsId, commentId and replyId are parsed
     * to ints for the report screen.
     */
    private String commentId = "0";//评论id
    private String title = "";//标题
    private String newsId = "";
    private String replyId = "0";
    private String accuseType = "";
    private String rId = "0";
    /**
     * A non-null entity turns on the pin and delete rows and is the video those actions act on.
     */
    private VideoInfoEntity entity;
    private OnVideoDeleteListener listener;

    /**
     * Leaves poster, report and video actions off: mIsShowPoster and isShowJuBao stay false and
     * entity stays null.
     */
    public ShareDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ShareDialog(@NonNull Context context, boolean isshowposter, String commentIds, String title, String newsId,
                       String replyId, String accusetype, String rid, boolean isShowJuBao, VideoInfoEntity entity, OnVideoDeleteListener listener) {
        super(context);
        mIsShowPoster = isshowposter;
        this.context = context;
        commentId = commentIds;
        this.title = title;
        this.newsId = newsId;
        this.replyId = replyId;
        accuseType = accusetype;
        rId = rid;
        this.isShowJuBao = isShowJuBao;
        this.entity = entity;
        this.listener = listener;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_recommend_friends;
    }

    /**
     * 获取自定义dialog的宽度
     */
    @Override
    protected float getDialogWith() {
        return 1.0f;
    }

    /**
     * 初始化布局
     */
    @Override
    protected void initView() {
        super.initView();
        llWechatFriend = findViewById(R.id.ll_wechat_friend);
        llWechat = findViewById(R.id.ll_wechat);
        llWb = findViewById(R.id.ll_wb);
        llWechatQq = findViewById(R.id.ll_wechat_qq);
        llLink = findViewById(R.id.ll_link);
        llJubao = findViewById(R.id.ll_jubao);
        mLlPoster = findViewById(R.id.ll_poster);
        mLlShareCommon = findViewById(R.id.ll_share_common);
        llMakePoster = findViewById(R.id.ll_make_poster);
        llAssistant = findViewById(R.id.ll_assistant);
        tvCancle = findViewById(R.id.tv_cancel);
        ivClose = findViewById(R.id.iv_close);
        llTop = findViewById(R.id.ll_top);
        llDelete = findViewById(R.id.ll_delete);
        iv_top = findViewById(R.id.iv_top);
        tv_set_top = findViewById(R.id.tv_set_top);

        // The five share rows always animate, and they use 94 dp because translationY is doubled
        // only after them.
        startAnimation(llWechatFriend, delay);
        delay = delay + 50;
        startAnimation(llWechat, delay);
        delay = delay + 50;
        startAnimation(llWb, delay);
        delay = delay + 50;
        startAnimation(llWechatQq, delay);
        delay = delay + 50;
        startAnimation(llLink, delay);

        if (mIsShowPoster) {
            // Doubling to 188 dp affects only the rows animated after this point: poster, report,
            // pin and delete.
            translationY = translationY * 2;
            delay = delay + 50;
            startAnimation(llMakePoster, delay);
        }else {
            // Without a poster row, the share block is fixed at 50 + 94 = 144 dp high and the
            // poster block is removed from the layout.
            mLlShareCommon.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp2px(getContext(),50 + translationY)));
            mLlPoster.setVisibility(View.GONE);
        }

        // GONE removes a row from the layout, while INVISIBLE keeps its space. The delete row set
        // here is overridden below when an entity is present. startAnimation undoes the VISIBLE
        // set before it and keeps the row hidden until its animation begins.
        if (isShowJuBao == true) {
            delay = delay + 50;
            llJubao.setVisibility(View.VISIBLE);
            llDelete.setVisibility(View.GONE);
            startAnimation(llJubao, delay);
        } else {
            llJubao.setVisibility(View.GONE);
            llDelete.setVisibility(View.INVISIBLE);
        }

        if (entity!=null){
            delay = delay + 50;
            llTop.setVisibility(View.VISIBLE);
            startAnimation(llTop, delay);

            // An is_top of "1" means the video is pinned, so the row offers to unpin with the
            // ic_settop_n icon. Any other value offers to pin.
            iv_top.setImageResource(TextUtils.equals(entity.getIs_top(),"1")?R.drawable.ic_settop_n:R.drawable.ic_settop_y);
            tv_set_top.setText(TextUtils.equals(entity.getIs_top(),"1")?"取消置顶":"置顶");

            delay = delay + 50;
            llDelete.setVisibility(View.VISIBLE);
            startAnimation(llDelete, delay);
        }else {
            // With no video, the pin row keeps its space as INVISIBLE. The delete row is removed
            // when report is shown and is kept as empty space otherwise.
            if (isShowJuBao == true) {
                llTop.setVisibility(View.INVISIBLE);
                llDelete.setVisibility(View.GONE);
            } else {
                llTop.setVisibility(View.INVISIBLE);
                llDelete.setVisibility(View.INVISIBLE);
            }
        }


    }

    /**
     * 设置背景等特殊属性
     *
     * @param window 当前dialog的window类
     */
    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.PictureDialog);
        }
    }

    /**
     * 初始化监听事件
     */
    @Override
    protected void initEvents() {
        super.initEvents();
        llWechatFriend.setOnClickListener(this);
        llWechat.setOnClickListener(this);
        llWb.setOnClickListener(this);
        llWechatQq.setOnClickListener(this);
        llLink.setOnClickListener(this);
        llMakePoster.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        llJubao.setOnClickListener(this);
        llAssistant.setOnClickListener(this);
        llTop.setOnClickListener(this);
        llDelete.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Returns early when ClickUtil.isFastClick flags a repeated tap on this view id.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_wechat_friend:
                if (onClickCallback != null) {
                    onClickCallback.onClickType(SHARE_WECHAT_FRIEND);
                }
                break;
            case R.id.ll_wechat:
                if (onClickCallback != null) {
                    onClickCallback.onClickType(SHARE_WECHAT);
                }
                break;
            case R.id.ll_wb:
                if (onClickCallback != null) {
                    onClickCallback.onClickType(SHARE_SINA);
                }
                break;
            case R.id.ll_wechat_qq:
                if (onClickCallback != null) {
                    onClickCallback.onClickType(SHARE_QQ);
                }
                break;
            case R.id.ll_link:
                if (onClickCallback != null) {
                    onClickCallback.onClickType(SHARE_LINK);
                }
                break;
            case R.id.ll_make_poster:
                if (onClickCallback != null) {
                    onClickCallback.onClickType(SHARE_POSTER);
                }
                break;

            case R.id.ll_jubao:
                // Opens the report screen when Preferences.isAnony() is true and the login screen
                // otherwise. The ids are parsed from the strings the constructor stored.
                if (Preferences.isAnony()) {
                    ReportActivity.start(getContext(), false, 1, StringUtil.parseInt(newsId)
                            , StringUtil.parseInt(commentId), StringUtil.parseInt(replyId));
                } else {
                    LoginActivity.start(context, false);
                }
                break;
            case R.id.ll_assistant:
                // Copies AppConfig.wechat_public_account to the clipboard as plain text. The toast
                // and AppUtils.weakWeChat run only when the clipboard service is available.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", AppConfig.wechat_public_account);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    ToastUtil.create().showToast("微信号复制成功");
                    AppUtils.weakWeChat(context);
                }
                break;
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.ll_top:
                //视频置顶或取消置顶
                if (entity == null) return;
                // The request asks for the opposite of the current state. For example, is_top "0"
                // gives isTop true and sends 1, while "1" sends 0.
                boolean isTop = !TextUtils.equals(entity.getIs_top(), "1");
                RequestUtil.create().setVideoTop(entity.getVideo_id(), isTop ? 1 : 0, entity1 -> {
                    if (entity1 == null) {
                        ToastUtil.create().showToast("操作失败");
                    } else if (entity1.getCode() == 0) {
                        // entity is not changed here, so is_top still holds the old value and "1"
                        // produces the unpinned message. A null reply or a non-zero code only
                        // shows a toast and leaves the dialog open.
                        ToastUtil.create().showToast(TextUtils.equals(entity.getIs_top(), "1") ? "已取消置顶" : "置顶成功");

                        if (listener!=null)listener.onVideoTop(entity);
                        dismiss();
                    } else {
                        ToastUtil.create().showToast(entity1.getMessage());
                    }
                });
                break;
            case R.id.ll_delete:
                //视频删除
                CurrencyDialog currencyDialog = new CurrencyDialog(getContext());
                currencyDialog.show();
                currencyDialog.setTitleText("是否确认删除？").setText("取消", "确认");
                currencyDialog.setOnClickCallback(new OnClickCallback() {
                    @Override
                    public void onClickType(int type) {
                        if (type == 1) {
                            RequestUtil.create().deleteVideo(entity.getVideo_id(), entity1 -> {
                                if (entity1 == null) {
                                    ToastUtil.create().showToast("删除失败");
                                } else if (entity1.getCode() == 0) {
                                    ToastUtil.create().showToast("删除成功！");
                                    // On success, the DELETE_SUCCESS code is reported first, then
                                    // the listener is told, then this dialog closes. A null reply
                                    // or a non-zero code only shows a toast.
                                    if (onClickCallback != null) {
                                        onClickCallback.onClickType(DELETE_SUCCESS);
                                    }
                                    if (listener!=null&& entity!=null)listener.onVideoDel(entity);
                                    dismiss();
                                } else {
                                    ToastUtil.create().showToast(entity1.getMessage());
                                }
                            });
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Hides the view, then slides it from translationY dp below its place up to 0 over 600 ms with
     * an overshoot. The view becomes visible only when the animation starts after startDelay, so
     * it stays hidden during its delay.
     */
    private void startAnimation(View view, int startDelay) {
        view.setVisibility(View.INVISIBLE);
        ObjectAnimator mOutAnim = ObjectAnimator.ofFloat(view, "translationY",
                DensityUtil.dp2px(getContext(), translationY), DensityUtil.dp2px(getContext(), 0));
        mOutAnim.setInterpolator(new OvershootInterpolator());
        mOutAnim.setDuration(600);
        mOutAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                view.setVisibility(View.VISIBLE);
            }
        });
        mOutAnim.setStartDelay(startDelay);
        mOutAnim.start();
    }

    /**
     * Told which video was deleted or had its pin state changed. Both calls pass the entity given
     * to the constructor.
     */
    public interface OnVideoDeleteListener{
        //视频删除
        void onVideoDel(VideoInfoEntity videoInfo);
        //视频置顶
        void onVideoTop(VideoInfoEntity videoInfo);
    }
}
