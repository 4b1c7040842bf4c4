/*
 * Renders one reply under a video comment and wires up the actions a user can take on it. setData
 * receives the whole reply list with a position, a uid that marks the author badge, the parent
 * comment id, and the adapter that owns the row. It shows the avatar, name, content and time. It
 * then chooses between an author badge and a reply-to marker with the target's name. Long-pressing
 * the content opens a report/delete dialog. Tapping the content or the reply button opens a
 * publish dialog aimed at this reply's author. Tapping the avatar, name or reply target opens a
 * profile.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoCommentEntity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.UserProfileActivity;
import com.dravitro.cufa.mvp.ui.adapter.VideoCommentApplyAdapter;
import com.dravitro.cufa.mvp.ui.dialog.PublishCommentDialog;
import com.dravitro.cufa.mvp.ui.dialog.Report_Delete_CommentDialog;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.tencent.qcloud.uikit.common.component.face.FaceManager;

import java.util.HashMap;
import java.util.List;

public class VideoCommentApplyHolder extends BaseRecyclerHolder {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_author)
    ImageView ivAuthor;
    @BindView(R.id.tv_reply_name)
    TextView tvReplyName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    private Context mContext;
    public VideoCommentApplyHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<VideoCommentEntity> data, int position,String userUid,String comment_id, VideoCommentApplyAdapter super_adapter){
        // A position at or past the end of the list returns before binding anything: with 3
        // replies, position 3 leaves the row unchanged.
        if (data.size()<=position){
            return;
        }
        VideoCommentEntity entity=data.get(position);
        GlideUtil.create().loadCirclePic(mContext,entity.getUser_headimage(),ivHead);
        TextUtil.setText(tvName,entity.getUser_name());
        FaceManager.handlerEmojiText(tvContent,entity.getContent());
        TextUtil.setText(tvTime,entity.getCreate_time());
        // An empty apply_user_name means the reply targets no specific user. In that case the
        // badge shows the author drawable only when this reply's uid equals userUid, and the
        // reply-to name is hidden. Otherwise the badge switches to the reply-to drawable with the
        // target name shown. The drawable is set in both branches, so a recycled row never keeps
        // the other icon.
        if (TextUtils.isEmpty(entity.getApply_user_name())){
            ivAuthor.setImageResource(R.drawable.author);
            if (TextUtils.equals(entity.getUid(),userUid)){
                ivAuthor.setVisibility(View.VISIBLE);
            }else ivAuthor.setVisibility(View.GONE);

            tvReplyName.setVisibility(View.GONE);
        }else {
            ivAuthor.setImageResource(R.drawable.ic_apply_to);
            ivAuthor.setVisibility(View.VISIBLE);
            TextUtil.setText(tvReplyName,entity.getApply_user_name());
            tvReplyName.setVisibility(View.VISIBLE);
        }
        tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The dialog receives this reply's uid, video id, content and its comment id in
                // two argument slots, plus the parent comment_id passed into setData.
                Report_Delete_CommentDialog report_delete_commentDialog = new Report_Delete_CommentDialog(mContext,
                        entity.getUid(),
                        entity.getVideo_id(),entity.getComment_id(),entity.getContent(),entity.getComment_id(),comment_id);
                report_delete_commentDialog.setOnClickCallback(result -> {
                        // A result of 1 removes the row at the position captured when this row was
                        // bound; other results change nothing.
                        if(result==1){
                            super_adapter.remove(position);
                        }
                });
                report_delete_commentDialog.show();
                return true;
            }
        });
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When Preferences.isAnony returns false, the login screen opens and no dialog is
                // shown.
                if (!Preferences.isAnony(  )){
                    LoginActivity.start(mContext,false);
                    return;
                }
                // The new reply is filed under the same parent comment_id, and its comment_name
                // and apply_uid are set to this reply's author so the publish dialog addresses
                // that user.
                HashMap<String, String> param = new HashMap<>();
                param.put("video_id", entity.getVideo_id());
                param.put("comment_id", comment_id);
                param.put("comment_name", entity.getUser_name());
                param.put("apply_uid", entity.getUid());

                new PublishCommentDialog(mContext, param).show();
            }
        });
        // Behaves the same as tapping the content: the same login check and the same four
        // parameters.
        tvReply.setOnClickListener(v ->{
            if (!Preferences.isAnony(  )){
                LoginActivity.start(mContext,false);
                return;
            }
            HashMap<String, String> param = new HashMap<>();
            param.put("video_id", entity.getVideo_id());
            param.put("comment_id", comment_id);
            param.put("comment_name", entity.getUser_name());
            param.put("apply_uid", entity.getUid());

            new PublishCommentDialog(mContext, param).show();
        });
        ivHead.setOnClickListener(v -> {
            // Tapping your own avatar does nothing; any other uid opens that user's profile.
            if (!TextUtils.equals(entity.getUid() ,Preferences.getUserUid())) {
                UserProfileActivity.start(mContext,false,entity.getUid());

            }
        });
        tvName.setOnClickListener(v -> {
            if (!TextUtils.equals(entity.getUid() ,Preferences.getUserUid())) {
                UserProfileActivity.start(mContext,false,entity.getUid());
            }
        });

        // This opens the replied-to user's profile by apply_uid, with no check against the current
        // user's uid.
        tvReplyName.setOnClickListener(v -> {
            UserProfileActivity.start(mContext,false,entity.getApply_uid());
        });

    }

}
