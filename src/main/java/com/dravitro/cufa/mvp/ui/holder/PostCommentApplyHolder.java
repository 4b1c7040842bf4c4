/*
 * Binds one reply row under a post comment and wires its actions. setData fills the avatar, name,
 * emoji-aware content, short time and like state from the entity, then uses one image view either
 * as an author badge or as a reply arrow. A click on the content or the reply text opens a reply
 * dialog, a long click opens the report/delete dialog, and the like area sends a like request. The
 * like callback toggles the entity and refreshes the views only if the holder still shows that
 * entity.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.PostCommentEntity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.dialog.PostCommentDialog;
import com.dravitro.cufa.mvp.ui.dialog.Report_Delete_PostCommentDialog;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.tencent.qcloud.uikit.common.component.face.FaceManager;

import java.util.HashMap;
import java.util.List;

public class PostCommentApplyHolder extends BaseRecyclerHolder {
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
    @BindView(R.id.zan)
    ImageView zan;
    @BindView(R.id.tv_zan_num)
    TextView tvZanNum;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    private Context mContext;
    /**
     * Entity most recently bound; the like callback compares against it so a late response does
     * not paint onto a recycled row.
     */
    private PostCommentEntity mBoundData;


    public PostCommentApplyHolder(View view) {
        super(view);
        mContext = view.getContext();
    }

    public void setData(List<PostCommentEntity> data, int position, String currentUid, String post_id, String comment_id) {
        // A position past the end of the list leaves the row as it was.
        if (data.size() <= position) return;
        PostCommentEntity entity = data.get(position);
        mBoundData = entity;
        GlideUtil.create().loadCirclePic(mContext, entity.getHeadimage(), ivHead);
        TextUtil.setText(tvName, entity.getUsername());
        //表情编码处理
        FaceManager.handlerEmojiText(tvContent, entity.getContent());
        TextUtil.setText(tvTime, DateUtil.getShortTime(entity.getCreate_time()));
        RelativeLayout.LayoutParams ivAuthorParams = (RelativeLayout.LayoutParams) ivAuthor.getLayoutParams();
        // With no reply target, the icon is the author badge at 29x14 dp; with one, it becomes the
        // reply arrow at 4x7 dp followed by the replied-to name.
        if (TextUtils.isEmpty(entity.getReply_username())) {
            ivAuthor.setImageResource(R.drawable.author);
            ivAuthorParams.height = DensityUtil.dp2px(mContext, 14);
            ivAuthorParams.width = DensityUtil.dp2px(mContext, 29);
            // The badge shows only when the reply's uid equals the currentUid passed in.
            if (TextUtils.equals(entity.getUid(), currentUid)) {
                ivAuthor.setVisibility(View.VISIBLE);
            } else {
                ivAuthor.setVisibility(View.GONE);
            }
            tvReplyName.setVisibility(View.GONE);
        } else {
            ivAuthor.setImageResource(R.drawable.ic_apply_to);
            ivAuthorParams.height = DensityUtil.dp2px(mContext, 7);
            ivAuthorParams.width = DensityUtil.dp2px(mContext, 4);
            ivAuthor.setVisibility(View.VISIBLE);
            TextUtil.setText(tvReplyName, entity.getReply_username());
            tvReplyName.setVisibility(View.VISIBLE);
        }
        // Needed so the changed width and height take effect, since the params object was edited
        // in place.
        ivAuthor.setLayoutParams(ivAuthorParams);
        llLike.setVisibility(View.VISIBLE);
        TextUtil.setText(tvZanNum, entity.getLike_num());
        // An is_like of "1" means liked; any other value shows the unliked icon.
        if (TextUtils.equals(entity.getIs_like(), "1")) {
            zan.setImageResource(R.drawable.ic_comment_like_s);
        } else {
            zan.setImageResource(R.drawable.ic_comment_like_n);
        }
        tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Passes the reply's author uid, the post id, this reply's id and the parent
                // comment_id given to setData.
                new Report_Delete_PostCommentDialog(mContext, entity.getUid(), post_id, entity.getComment_id(), comment_id).show();
                return true;
            }
        });
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When Preferences.isAnony() returns false, the user is sent to LoginActivity and
                // no dialog opens.
                if (!Preferences.isAnony()) {
                    LoginActivity.start(mContext, false);
                    return;
                }
                //点击申请回复
                //点击评论
                HashMap<String, String> mMap = new HashMap<>();
                mMap.put("post_id", post_id);
                mMap.put("reply_id", entity.getComment_id());
                mMap.put("reply_name", entity.getUsername());
                new PostCommentDialog(mContext, 0, mMap).show();
            }
        });
        // Same action as a click on the content.
        tvReply.setOnClickListener(v -> {
            if (!Preferences.isAnony()) {
                LoginActivity.start(mContext, false);
                return;
            }
            //点击申请回复
            //点击评论
            HashMap<String, String> mMap = new HashMap<>();
            mMap.put("post_id", post_id);
            mMap.put("reply_id", entity.getComment_id());
            mMap.put("reply_name", entity.getUsername());
            new PostCommentDialog(mContext, 0, mMap).show();
        });
        llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Preferences.isAnony()) {
                    LoginActivity.start(mContext, false);
                    return;
                }
                // Ids are sent as ints parsed from the stored strings.
                RequestUtil.create().likeComment(StringUtil.parseInt(post_id), StringUtil.parseInt(entity.getComment_id()), new BaseDataCallBack() {
                    @Override
                    public void getData(BaseEntity data) {
                        if (data != null && data.getCode() == 0) {
                            // The like toggles locally only after a reply with code 0: for
                            // example, like_num "5" with is_like "1" becomes "4" with is_like "2",
                            // and the reverse adds one.
                            int like_num = StringUtil.parseInt(entity.getLike_num());
                            if (TextUtils.equals(entity.getIs_like(), "1")) {
                                entity.setIs_like("2");
                                entity.setLike_num(--like_num + "");
                            } else {
                                entity.setIs_like("1");
                                entity.setLike_num(++like_num + "");
                            }
                            // The entity is updated either way, but the views change only if this
                            // holder still shows it.
                            if (entity == mBoundData) {
                                zan.setImageResource(TextUtils.equals(entity.getIs_like(), "1") ? R.drawable.ic_comment_like_s : R.drawable.ic_comment_like_n);
                                TextUtil.setText(tvZanNum, like_num);
                            }
                        }
                    }
                });
            }
        });
    }
}
