/*
 * Binds one comment row, a NormalCommentEntity, to its views and wires the row's actions.
 * initCommentHolderUtil stores the row's data, adapter, context and count views in fields. It then
 * calls helpers that set visibility, icons and text and install listeners; those listeners read
 * the fields when clicked, not when installed. Most actions ask the concrete adapter class for a
 * comment type through getCommentType. Type 2 or 3 chooses which ids go to requests, reply screens
 * and popups; any other value makes those actions do nothing. Like and dislike call RequestUtil
 * and change the entity's flag, its count and the row views only when the response code is 0.
 */
package com.dravitro.cufa.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.base.DefaultAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.FilePathConstant;
import com.dravitro.cufa.mvp.model.entity.BaseCommentEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.ui.activity.ComentReplyActivity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.SendCommentActivity;
import com.dravitro.cufa.mvp.ui.activity.UserProfileActivity;
import com.dravitro.cufa.mvp.ui.adapter.AllComentAdapter;
import com.dravitro.cufa.mvp.ui.adapter.CommentAdapter;
import com.dravitro.cufa.mvp.ui.adapter.CommentReplyAdapter;
import com.dravitro.cufa.mvp.ui.adapter.DryingCommentListAdapter;
import com.dravitro.cufa.mvp.ui.adapter.PushReplyMeAdapter;
import com.dravitro.cufa.mvp.ui.adapter.ShortVideoCommentAdapter;
import com.dravitro.cufa.mvp.ui.adapter.VideoDetailAdapter;
import com.dravitro.cufa.mvp.ui.dialog.CustomPositionDialog;
import com.dravitro.cufa.mvp.ui.popwindow.CustomEditTextBottomPopup;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.view.ExpandableSpanTextView.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论显示工具
 */
public class CommentHolderUtil {
    /**
     * Kept as fields because initInfoView writes the like and dislike counts through these views
     * rather than through its own parameters.
     */
    private TextView tvZanNum;
    private TextView tvPointNum;
    /**
     * Owning adapter; its concrete class decides the comment type, the drying flag, whether "reply
     * more" may show and who handles sharing.
     */
    private DefaultAdapter mAdapter;
    private Context mContext;
    private String mNewsId;
    private String mNewsTitle;
    private String mNewsType;
    private View view;
    private NormalCommentEntity data;
    /**
     * Dialog opened by the last tap on the comment content, from initDialog.
     */
    private Dialog showPrivacyExpandDialog;
    /**
     * Width of the reply-quote view, read only after layout inside a posted Runnable.
     */
    private int etvWidth;
    /**
     * Read by sendComment when clicked: true opens a bottom edit popup in place, false starts
     * SendCommentActivity.
     */
    private boolean showPop;
    private boolean mIsId;
    private ImageView ivAuthor;
    /**
     * Author id kept so onReplyClick can pass it on to ComentReplyActivity.
     */
    private String authors;


    /**
     * @param mContext
     * @param tvReply         分享按钮
     * @param mAdapter        评论适配器
     * @param data            数据
     * @param newsId          新闻id
     * @param ivHead          头像的控件
     * @param position
     * @param tvName          名字控件
     * @param tvReplyNum      回复数
     * @param tvContent       评论内容
     * @param tvTime          时间
     * @param layoutReply     回复view
     * @param tvInnerContent  回复内容textview
     * @param layoutInfo      整个布局
     * @param layoutReplyMore 回复更多的view
     * @param tvReplyBtn      回复按钮（评论按钮）
     * @param tvZanNum        点赞的数量
     * @param ivZan           点赞按钮
     * @param ivPoint         拍砖按钮
     * @param showPop         为true是弹出回复框，false跳到新页面
     * @param mIsId
     */
    public void initCommentHolderUtil(Context mContext, ImageView tvReply, DefaultAdapter mAdapter, NormalCommentEntity data, String newsId, String newsType, String newsTitle, ImageView ivHead, int position, TextView tvName, TextView tvReplyNum, TextView tvContent, TextView tvTime, RelativeLayout layoutReply, ExpandableTextView tvInnerContent, View layoutInfo, LinearLayout layoutReplyMore, TextView tvReplyBtn, TextView tvZanNum, ImageView ivZan, TextView tvPointNum, ImageView ivPoint, boolean showPop, boolean mIsId, LinearLayout layoutPraise, LinearLayout layoutDislike, ImageView ivAuthor, String authorId) {
        // With null data nothing is bound and no listener is replaced, so the views keep whatever
        // state they had before.
        if (null != data) {
            this.mNewsId = newsId;
            this.mNewsType = newsType;
            this.mNewsTitle = newsTitle;
            this.mContext = mContext;
            this.mAdapter = mAdapter;
            this.data = data;
            this.view = layoutInfo;
            this.tvZanNum = tvZanNum;
            this.tvPointNum = tvPointNum;
            this.ivAuthor = ivAuthor;
            this.authors = authorId;

            // into checks the data field, not a parameter, so data must already be assigned above
            // before this call.
            into(ivAuthor, authorId);
            //是否显示回复
            setIsShowReply(layoutReplyMore, data, tvReply, tvReplyBtn);
            // Installs the tap handler on the content; its dialog later reuses sendComment,
            // setGood and onSharedClick.
            initDialog(tvContent, tvZanNum, ivZan);
            //点赞
            initZanView(tvZanNum, ivZan, layoutPraise);
            //踩一下
            initStampView(tvPointNum, ivPoint, layoutDislike);
            //回复按钮
            initReply(tvReplyBtn);
            //评论信息
            initInfoView(ivHead, position, tvName, tvReplyNum, tvContent, tvTime, layoutReply, tvInnerContent);
            // Assigned after the listeners are installed, which still works because sendComment
            // reads showPop only when a click happens.
            this.showPop = showPop;
            this.mIsId = mIsId;
        }
    }

    /**
     * Shows the author badge when the commenter matches authorId. It compares user_info's uid when
     * both are present and otherwise from_uid. Example: uid "42" and authorId "42" gives VISIBLE;
     * "42" and "7" gives GONE. An empty authorId leaves the badge's visibility unchanged.
     */
    public void into(ImageView ivAuthor, String authorId) {
        if (null != data && !authorId.equals("")) {
            if (null != data.getUser_info() && null != data.getUser_info().getUid()) {
                if (data.getUser_info().getUid().equals(authorId)) {
                    ivAuthor.setVisibility(View.VISIBLE);
                } else {
                    ivAuthor.setVisibility(View.GONE);
                }
            } else if (data.getFrom_uid().equals(authorId)) {
                ivAuthor.setVisibility(View.VISIBLE);
            } else {
                ivAuthor.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 弹出回复的框框
     *
     * @param tvContent
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initDialog(TextView tvContent, TextView tvZanNum, ImageView ivZan) {
        // One-element array, so the anonymous listener can store the press position and read it
        // back on release.
        final int[] starty = {0};
        tvContent.setClickable(true);
        tvContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen y, so the comparison on release is not shifted if the view
                        // scrolls.
                        starty[0] = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        int offsetY = (int) Math.abs(starty[0] - event.getRawY());
                        // Treats the gesture as a tap only when the finger moved less than 10 px
                        // vertically. Example: down at 500 and up at 506 gives 6, so the dialog
                        // opens; up at 520 gives 20, so nothing happens and the scroll is left
                        // alone.
                        if (offsetY < 10) {
                            int commentType = getCommentType();
                            // Style is type plus one, so 2 gives 3 and 3 gives 4. An unknown
                            // adapter's -1 gives 0, and drying rows force 2.
                            int commentStyle = commentType + 1;
                            if (getIsDrying()) {
                                commentStyle = 2;
                            }
                            //评论部分显示时，有回复按钮时的回复id传值
                            String replyid = data.getComment_id();
                            // Falls back from comment_id to id, and then to "0" when both are
                            // empty.
                            if (TextUtils.isEmpty(replyid)) {
                                replyid = data.getId();
                                if (TextUtils.isEmpty(replyid)) {
                                    replyid = "0";
                                }
                            }
                            String content = data.getContent();
                            String comentId = "0";
                            String replyId = "0";
                            // Type 3 passes the entity's id and reply_id. Type 2 passes an empty
                            // comment id with reply id "0". Any other type keeps "0" for both.
                            if (commentType == 3) {
                                comentId = data.getId();
                                replyId = data.getReply_id();
                            } else {
                                if (commentType == 2) {
                                    comentId = "";
                                }
                            }
                            // The style argument carries a trailing space, for example "3 ". The
                            // context is cast to Activity, so this helper must be bound with an
                            // Activity context.
                            showPrivacyExpandDialog = CustomPositionDialog.showPrivacyExpandDialog(content, mNewsId, replyid, data.getUid() + "", comentId, commentStyle + " ", replyId + "", (Activity) mContext, v, event.getRawY(), new CustomPositionDialog.OnClicklistener() {
                                @Override
                                public void onSendComentClick() {
                                    sendComment();
                                }

                                @Override
                                public void onSetGoodClick() {
                                    setGood(tvZanNum, ivZan);
                                }

                                @Override
                                public void onSharClick() {
                                    onSharedClick();
                                }
                            });
                            // The dialog is positioned from the raw y of the release, handed over
                            // above.
                            showPrivacyExpandDialog.show();
                        }
                }
                // Returning false leaves the event unconsumed, so the view's normal click and
                // scroll handling still run after this check.
                return false;
            }
        });
    }


    /**
     * 回复点击
     */
    public void onReplyClick() {
        // Opens the reply thread. Type 2 passes the entity's own id and type 3 passes its
        // comment_id, both with the commenter's uid and the author id. Other types, or a missing
        // user_info, do nothing.
        int type = getCommentType();
            NormalCommentEntity entity = data;
        if (null != entity && entity.getUser_info() != null) {
            if (2 == type) {
                ComentReplyActivity.start(mContext, false, getIsDrying(), mNewsId, mNewsTitle, mNewsType, entity.getId(), entity.getUser_info().getUid(), entity, authors);
            } else if (3 == type) {
                ComentReplyActivity.start(mContext, false, getIsDrying(), mNewsId, mNewsTitle, mNewsType, entity.getComment_id(), entity.getUser_info().getUid(), entity, authors);
            }
        }
    }


    /****
     * 是否是干货
     * **/
    private boolean getIsDrying() {
        // Only CommentReplyAdapter reports a drying flag; every other adapter gives false.
        boolean isDrying = false;
        if (mAdapter instanceof CommentReplyAdapter) {
            isDrying = ((CommentReplyAdapter) mAdapter).isDrying();
        }
        return isDrying;
    }


    /**
     * 发表评论
     */
    private void sendComment() {
        // When Preferences.isAnony() returns false, the login screen opens instead of any comment
        // input.
        if (!Preferences.isAnony()) {
            LoginActivity.start(mContext, false);
        } else {
            int type = getCommentType();
            NormalCommentEntity entity = data;
            if (null != entity && entity.getUser_info() != null) {
                // Type 2 sends an empty first id and the entity's id; type 3 sends the entity's id
                // and its comment_id. Both also pass the commenter's uid and username. The same
                // ids go to either the popup or SendCommentActivity.
                if (showPop) {
                    if (2 == type) {
                        CustomEditTextBottomPopup popup = new CustomEditTextBottomPopup(mContext, mNewsId, String.valueOf(type), "", entity.getUser_info().getUid(), entity.getId(), entity.getUser_info().getUsername());
                        // The popup opens with the soft keyboard raised at once.
                        new XPopup.Builder(mContext).autoOpenSoftInput(true).asCustom(popup).show();
                    } else if (3 == type) {
                        CustomEditTextBottomPopup popup = new CustomEditTextBottomPopup(mContext, mNewsId, String.valueOf(type), entity.getId(), entity.getUser_info().getUid(), entity.getComment_id(), entity.getUser_info().getUsername());
                        new XPopup.Builder(mContext).autoOpenSoftInput(true).asCustom(popup).show();
                    }
                } else {
                    if (2 == type) {
                        SendCommentActivity.start(mContext, false, getIsDrying(), mNewsId, mNewsType, String.valueOf(type), "", entity.getUser_info().getUid(), entity.getId(), entity.getUser_info().getUsername());
                    } else if (3 == type) {
                        SendCommentActivity.start(mContext, false, getIsDrying(), mNewsId, mNewsType, String.valueOf(type), entity.getId(), entity.getUser_info().getUid(), entity.getComment_id(), entity.getUser_info().getUsername());
                    }
                }

            }

        }
    }

    /**
     * 分享
     */
    private void onSharedClick() {
        // Forwards the row's data to the adapter's OnShareClick for five adapter classes; any
        // other adapter ignores the share.
        if (null != data) {
            if (mAdapter instanceof CommentAdapter) {
                CommentAdapter mAdapter = (CommentAdapter) this.mAdapter;
                mAdapter.OnShareClick(data);
            } else if (mAdapter instanceof AllComentAdapter) {
                AllComentAdapter mAdapter = (AllComentAdapter) this.mAdapter;
                mAdapter.OnShareClick(data);
            } else if (mAdapter instanceof CommentReplyAdapter) {
                CommentReplyAdapter mAdapter = (CommentReplyAdapter) this.mAdapter;
                mAdapter.OnShareClick(data);
            } else if (mAdapter instanceof VideoDetailAdapter) {
                VideoDetailAdapter mAdapter = (VideoDetailAdapter) this.mAdapter;
                mAdapter.OnShareClick(data);
            } else if (mAdapter instanceof PushReplyMeAdapter) {
                PushReplyMeAdapter mAdapter = (PushReplyMeAdapter) this.mAdapter;
                mAdapter.OnShareClick(data);
            }
        }
    }


    /**
     * @param layoutReplyMore
     * @param data
     * @param ivShare
     * @param tvReplyBtn
     */
    public void setIsShowReply(LinearLayout layoutReplyMore, NormalCommentEntity data, ImageView ivShare, TextView tvReplyBtn) {

        // Chooses between the "reply more" area and the plain reply button, then applies the
        // short-video override and sets the reply-more click.
        if (null != data) {
            //是否显示回复更多部分
            boolean isReplyMoreShow = false;

            if (mAdapter instanceof CommentAdapter) {
                CommentAdapter mAdapter = (CommentAdapter) this.mAdapter;
                isReplyMoreShow = mAdapter.isShowMoreReply();
            } else if (mAdapter instanceof AllComentAdapter) {
                AllComentAdapter mAdapter = (AllComentAdapter) this.mAdapter;
                isReplyMoreShow = mAdapter.isShowMoreReply();
            } else if (mAdapter instanceof CommentReplyAdapter) {
                CommentReplyAdapter mAdapter = (CommentReplyAdapter) this.mAdapter;
                isReplyMoreShow = mAdapter.isShowMoreReply();
            } else if (mAdapter instanceof VideoDetailAdapter) {
                VideoDetailAdapter mAdapter = (VideoDetailAdapter) this.mAdapter;
                isReplyMoreShow = mAdapter.isShowMoreReply();
            } else if (mAdapter instanceof PushReplyMeAdapter) {
                PushReplyMeAdapter mAdapter = (PushReplyMeAdapter) this.mAdapter;
                isReplyMoreShow = mAdapter.isShowMoreReply();
            } else if (mAdapter instanceof DryingCommentListAdapter) {
                DryingCommentListAdapter mAdapter = (DryingCommentListAdapter) this.mAdapter;
                isReplyMoreShow = mAdapter.isShowMoreReply();
            }
            // "Reply more" shows only when the adapter allows it and reply_num is above zero;
            // otherwise the reply button shows. Example: an allowed adapter with reply_num 0 shows
            // the button.
            if (isReplyMoreShow) {
                if (data.getReply_num() > 0) {
                    layoutReplyMore.setVisibility(View.VISIBLE);
                    tvReplyBtn.setVisibility(View.GONE);
                } else {
                    layoutReplyMore.setVisibility(View.GONE);
                    tvReplyBtn.setVisibility(View.VISIBLE);
                }
            } else {
                layoutReplyMore.setVisibility(View.GONE);
                tvReplyBtn.setVisibility(View.VISIBLE);
            }


            // Applied last, so for short-video comments it overrides the choice above and hides
            // the share icon, "reply more" and the reply button.
            if (mAdapter instanceof ShortVideoCommentAdapter) {//短视频隐藏掉分享控件
                ivShare.setVisibility(View.GONE);
                layoutReplyMore.setVisibility(View.GONE);
                tvReplyBtn.setVisibility(View.GONE);
            }
            // Set even when the area is hidden, so a later VISIBLE state needs no rebinding.
            layoutReplyMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onReplyClick();
                }
            });
        }
    }

    /**
     * 获取评论类型，未知适配器返回-1
     */
    private int getCommentType() {
        // Asks seven adapter classes for their type; any other adapter gives -1, which every
        // caller here treats as "do nothing".
        int type = -1;
        if (mAdapter instanceof CommentAdapter) {
            CommentAdapter mAdapter = (CommentAdapter) this.mAdapter;
            type = mAdapter.getCommentType();
        } else if (mAdapter instanceof AllComentAdapter) {
            AllComentAdapter mAdapter = (AllComentAdapter) this.mAdapter;
            type = mAdapter.getCommentType();
        } else if (mAdapter instanceof CommentReplyAdapter) {
            CommentReplyAdapter mAdapter = (CommentReplyAdapter) this.mAdapter;
            type = mAdapter.getCommentType();
        } else if (mAdapter instanceof VideoDetailAdapter) {
            VideoDetailAdapter mAdapter = (VideoDetailAdapter) this.mAdapter;
            type = mAdapter.getCommentType();
        } else if (mAdapter instanceof PushReplyMeAdapter) {
            PushReplyMeAdapter mAdapter = (PushReplyMeAdapter) this.mAdapter;
            type = mAdapter.getCommentType();
        } else if (mAdapter instanceof ShortVideoCommentAdapter) {
            ShortVideoCommentAdapter mAdapter = (ShortVideoCommentAdapter) this.mAdapter;
            type = mAdapter.getCommentType();
        } else if (mAdapter instanceof DryingCommentListAdapter) {
            DryingCommentListAdapter mAdapter = (DryingCommentListAdapter) this.mAdapter;
            type = mAdapter.getCommentType();
        }
        return type;
    }


    /**
     * 点赞
     */
    private void setGood(TextView tvZanNum, ImageView ivZan) {
        // Sends the entity's current is_good value. The local flag and count change only after a
        // response with code 0, and the toast shows the response message in either case.
        int type = getCommentType();
        if (null != data) {
            if (2 == type) {
                // Type 2 identifies the comment by its id with an empty second id; type 3 below
                // sends comment_id and then id.
                RequestUtil.create().setGood(mNewsId, data.getId(), "", "2", data.getIs_good(), mNewsType, "", new BaseDataCallBack() {
                    @Override
                    public void getData(BaseEntity baseEntity) {
                        if (null != baseEntity) {
                            ToastUtil.create().showToast(baseEntity.getMessage());
                            if (0 == baseEntity.getCode()) {
                                // Toggles against the pre-request flag. Example: like_num 10 with
                                // is_good 1 becomes 9 with is_good 0 and the normal icon; with
                                // is_good 0 it becomes 11, is_good 1 and the selected icon.
                                int length = data.getLike_num();
                                if (1 == data.getIs_good()) {
                                    length--;
                                } else {
                                    length++;
                                }
                                data.setLike_num(length);
                                data.setIs_good(1 == data.getIs_good() ? 0 : 1);
                                ivZan.setImageResource(1 == data.getIs_good() ? R.drawable.iv_zan_selected : R.drawable.iv_zan_normal);
                                TextUtil.setText(tvZanNum, "" + StringUtil.changeTenThousand(data.getLike_num()));
                            }
                        }
                    }
                });
            } else if (3 == type) {
                RequestUtil.create().setGood(mNewsId, data.getComment_id(), data.getId(), "3", data.getIs_good(), mNewsType, "", new BaseDataCallBack() {
                    @Override
                    public void getData(BaseEntity baseEntity) {
                        if (null != baseEntity) {
                            ToastUtil.create().showToast(baseEntity.getMessage());
                            if (0 == baseEntity.getCode()) {
                                int length = data.getLike_num();
                                if (1 == data.getIs_good()) {
                                    length--;
                                } else {
                                    length++;
                                }
                                data.setLike_num(length);
                                data.setIs_good(1 == data.getIs_good() ? 0 : 1);
                                ivZan.setImageResource(1 == data.getIs_good() ? R.drawable.iv_zan_selected : R.drawable.iv_zan_normal);
                                TextUtil.setText(tvZanNum, StringUtil.changeTenThousand(data.getLike_num()) + "");
                            }
                        }
                    }
                });
            }

        }
    }


    /**
     * 拍砖
     */
    private void setDislike(TextView tvPointNum, ImageView ivPoint) {
        // Same flow as setGood, using is_dislike, dislike_num and the point icons.
        int type = getCommentType();
        if (null != data) {
            if (2 == type) {
                RequestUtil.create().setDislike(mNewsId, data.getId(), "", "2", data.getIs_dislike(), mNewsType, "", new BaseDataCallBack() {
                    @Override
                    public void getData(BaseEntity baseEntity) {
                        if (null != baseEntity) {
                            ToastUtil.create().showToast(baseEntity.getMessage());
                            if (0 == baseEntity.getCode()) {
                                // Example: dislike_num 3 with is_dislike 0 becomes 4, is_dislike 1
                                // and the selected icon.
                                int length = data.getDislike_num();
                                if (1 == data.getIs_dislike()) {
                                    length--;
                                } else {
                                    length++;
                                }
                                data.setDislike_num(length);
                                data.setIs_dislike(1 == data.getIs_dislike() ? 0 : 1);
                                ivPoint.setImageResource(1 == data.getIs_dislike() ? R.drawable.iv_point_selected : R.drawable.iv_point_normal);
                                TextUtil.setText(tvPointNum, "" + StringUtil.changeTenThousand(data.getDislike_num()));
                            }
                        }
                    }
                });
            } else if (3 == type) {
                RequestUtil.create().setDislike(mNewsId, data.getComment_id(), data.getId(), "3", data.getIs_dislike(), mNewsType, "", new BaseDataCallBack() {
                    @Override
                    public void getData(BaseEntity baseEntity) {
                        if (null != baseEntity) {
                            ToastUtil.create().showToast(baseEntity.getMessage());
                            if (0 == baseEntity.getCode()) {
                                int length = data.getDislike_num();
                                if (1 == data.getIs_dislike()) {
                                    length--;
                                } else {
                                    length++;
                                }
                                data.setDislike_num(length);
                                data.setIs_dislike(1 == data.getIs_dislike() ? 0 : 1);
                                ivPoint.setImageResource(1 == data.getIs_dislike() ? R.drawable.iv_point_selected : R.drawable.iv_point_normal);
                                TextUtil.setText(tvPointNum, StringUtil.changeTenThousand(data.getDislike_num()) + "");
                            }
                        }
                    }
                });
            }
        }
    }


    /**
     * 回复按钮的点击
     */
    public void initReply(TextView tvReply) {
        // Routes through sendComment, so the reply button gets the same login check and the same
        // type-based ids as the dialog.
        tvReply.setOnClickListener(v -> sendComment());
    }


    /**
     * 点赞view的初始化
     */
    public void initZanView(TextView tvZanNum, ImageView ivZan, LinearLayout zanView) {
        // Only the icon is set here; initInfoView writes the count text through the tvZanNum
        // field.
        ivZan.setImageResource(1 == data.getIs_good() ? R.drawable.iv_zan_selected : R.drawable.iv_zan_normal);
        zanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setGood(tvZanNum, ivZan);
            }
        });
    }

    /**
     * 拍砖view的初始化
     */
    public void initStampView(TextView tvPointNum, ImageView ivPoint, LinearLayout pointView) {
        // Only the icon is set here; initInfoView writes the count text through the tvPointNum
        // field.
        ivPoint.setImageResource(1 == data.getIs_dislike() ? R.drawable.iv_point_selected : R.drawable.iv_point_normal);
        pointView.setOnClickListener(v -> setDislike(tvPointNum, ivPoint));
    }

    /**
     * 评论信息的初始化
     */
    public void initInfoView(ImageView ivHead, int position, TextView tvName, TextView tvReplyNum, TextView mTvContent, TextView mTvTime, View mLayoutReply, ExpandableTextView tvInnerContent) {
        NormalCommentEntity entity = data;
        // Nothing in the row is filled when user_info is missing.
        if (null != entity && entity.getUser_info() != null) {
            GlideUtil.create().loadCirclePic(mContext, data.getUser_info().getHeadimage(), ivHead);
            ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserProfileActivity.start(mContext, false, data.getUser_info().getUid());
                }
            });

            TextUtil.setText(tvName, data.getUser_info().getUsername());
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_gray));
            //点踩数
            TextUtil.setText(tvPointNum, "" + StringUtil.changeTenThousand(data.getDislike_num()));
            //点赞数
            TextUtil.setText(tvZanNum, "" + StringUtil.changeTenThousand(data.getLike_num()));
            //回复数
            TextUtil.setText(tvReplyNum, StringUtil.changeTenThousand(data.getReply_num()) + " ");
            //显示内容
            TextUtil.setText(mTvContent, data.getContent());
            //发表时间
            TextUtil.setText(mTvTime, DateUtil.getTimeStamp(data.getAdd_time()));
            // The quoted-reply block shows only when reply_info is present and is hidden
            // otherwise.
            if (null != data.getReply_info()) {
                mLayoutReply.setVisibility(View.VISIBLE);
                if (null != data.getReply_info() && null != data.getReply_info().getUser_info()) {
                    // Posted so it runs after layout, when getWidth returns the real width instead
                    // of 0. The expanded state comes from the entity, so a recycled view reopens
                    // in the state the user left it.
                    tvInnerContent.post(new Runnable() {
                        @Override
                        public void run() {
                            etvWidth = tvInnerContent.getWidth();
                            tvInnerContent.updateForRecyclerView("@" + data.getReply_info().getUser_info().getUsername() + ": " + data.getReply_info().getContent(), etvWidth, data.ismCurrentState() ? 1 : 0);
                        }
                    });
                }
                // Clears any click listener left by an earlier bind on this view.
                tvInnerContent.setOnClickListener(null);
                // Records expand and shrink on the entity, which the posted update above reads
                // back on the next bind.
                tvInnerContent.setExpandListener(new ExpandableTextView.OnExpandListener() {
                    @Override
                    public void onExpand(ExpandableTextView view) {
                        data.setmCurrentState(true);
                    }

                    @Override
                    public void onShrink(ExpandableTextView view) {
                        data.setmCurrentState(false);
                    }
                });

                //内部评论的图片
                ArrayList<String> imgUrls = new ArrayList<>();
                if (null != data.getReply_info()) {
                    List<BaseCommentEntity.ImgsBean> imgs = data.getReply_info().getImgs();
                    if (null != imgs) {
                        for (int i = 0; i < imgs.size(); i++) {
                            imgUrls.add(imgs.get(i).getImage());
                        }
                    }
                    tvInnerContent.setImageUrls(imgUrls);
                    tvInnerContent.setOnImageTagClickListener(new ExpandableTextView.OnImageTagClickListener() {
                        @Override
                        public void onImageTageClick(int num, ArrayList<String> selectImgs) {
                            // Wraps each tapped URL as a LocalMedia with a type taken from its
                            // path. It opens an external preview at index num with the app's
                            // download folder; a null list opens nothing.
                            List<LocalMedia> mLocalMedias = new ArrayList<>();
                            if (selectImgs != null) {
                                for (int i = 0; i < selectImgs.size(); i++) {
                                    LocalMedia mLocalMedia = new LocalMedia();
                                    mLocalMedia.setPath(selectImgs.get(i));
                                    mLocalMedia.setPictureType(PictureMimeType.createImageType(selectImgs.get(i)));
                                    mLocalMedias.add(mLocalMedia);
                                }
                                PictureSelector.create((Activity) mContext)
                                        .themeStyle(R.style.picture_default_style)
                                        .openExternalPreview(num, FilePathConstant.DOWNLOADS_IMG_PATH, mLocalMedias);
                            }
                        }
                    });
                }
            } else {
                // No quoted reply, so its whole layout is hidden.
                mLayoutReply.setVisibility(View.GONE);
            }
        }

    }
}
