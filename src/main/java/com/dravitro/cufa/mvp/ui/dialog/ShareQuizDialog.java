/*
 * Builds a bottom share sheet for a video item in which five share rows always slide in, while a
 * poster row, a report row and pin/delete rows appear depending on constructor flags and on
 * whether a VideoInfoEntity was given. Share taps become numeric codes, the SHARE_* values, on the
 * inherited onClickCallback. Other taps copy an account name to the clipboard, open the login or
 * report screen, or send pin and delete requests through RequestUtil. Those requests answer in
 * callbacks that show a toast, notify OnVideoDeleteListener and dismiss the dialog. initEvents
 * relies on the views bound in initView.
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

public class ShareQuizDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Type codes handed to onClickCallback.onClickType. onClick passes most of them as literals
     * (1, 3, 4, 5, 6) with the same values, so these numbers must stay in step with that switch.
     */
    public static final int SHARE_WECHAT_FRIEND = 1;
    public static final int SHARE_WECHAT = 2;
    public static final int SHARE_SINA = 3;
    public static final int SHARE_QQ = 4;
    public static final int SHARE_LINK = 5;
    public static final int SHARE_POSTER = 6;
    public static final int DELETE_SUCCESS = 7;


    private LinearLayout llWechat;
    private LinearLayout llWechatFriend;
    private LinearLayout llWb;

    private LinearLayout llWechatQq, llLink, llJubao, mLlPoster, mLlShareCommon,
            llMakePoster, llAssistant,llTop,llDelete;

    private TextView tvCancle,tv_set_top;
    private ImageView ivClose,iv_top;

    /**
     * Accumulated start delay. Each animated row adds 50 ms, so the five fixed rows start at 100
     * to 300 ms and the optional rows continue from there.
     */
    private int delay = 100;
    /**
     * Slide-in offset in dp. initView doubles it when the poster row shows, and because
     * startAnimation reads it at call time, only rows animated after that point use the larger
     * value.
     */
    private float translationY = 94;

    /**
     * Decides whether the make-poster row is animated in, or removed while the common area gets a
     * fixed height.
     */
    private boolean mIsShowPoster;
    Context context;
    private String accuseType = ""; //: 举报类型
    private String commentId = "0"; //: 评论id
    private String newsId = ""; //: 新闻id
    private String rId = "0";
    private String replyId = "0"; //: 回复id
    private String title = "";
    /**
     * When true the report row takes the place of the delete row, though a non-null entity later
     * shows the delete row again.
     */
    private boolean isShowJuBao = false;
    /**
     * A non-null value turns on the pin and delete rows, and its is_top value "1" marks the item
     * as currently pinned.
     */
    private VideoInfoEntity entity;
    private OnVideoDeleteListener listener;


    public ShareQuizDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }


    /**
     * Stores every argument as given for later use by initView and onClick, and a null entity
     * leaves the pin and delete rows unanimated.
     */
    public ShareQuizDialog(@NonNull Context context, boolean isShowPoster, String commentId, String title
            , String newsId, String replyId, String accuseType, String rId, boolean isShowJuBao, VideoInfoEntity entity, OnVideoDeleteListener listener) {
        super(context);
        this.mIsShowPoster = isShowPoster;
        this.context = context;
        this.commentId = commentId;
        this.title = title;
        this.newsId = newsId;
        this.replyId = replyId;
        this.accuseType = accuseType;
        this.rId = rId;
        this.isShowJuBao = isShowJuBao;
        this.entity = entity;
        this.listener = listener;

    }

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
        tvCancle = findViewById(R.id.tv_cancle);
        ivClose = findViewById(R.id.iv_close);
        llTop = findViewById(R.id.ll_top);
        llDelete = findViewById(R.id.ll_delete);
        iv_top = findViewById(R.id.iv_top);
        tv_set_top = findViewById(R.id.tv_set_top);


        startAnimation(llWechatFriend, delay);
        delay += 50;
        startAnimation(llWechat, delay);
        delay += 50;
        startAnimation(llWb, delay);
        delay += 50;
        startAnimation(llWechatQq, delay);
        delay += 50;
        startAnimation(llLink, delay);

        // With the poster row the offset becomes 188 dp and the poster row starts at 350 ms.
        // Without it the common area is fixed at 94 + 50 = 144 dp and the poster row is removed.
        if (mIsShowPoster) {
            translationY *= 2;
            delay += 50;
            startAnimation(llMakePoster, delay);
        } else {
            mLlShareCommon.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp2px(getContext(), translationY + 50)));
            llMakePoster.setVisibility(View.GONE);
        }                                      //gone时压缩限制 需要重新定高
        // With report on, delete is GONE and frees its space. With report off, delete is INVISIBLE
        // and keeps its space in the layout.
        if (isShowJuBao) {
            delay += 50;
            llJubao.setVisibility(View.VISIBLE);
            llDelete.setVisibility(View.GONE);
            startAnimation(llJubao, delay);
        } else {
            llJubao.setVisibility(View.GONE);
            llDelete.setVisibility(View.INVISIBLE);
        }
        // Example with poster and report both on and an entity given: report starts at 400 ms, pin
        // at 450 ms and delete at 500 ms. The icon and label show the un-pin form when is_top is
        // "1" and the pin form otherwise.
        if(entity!=null){
            delay += 50;
            llTop.setVisibility(View.VISIBLE);
            startAnimation(llTop, delay);
            iv_top.setImageResource(TextUtils.equals(entity.getIs_top(),"1")?R.drawable.ic_settop_n:R.drawable.ic_settop_y);
            tv_set_top.setText(TextUtils.equals(entity.getIs_top(),"1")?"取消置顶":"置顶");
            delay += 50;
            llDelete.setVisibility(View.VISIBLE);
            startAnimation(llDelete, delay);
        }else if(isShowJuBao){
            llTop.setVisibility(View.INVISIBLE);
            llDelete.setVisibility(View.GONE);
        }else{
            llTop.setVisibility(View.INVISIBLE);
            llDelete.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            // Bottom gravity puts the sheet at the screen's lower edge, and the PictureDialog
            // style sets the window's enter and exit animations.
            window.setWindowAnimations(R.style.PictureDialog);
        }
    }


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
    protected float getDialogWith() {
        return 1F;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_recommend_friends2;
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtil reports as too fast for this id are dropped before any share,
        // request or navigation starts.
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_wechat_friend:
                if (onClickCallback != null) {
                    onClickCallback.onClickType(1);
                }
                break;
            case R.id.ll_wechat:
                if (onClickCallback != null) {
                    onClickCallback.onClickType(SHARE_WECHAT);
                }
                break;
            case R.id.ll_wb:
                if (onClickCallback != null) {
                    onClickCallback.onClickType(3);
                }
                break;

            case R.id.ll_wechat_qq:
                if (onClickCallback != null) {
                    onClickCallback.onClickType(4);
                }
                break;
            case R.id.ll_link:
                if (onClickCallback != null) {
                    onClickCallback.onClickType(5);
                }
                break;
            case R.id.ll_make_poster:
                if (onClickCallback != null) {
                    onClickCallback.onClickType(6);
                }
                break;
            // The text button and the close icon both only dismiss the dialog.
            case R.id.tv_cancle:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_assistant:
                //粘贴板 微信公众号
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies AppConfig.wechat_public_account as plain text under the label "Label".
                // The toast and AppUtils.weakWeChat run only when the clipboard service was
                // returned.
                ClipData clipData = ClipData.newPlainText("Label", AppConfig.wechat_public_account);
                if (cmb != null) {
                    cmb.setPrimaryClip(clipData);
                    ToastUtil.create().showToast("微信号复制成功");
                    AppUtils.weakWeChat(context);
                }

                break;
            case R.id.ll_jubao:
                // When Preferences.isAnony() is false the user is sent to LoginActivity. Otherwise
                // ReportActivity gets the news, comment and reply ids, each turned into an int by
                // StringUtil.parseInt.
                if (!Preferences.isAnony()) {
                    LoginActivity.start(context, false);
                } else {
                    ReportActivity.start(getContext(), false, 1, StringUtil.parseInt(newsId), StringUtil.parseInt(commentId), StringUtil.parseInt(replyId));
                }


                break;
            case R.id.ll_top://置顶、
                // The pin row is set up only when an entity exists, so a missing entity ends the
                // click here.
                if(entity==null){
                    return;
                }

                // Requests the opposite of the current state: is_top "1" sends 0, and any other
                // value, null included, sends 1.
                int isTop = TextUtils.equals(entity.getIs_top(),"1")?0:1;
                RequestUtil.create().setVideoTop(entity.getVideo_id(), isTop, response -> {
                    // A null response counts as failure and code 0 as success. Any other code
                    // shows the server's message and leaves the dialog open.
                    if (response == null) {
                        ToastUtil.create().showToast("操作失败");
                    } else {
                        if (response.getCode() == 0) {
                            // This code does not change entity before the toast, so is_top still
                            // holds the state before the toggle and picks the matching success
                            // text. The listener then receives that same object.
                            ToastUtil.create().showToast(TextUtils.equals(entity.getIs_top(),"1")?"已取消置顶":"置顶成功");
                            if(listener!=null){
                                listener.onVideoTop(entity);
                            }
                            dismiss();
                        } else
                            ToastUtil.create().showToast(response.getMessage());
                    }
                });
                break;

            case R.id.ll_delete:
                // Needs a non-null entity, because its video id is read before any check.
                RequestUtil.create().deleteVideo(entity.getVideo_id(), response -> {
                    if (response == null) {
                        ToastUtil.create().showToast("删除失败");
                    } else {
                        // On success the DELETE_SUCCESS code goes to onClickCallback first, then
                        // the listener gets the entity, then the dialog closes, while failure
                        // paths leave it open.
                        if (response.getCode() == 0) {
                            ToastUtil.create().showToast("删除成功！");
                            if (onClickCallback != null) {
                                onClickCallback.onClickType(DELETE_SUCCESS);
                            }
                            if(listener!=null&&entity!=null){
                                listener.onVideoDel(entity);
                            }
                            dismiss();
                        } else
                            ToastUtil.create().showToast(response.getMessage());
                    }
                });
                break;
            default:
                break;
        }
    }

    private void startAnimation(View view, int delay) {
        // Hidden until the delayed animation starts and then made visible by the listener, so each
        // row appears only as it begins sliding from the offset to 0 over 600 ms with overshoot.
        view.setVisibility(View.INVISIBLE);
        ObjectAnimator oa = ObjectAnimator.ofFloat(view, "translationY", DensityUtil.dp2px(getContext(), translationY), DensityUtil.dp2px(getContext(), 0));
        oa.setInterpolator(new OvershootInterpolator());
        oa.setDuration(600);
        oa.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                view.setVisibility(View.VISIBLE);
            }
        });
        oa.setStartDelay(delay);
        oa.start();
    }


    /**
     * Lets the owner react to a completed delete or pin change. Both methods receive the dialog's
     * entity and are called only after a response with code 0.
     */
    public interface OnVideoDeleteListener {
        public void onVideoDel(VideoInfoEntity info);
        public void onVideoTop(VideoInfoEntity info);
    }
}
