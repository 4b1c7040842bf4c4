/*
 * Binds one top-level video comment into a reusable row: the avatar, the name, the content with
 * emoji, the time, an author badge and a reply list that can be folded. When the reply count is
 * neither null nor "0", the first page of replies is fetched and put into a new
 * VideoCommentApplyAdapter, but the list stays hidden until the unfold row is tapped or the
 * comment id equals unfoldCommentId. The tag on recyReply holds the bound comment id, so a
 * response that arrives after the row is rebound is dropped. A tap on the content or on the reply
 * label opens a reply dialog, and a long press on the content opens a report/delete dialog.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.VideoCommentEntity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.UserProfileActivity;
import com.dravitro.cufa.mvp.ui.adapter.VideoCommentApplyAdapter;
import com.dravitro.cufa.mvp.ui.dialog.PublishCommentDialog;
import com.dravitro.cufa.mvp.ui.dialog.Report_Delete_CommentDialog;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.tencent.qcloud.uikit.common.component.face.FaceManager;

import java.util.HashMap;
import java.util.List;

public class VideoCommentHolder extends BaseRecyclerHolder {
    @BindView(R.id.iv_author)
    ImageView ivAuthor;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.recy_reply)
    RecyclerView recyReply;
    @BindView(R.id.tv_unfold_reply)
    TextView tvUnfoldReply;
    @BindView(R.id.iv_replay)
    ImageView ivReplay;
    @BindView(R.id.ll_unfold)
    LinearLayout llUnfold;

    /**
     * Taken from the root view and used for image loading, activity starts and both dialogs.
     */
    private Context mContext;
    /**
     * Page number passed to getApply; it is only read in this class, so each bind requests page 1.
     */
    private int mPage = 1;
    /**
     * Expanded state of the reply list for the comment currently bound; every setData resets it
     * and the unfold click listener flips it.
     */
    private boolean is_unfold = false;

    public VideoCommentHolder(View root) {
        super(root);
        mContext = root.getContext();
    }

    /**
     * Binds datas.get(position); author_id decides the badge, unfoldCommentId names the one
     * comment whose replies start expanded, and callback is passed to the report/delete dialog.
     */
    public void setData(final List<VideoCommentEntity> datas, final int position, final String author_id, String unfoldCommentId, BaseDialog.OnClickCallback callback) {
        // A null list or a position at or past the end returns before any view is touched, so the
        // row keeps whatever it showed before.
        if (datas == null || position >= datas.size()) {
            return;
        }
        final VideoCommentEntity entity = datas.get(position);
        // Compares author_id with the commenter's uid. TextUtils.equals treats two nulls as
        // equal, so both null shows the badge.
        if (TextUtils.equals(author_id, entity.getUid())) {
            ivAuthor.setVisibility(View.VISIBLE);
        } else {
            ivAuthor.setVisibility(View.GONE);
        }
        GlideUtil.create().loadCirclePic(mContext, entity.getUser_headimage(), ivHead);
        TextUtil.setText(tvName, entity.getUser_name());
        // A tap on the avatar or the name opens the commenter's profile, except when the
        // commenter's uid equals the stored user uid.
        ivHead.setOnClickListener(view -> {
            if (!TextUtils.equals(entity.getUid(), Preferences.getUserUid())) {
                UserProfileActivity.start(mContext, false, entity.getUid());
            }
        });
        tvName.setOnClickListener(view -> {
            if (!TextUtils.equals(entity.getUid(), Preferences.getUserUid())) {
                UserProfileActivity.start(mContext, false, entity.getUid());
            }
        });
        // FaceManager turns the emoji codes in the content into images inside tvContent.
        FaceManager.handlerEmojiText(tvContent, entity.getContent());
        TextUtil.setText(tvTime, entity.getCreate_time());
        // The row is reused, so the list is hidden, tagged with this comment's id and shown as
        // collapsed before any branch below runs.
        recyReply.setVisibility(View.GONE);
        recyReply.setTag(entity.getComment_id());
        is_unfold = false;
        ivReplay.setImageResource(R.drawable.ic_open_reply);
        // A null or "0" count hides the unfold row; any other value is shown as it stands, e.g.
        // "5" gives 展开5条回复 (expand 5 replies).
        if (TextUtils.equals(entity.getApply_num(), "0") || entity.getApply_num() == null) {
            llUnfold.setVisibility(View.GONE);
        } else {
            llUnfold.setVisibility(View.VISIBLE);
            tvUnfoldReply.setText("展开" + entity.getApply_num() + "条回复");
            final String comment_id = entity.getComment_id();
            // Load the replies up front; the list stays hidden until unfolded
            RequestUtil.create().getApply(comment_id, mPage, new BaseDataCallBack<List<VideoCommentEntity>>() {
                @Override
                public void getData(BaseEntity<List<VideoCommentEntity>> response) {
                    // The tag now holds another id if the row was rebound while the request was
                    // pending, so this response belongs to another comment and is ignored.
                    if (!TextUtils.equals(comment_id, (String) recyReply.getTag())) {
                        return;
                    }
                    // Each response gets a new adapter built from the author id and this comment
                    // id, with a new vertical layout manager.
                    VideoCommentApplyAdapter adapter = new VideoCommentApplyAdapter(author_id, comment_id);
                    recyReply.setAdapter(adapter);
                    adapter.setData(response.getData());
                    recyReply.setLayoutManager(new LinearLayoutManager(mContext));
                }
            });
        }

        // This runs after the count branch, so a matching comment is already expanded and shows 收起
        // (collapse) even before its replies arrive.
        if (TextUtils.equals(unfoldCommentId, entity.getComment_id())) {
            is_unfold = true;
            tvUnfoldReply.setText("收起");
            ivReplay.setImageResource(R.drawable.ic_close_reply);
            recyReply.setVisibility(View.VISIBLE);
        }

        // Opens the report/delete dialog with the commenter's uid, the video id, the comment id,
        // the content and two "0" arguments; returning true consumes the long press, so the click
        // listener does not also fire.
        tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Report_Delete_CommentDialog dialog = new Report_Delete_CommentDialog(mContext, entity.getUid(), entity.getVideo_id(), entity.getComment_id(), entity.getContent(), "0", "0");
                dialog.setOnClickCallback(callback);
                dialog.show();
                return true;
            }
        });

        // When Preferences.isAnony() returns false, LoginActivity is started and no reply dialog
        // opens.
        tvContent.setOnClickListener(view -> {
            if (!Preferences.isAnony()) {
                LoginActivity.start(mContext, false);
                return;
            }
            // The reply targets the item bound to this row, passing video_id, comment_id and
            // comment_name.
            VideoCommentEntity replyEntity = entity;
            String replyCommentId = replyEntity.getComment_id();
            HashMap<String, String> oth_data = new HashMap<>();
            oth_data.put("video_id", replyEntity.getVideo_id());
            oth_data.put("comment_id", replyCommentId);
            oth_data.put("comment_name", replyEntity.getUser_name());
            PublishCommentDialog pulishCommentDialog = new PublishCommentDialog(mContext, oth_data);
            pulishCommentDialog.show();
        });

        // Same steps as the content tap: login when isAnony() is false, otherwise a
        // PublishCommentDialog for this comment.
        tvReply.setOnClickListener(view -> {
            if (!Preferences.isAnony()) {
                LoginActivity.start(mContext, false);
                return;
            }
            VideoCommentEntity replyEntity = entity;
            String replyCommentId = replyEntity.getComment_id();
            HashMap<String, String> oth_data = new HashMap<>();
            oth_data.put("video_id", replyEntity.getVideo_id());
            oth_data.put("comment_id", replyCommentId);
            oth_data.put("comment_name", replyEntity.getUser_name());
            PublishCommentDialog pulishCommentDialog = new PublishCommentDialog(mContext, oth_data);
            pulishCommentDialog.show();
        });

        // Flips between expanded and collapsed; collapsing puts back the 展开N条回复 text from the same
        // apply_num, and expanding only shows recyReply, which has no adapter until the reply
        // request has answered.
        llUnfold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_unfold) {
                    is_unfold = false;
                    tvUnfoldReply.setText("展开" + entity.getApply_num() + "条回复");
                    ivReplay.setImageResource(R.drawable.ic_open_reply);
                    recyReply.setVisibility(View.GONE);
                } else {
                    is_unfold = true;
                    tvUnfoldReply.setText("收起");
                    ivReplay.setImageResource(R.drawable.ic_close_reply);
                    recyReply.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
