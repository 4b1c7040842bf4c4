/*
 * Composes and sends a comment or reply, optionally with up to three images, for an item whose ids
 * arrive as intent extras written by start. initData reads those extras into fields, sets the
 * title and hint from commentType, binds the image grid to selectList and hands request extras to
 * setNetExtr. The send button trims the text and calls sentComment for type "1" or
 * sentReplyComment for "2" and "3". The presenter answers through onSentCommentSuccess, which
 * posts an event chosen by isDrying and finishes the screen. Images are picked with
 * PictureSelector, and each result in onActivityResult replaces selectList.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.FilePathConstant;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.CommentSuccessEvent;
import com.dravitro.cufa.data.event.DryingCommentSuccessEvent;
import com.dravitro.cufa.di.component.DaggerSendComentComponent;
import com.dravitro.cufa.mvp.contract.SendComentContract;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.presenter.SendComentPresenter;
import com.dravitro.cufa.mvp.ui.adapter.GridImageAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 发表评论页面
 */
public class SendCommentActivity extends BaseManagerActivity<SendComentPresenter> implements SendComentContract.View, View.OnTouchListener {
    /**
     * These keys are written by start and read by initData. Changing one side alone makes the
     * value arrive as null, or as false for the boolean.
     */
    private static final String EXTRANAME_NEWSID = "newsId";
    private static final String EXTRANAME_NEWSTYPE = "newsType";
    private static final String EXTRANAME_COMMENTTYPE = "commentType";
    private static final String EXTRANAME_REPLY_ID = "reply_id";
    private static final String EXTRANAME_IS_DRYING = "is_drying";
    private static final String EXTRANAME_TO_UID = "to_uid";
    private static final String EXTRANAME_COM_ID = "com_id";
    private static final String EXTRANAME_REPLY_TO = "reply_to";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.iv_choose_pics)
    ImageView ivChoosePics;
    @BindView(R.id.rl_main)
    RelativeLayout mRlMain;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.tv_bar)
    TextView mTvBar;

    /**
     * Filled from the intent extras in initData. A missing extra stays null and is passed as-is to
     * the presenter and to the request extras map.
     */
    String newsId;
    String newsType;
    /**
     * 1说说评论
     * 2评论回复
     * 3评论的回复回复
     */
    String commentType;
    String reply_id; //评论的回复
    String to_uid;
    String com_id; //评论的回复回复的id

    String content;
    String reply_to;//回复@评论人
    boolean isDrying;

    private GridImageAdapter adapter;

    /**
     * Holds the images chosen so far. It starts empty, is replaced by each picker result, is
     * passed as the preselection when the picker reopens, and is sent with the comment.
     */
    private List<LocalMedia> selectList = new ArrayList<>();


    /**
     * Every id is stored as a string extra, null included. When isFinish is true the context is
     * cast to Activity without a check, so callers passing true must give an Activity.
     */
    public static void start(Context context, boolean isFinish, boolean isDryling,
                             String newsId, String newsType, String commentType, String replyId,
                             String toUid, String comId, String replyTo) {
        Intent intent = new Intent(context, SendCommentActivity.class);
        intent.putExtra(EXTRANAME_NEWSID, newsId);
        intent.putExtra(EXTRANAME_NEWSTYPE, newsType);
        intent.putExtra(EXTRANAME_COMMENTTYPE, commentType);
        intent.putExtra(EXTRANAME_REPLY_ID, replyId);
        intent.putExtra(EXTRANAME_TO_UID, toUid);
        intent.putExtra(EXTRANAME_COM_ID, comId);
        intent.putExtra(EXTRANAME_REPLY_TO, replyTo);
        intent.putExtra(EXTRANAME_IS_DRYING, isDryling);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSendComentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_send_coment;
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_right, R.id.iv_choose_pics})
    public void Onclick(View v) {
        // ClickUtil decides per view id whether this click is too fast to handle. When it returns
        // true, none of the branches below run.
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                SystemUtil.setKeyboardDown(SendCommentActivity.this);
                break;
            case R.id.tv_title_right:
                String content = etContent.getText().toString();
                // Two checks are made in turn: empty text gets one message, and text that is only
                // whitespace, such as "  ", gets another.
                if (StringUtil.isEmpty(content)) {
                    showMessage("请输入评论内容");
                    return;
                }
                if (StringUtil.isEmpty(content.trim())) {
                    showMessage("请输入有效内容");
                    return;
                }
                // The trimmed text is what the presenter receives, so "  hi " is sent as "hi".
                content = content.trim();
                if (null != mPresenter) {

                    //显示任务
                    mPresenter.setTaskComment();

                    // commentType is compared as a string. setTaskComment above has already run,
                    // so a type other than "1", "2" or "3" calls it and then sends nothing.
                    if ("1".equals(commentType)) {
                        if (null != mPresenter) {
                            //为1时普通评论
                            mPresenter.sentComment(newsId, newsType, content, selectList, isDrying ? "1" : "");
                        }
                    } else if ("2".equals(commentType)) {
                        //为2时评论回复
                        if (null != mPresenter) {
                            // Type 2 passes an empty reply id while type 3 passes reply_id. Both
                            // pass "1" as the last argument when isDrying is true, and an empty
                            // string otherwise.
                            mPresenter.sentReplyComment("", to_uid, newsId, com_id, content, selectList, isDrying ? "1" : "");
                        }
                    } else if ("3".equals(commentType)) {
                        if (null != mPresenter) {
                            //为3时说说评论的回复回复
                            mPresenter.sentReplyComment(reply_id, to_uid, newsId, com_id, content, selectList, isDrying ? "1" : "");
                        }
                    }
                }
                break;
            case R.id.iv_choose_pics:
                goToSelectPic();
                break;
        }
    }

    /**
     * Opens the gallery for images only, with 1 to 3 selectable, the camera allowed and compressed
     * output written under TEMP_PATH. Passing selectList shows the current images as already
     * selected, and the result returns to onActivityResult under CHOOSE_REQUEST.
     */
    private void goToSelectPic() {
        PictureSelector.create(SendCommentActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(3)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .setOutputCameraPath(FilePathConstant.CAREMA_PATH)
                .synOrAsy(true)
                .compressSavePath(FilePathConstant.TEMP_PATH)
                .glideOverride(160, 160)
                .isGif(true)
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(1024)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onSentCommentSuccess(NormalCommentEntity normalCommentEntity) {
        // A null entity skips the toasts and events, but the screen still finishes below.
        if (null != normalCommentEntity) {
            if ("2".equals(commentType) || "3".equals(commentType))
                ToastUtil.create().showToast("回复成功");
            else
                ToastUtil.create().showToast("评论成功");
            etContent.setText("");

            //EventBus
            if (isDrying) { //若来自干货
                // isDrying decides which event class is posted. Both events carry commentType, so
                // subscribers can tell a comment from a reply.
                DryingCommentSuccessEvent event = new DryingCommentSuccessEvent(normalCommentEntity, commentType);
                EventBus.getDefault().post(event);
            } else {//若来自帖子
                CommentSuccessEvent event = new CommentSuccessEvent(normalCommentEntity, commentType);
                EventBus.getDefault().post(event);
            }

            //有积分累加
            if (normalCommentEntity.getReward_points() > 0) {
                // The reward toast appears only for positive points. The points are turned into a
                // string by concatenation, so 5 becomes "5".
                ToastUtil.create().showTaskFinishToast(normalCommentEntity.getTask_name(), "" + normalCommentEntity.getReward_points());
            }
        }
        finish();
    }

    @Override
    protected void initVisible() {
        // After the base visibility handling, the keyboard is raised on the content field.
        super.initVisible();
        SystemUtil.setKeyboardUp(etContent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        newsId = intent.getStringExtra(EXTRANAME_NEWSID);
        newsType = intent.getStringExtra(EXTRANAME_NEWSTYPE);
        commentType = intent.getStringExtra(EXTRANAME_COMMENTTYPE);
        reply_id = intent.getStringExtra(EXTRANAME_REPLY_ID);
        to_uid = intent.getStringExtra(EXTRANAME_TO_UID);
        com_id = intent.getStringExtra(EXTRANAME_COM_ID);
        reply_to = intent.getStringExtra(EXTRANAME_REPLY_TO);
        isDrying = intent.getBooleanExtra(EXTRANAME_IS_DRYING, false);

        setStatusBar(false);
        setStatusBarHeight (mTvBar);

        // From KitKat on, the main layout gets a negative top padding equal to the status bar
        // height, which pulls it up by that amount. For example, a 24px bar gives a top padding of
        // -24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            mRlMain.setPadding(0, 0 - SystemUtil.getStatusBarHeight(this), 0, 0);

        // Touches on the scroll view go to onTouch below.
        mScrollView.setOnTouchListener(this);

        // Types "2" and "3" are replies. The hint names reply_to only when it is non-empty;
        // otherwise the layout's hint stays.
        if ("2".equals(commentType) || "3".equals(commentType)) {
            if (!TextUtils.isEmpty(reply_to))
                etContent.setHint("回复" + reply_to + "的评论（1-200字）");
            toolbarTitle.setText("回复评论");
        } else
            toolbarTitle.setText("发表评论");

        // A four-column vertical grid for the picked images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        recycleView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                goToSelectPic();
            }
        });
        // The adapter gets the same list object; onActivityResult later hands it each new list.
        adapter.setList(selectList);
        // This cap of 3 matches maxSelectNum in the picker.
        adapter.setSelectMax(3);
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The preview opens at the tapped position only when there are images.
                if (selectList.size() > 0) {
                    PictureSelector.create(SendCommentActivity.this).themeStyle(R.style.picture_default_style)
                            .openExternalPreviewNoDownload(position, FilePathConstant.DOWNLOADS_IMG_PATH, selectList);
                }
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button takes the theme colour only when the text has some
                // non-whitespace character. This changes the colour only; Onclick still checks the
                // text itself.
                if (TextUtils.isEmpty(s.toString().trim()))
                    tvTitleRight.setTextColor(getResources().getColor(R.color.color_light_gray));
                else
                    tvTitleRight.setTextColor(getResources().getColor(R.color.color_theme));

            }
        });
        // The ids read above go into a map and are handed to setNetExtr. Null values are stored as
        // they are.
        Map<String, String> extra = new HashMap<>();
        extra.put("news_id", newsId);
        extra.put("reply_id", reply_id);
        extra.put("news_show_type", newsType);
        extra.put("to_uid", to_uid);
        extra.put("comment_id", com_id);
        setNetExtr(extra);
    }

    @Override
    public void showLoading() {
        ViewUtil.create().show(this);
    }

    @Override
    public void hideLoading() {
        ViewUtil.create().dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.create().showToast(message);
    }

    @Override
    public void onNetError() {
        ToastUtil.create().showToast(getResources().getString(R.string.net_err));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picker request is handled, so a cancelled pick keeps
        // the current images.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            if (null != selectList) {
                // The new list replaces the adapter's list, and notifyDataSetChanged redraws the
                // grid.
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RequestUtil.create().disDispose();
        // The keyboard is hidden again here, so it comes down whichever way the screen closes.
        SystemUtil.setKeyboardDown(SendCommentActivity.this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Asks the parents not to intercept this gesture so the scroll view keeps it. Returning
        // false lets the scroll view still handle the event itself.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        // When the finger lifts and the adapter reports zero items, the keyboard is raised on the
        // content field.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (null != adapter && adapter.getItemCount() == 0) {
                SystemUtil.setKeyboardUp(etContent);
            }
        }
        return false;
    }

    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
    }

    /**
     * Dismissing the re-login dialog also closes this screen.
     */
    @Override
    protected void OnReLoginDialogDissmiss() {
        super.OnReLoginDialogDissmiss();
        finish();
    }
}
