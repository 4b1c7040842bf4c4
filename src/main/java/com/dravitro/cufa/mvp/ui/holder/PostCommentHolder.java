/*
 * Binds one top-level comment of a post, with its folded list of replies, and keeps the reply
 * count and list in step with reply events. setData fills the row and builds a fresh
 * PostCommentApplyAdapter for the nested list. When the comment has replies, setData fetches them
 * at once and keeps the list hidden behind an expand toggle. The holder registers with EventBus in
 * its constructor, so onComment runs for each posted PostCommentEvent and refetches replies and
 * adjusts the stored count for the matching comment. The field entity tracks the bound comment;
 * the like and fetch callbacks check it to skip a rebound row, and onDestory must be called to
 * unregister.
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
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.event.PostCommentEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.PostCommentEntity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.adapter.PostCommentApplyAdapter;
import com.dravitro.cufa.mvp.ui.dialog.PostCommentDialog;
import com.dravitro.cufa.mvp.ui.dialog.Report_Delete_PostCommentDialog;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.tencent.qcloud.uikit.common.component.face.FaceManager;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostCommentHolder extends BaseRecyclerHolder {
    private Context mContext;
    /**
     * Comment currently shown; it stays null until the first successful bind, which onComment
     * checks before acting.
     */
    private PostCommentEntity entity;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_author)
    ImageView ivAuthor;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.zan)
    ImageView zan;
    @BindView(R.id.tv_zan_num)
    TextView tvZanNum;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.iv_replay)
    ImageView ivReplay;
    @BindView(R.id.tv_unfold_reply)
    TextView tvUnfoldReply;
    @BindView(R.id.ll_unfold)
    LinearLayout llUnfold;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recy_reply)
    RecyclerView recyReply;
    @BindView(R.id.ll_like)
    LinearLayout llLike;

    private PostCommentApplyAdapter adapter;
    private int mPage = 1;
    /**
     * Whether the replies list is expanded; reset to folded on each bind that has replies.
     */
    private boolean is_unfold = false;//是否展开
    /**
     * Post id from the latest setData call, read later by getCommentList.
     */
    private String postId;

    public PostCommentHolder(View view) {
        super(view);
        mContext = view.getContext();
        // EventBus keeps this holder as a subscriber until onDestory unregisters it.
        EventBus.getDefault().register(this);
    }

    public void setData(List<PostCommentEntity> data, int position, String currentUid, String id) {
        // Stored before the guard, so even a bind that returns early updates the post id.
        postId = id;
        if (data == null || position >= data.size()) {
            return;
        }
        entity = data.get(position);
        // The author badge shows only when the comment's uid equals the currentUid passed in.
        if (TextUtils.equals(currentUid, entity.getUid())) {
            ivAuthor.setVisibility(View.VISIBLE);
        } else {
            ivAuthor.setVisibility(View.GONE);
        }
        GlideUtil.create().loadCirclePic(mContext, entity.getHeadimage(), ivHead);
        TextUtil.setText(tvName, entity.getUsername());
        //表情编码处理
        FaceManager.handlerEmojiText(tvContent, entity.getContent());
        TextUtil.setText(tvTime, DateUtil.getShortTime(entity.getCreate_time()));
        llLike.setVisibility(View.VISIBLE);
        //是否点赞
        if (TextUtils.equals(entity.getIs_like(), "1")) {
            zan.setImageResource(R.drawable.ic_comment_like_s);
        } else {
            zan.setImageResource(R.drawable.ic_comment_like_n);
        }
        // The reply adapter is created for each bind, using the ids of the comment bound.
        adapter = new PostCommentApplyAdapter(id, currentUid, entity.getComment_id());
        recyReply.setLayoutManager(new LinearLayoutManager(mContext));
        recyReply.setAdapter(adapter);
        //是否有回复
        if (!TextUtils.isEmpty(entity.getReply_num()) && !TextUtils.equals(entity.getReply_num(), "0")) {
            is_unfold = false;
            ivReplay.setImageResource(R.drawable.ic_open_reply);
            llUnfold.setVisibility(View.VISIBLE);
            tvUnfoldReply.setText("展开" + entity.getReply_num() + "条回复");
            recyReply.setVisibility(View.GONE);
            // Replies are loaded now, while hidden, so expanding shows them without another
            // request.
            getCommentList();
        } else {
            llUnfold.setVisibility(View.GONE);
            recyReply.setVisibility(View.GONE);
        }
        TextUtil.setText(tvZanNum, entity.getLike_num());
        tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // An empty string is passed as the last argument, where a reply row passes its
                // parent comment id.
                new Report_Delete_PostCommentDialog(mContext, entity.getUid(), id, entity.getComment_id(), "").show();
                return true;
            }
        });
        tvContent.setOnClickListener(v -> {
            if (!Preferences.isAnony()) {
                LoginActivity.start(mContext, false);
                return;
            }
            // Looks the comment up again from the bound list and position at click time, shadowing
            // the entity field.
            PostCommentEntity entity = data.get(position);
            String comment_id = entity.getComment_id();
            //点击评论
            HashMap<String, String> mMap = new HashMap<>();
            mMap.put("post_id", id);
            mMap.put("reply_id", comment_id);
            mMap.put("reply_name", entity.getUsername());
            new PostCommentDialog(mContext, 0, mMap).show();
        });
        tvReply.setOnClickListener(v -> {
            if (!Preferences.isAnony()) {
                LoginActivity.start(mContext, false);
                return;
            }
            PostCommentEntity entity = data.get(position);
            String comment_id = entity.getComment_id();
            //点击评论
            HashMap<String, String> mMap = new HashMap<>();
            mMap.put("post_id", id);
            mMap.put("reply_id", comment_id);
            mMap.put("reply_name", entity.getUsername());
            new PostCommentDialog(mContext, 0, mMap).show();
        });
        // Flips between folded, with the count text and open icon, and expanded, with "收起" and the
        // close icon.
        llUnfold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (is_unfold) {
                    is_unfold = false;
                    tvUnfoldReply.setText("展开" + entity.getReply_num() + "条回复");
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
        llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Preferences.isAnony()) {
                    LoginActivity.start(mContext, false);
                    return;
                }
                // Captures the comment liked now, since entity may point elsewhere when the
                // response arrives.
                final PostCommentEntity liked = entity;
                RequestUtil.create().likeComment(StringUtil.parseInt(id), StringUtil.parseInt(liked.getComment_id()), new BaseDataCallBack() {
                    @Override
                    public void getData(BaseEntity data) {
                        if (data != null && data.getCode() == 0) {
                            // On code 0 the like flips: is_like "1" becomes "2" with one less, and
                            // any other value becomes "1" with one more.
                            int like_num = StringUtil.parseInt(liked.getLike_num());
                            if (TextUtils.equals(liked.getIs_like(), "1")) {
                                liked.setIs_like("2");
                                liked.setLike_num(--like_num + "");
                            } else {
                                liked.setIs_like("1");
                                liked.setLike_num(++like_num + "");
                            }
                            // The views are repainted only if the holder still shows the liked
                            // comment.
                            if (liked == entity) {
                                zan.setImageResource(TextUtils.equals(liked.getIs_like(), "1") ? R.drawable.ic_comment_like_s : R.drawable.ic_comment_like_n);
                                TextUtil.setText(tvZanNum, like_num);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 回复评论监听
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComment(PostCommentEvent event) {
        // Each registered holder gets the event; only the one whose bound comment id matches it
        // reacts.
        if (event.isPublishSuccess() && !TextUtils.isEmpty(event.getComment_id()) && entity != null) {
            if (TextUtils.equals(event.getComment_id(), entity.getComment_id())) {
                //重新获取数据
                getCommentList();
                // For example, a stored reply_num of "1" and a delete event give 0, which hides
                // the list and the toggle; a new reply to a count of "2" gives 3 and forces the
                // expanded state.
                int replyNum;
                if (event.isDel()) {
                    replyNum = StringUtil.parseInt(entity.getReply_num()) - 1;
                } else {
                    replyNum = StringUtil.parseInt(entity.getReply_num()) + 1;
                }
                // Clamps at zero so the stored count is never negative.
                if (replyNum <= 0) {
                    replyNum = 0;
                    recyReply.setVisibility(View.GONE);
                    llUnfold.setVisibility(View.GONE);
                } else {
                    recyReply.setVisibility(View.VISIBLE);
                    llUnfold.setVisibility(View.VISIBLE);
                    is_unfold = true;
                    tvUnfoldReply.setText("收起");
                    ivReplay.setImageResource(R.drawable.ic_close_reply);
                }
                // The new count is stored back as a string for later binds and toggles.
                entity.setReply_num(replyNum + "");
            }
        }
    }

    private void getCommentList() {
        // Captures the comment this request is for, so the callback can tell whether the row was
        // rebound in the meantime.
        final PostCommentEntity requested = entity;
        // Requests the replies of the bound comment in the post from postId, parsed to ints.
        RequestUtil.create().getCommentList(StringUtil.parseInt(postId), 0, 0, StringUtil.parseInt(requested.getComment_id()), new BaseDataCallBack<List<PostCommentEntity>>() {
            @Override
            public void getData(BaseEntity<List<PostCommentEntity>> data) {
                // Drops a missing or stale response; otherwise the current adapter receives the
                // list.
                if (data == null || requested != entity) return;
                List<PostCommentEntity> list = data.getData();
                adapter.setData(list);
            }
        });
    }

    /**
     * Must be called when the holder is done, to end the registration made in the constructor.
     */
    public void onDestory() {
        EventBus.getDefault().unregister(this);
    }
}
