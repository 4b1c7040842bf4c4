/*
 * Shows a video's comments in a full-width dialog pinned to the bottom of the screen, loading
 * pages from RequestUtil.getVideoComment into a VideoCommentAdapter as the list scrolls. The
 * publish field opens one of two compose dialogs, each given the video id and the current draft
 * text. While the dialog is showing it is registered on the default EventBus: a PublishTextEvent
 * updates the draft and the field text, and a CommentApplySuccessEvent fetches the current page
 * again and may raise the comment count. mPage, commentNum and content are the state these paths
 * share, and initDatas needs the views that initView finds.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.data.event.CommentApplySuccessEvent;
import com.dravitro.cufa.data.event.PublishTextEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.VideoCommentEntity;
import com.dravitro.cufa.mvp.model.entity.VideoInfoEntity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.adapter.VideoCommentAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.view.shape.RoundEditView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * [视频评论]
 */
public class VideoCommentDialog extends BaseDialog {

    /**
     * Layout mode from the second constructor. 1 adds the author, title and tag header; any
     * non-zero value shows the ll_self counter, while 0 shows tv_comment_num instead.
     */
    private int type;
    private RoundEditView rtvPublish;
    private XRecyclerView elvComment;
    private ImageView ivClose;
    private VideoInfoEntity entity;
    /**
     * Page number sent to getVideoComment. It starts at 1, and only loadComment(true) moves it on,
     * moving it back when that page returns an error code.
     */
    private int mPage = 1;
    private VideoCommentAdapter mAdapter;
    private TextView tv_comment_num;
    private LinearLayout ll_self;
    private TextView tv_comment_num_self;
    private RelativeLayout ll_info;
    private ImageView iv_head;
    private TextView tv_name;
    private TextView tv_content;
    /**
     * Draft text from the last PublishTextEvent, stored before the placeholder is swapped in, so
     * it stays empty while the hint is shown; both compose dialogs receive it as "content".
     */
    private String content = "";
    /**
     * Comment count drawn in the header, parsed from the video once and then raised by refresh for
     * each event with an empty comment id.
     */
    private int commentNum;
    private TextView tv_state;


    public VideoCommentDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    /**
     * Keeps the video whose comments are listed and the layout mode; the views are bound later in
     * initView.
     */
    public VideoCommentDialog(@NonNull Context context, VideoInfoEntity entity, int type) {
        super(context);

        this.entity = entity;
        this.type = type;
    }

    @Override
    protected void initView() {
        super.initView();

        ivClose = findViewById(R.id.iv_close);
        elvComment = findViewById(R.id.elv_comment);
        rtvPublish = findViewById(R.id.rtv_publish);
        tv_comment_num = findViewById(R.id.tv_comment_num);
        tv_comment_num_self = findViewById(R.id.tv_comment_num_self);
        ll_self = findViewById(R.id.ll_self);
        ll_info = findViewById(R.id.ll_info);
        iv_head = findViewById(R.id.iv_head);
        tv_name = findViewById(R.id.tv_name);
        tv_content = findViewById(R.id.tv_content);
        tv_state = findViewById(R.id.tv_state);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // The count arrives on the entity as a string; it is converted once here and from then on
        // kept only in commentNum.
        commentNum = StringUtil.parseInt(entity.getComment_num());
        if (type == 1) {
            ll_info.setVisibility(View.VISIBLE);
            GlideUtil.create().loadCirclePic(getContext(), entity.getAuthor_headimage(), iv_head);
            tv_name.setText(entity.getAuthor_name());
            tv_content.setText(entity.getTitle());
            List<VideoInfoEntity.TagBean> tag_list = entity.getTag_list();
            if (tag_list != null && tag_list.size() > 0) {
                for (VideoInfoEntity.TagBean bean : tag_list) {
                    // Each tag is appended as " #name" inside a no-op click span, so a video with
                    // tags "a" and "b" reads "title #a #b" followed by the date.
                    tv_content.append(buildTagText(" #" + bean.getTag_name()));
                }
            }
            String shortTime = DateUtil.getShortTime(entity.getCreate_time());
            // The date goes last, after two spaces, drawn smaller and dimmer by buildDateText.
            tv_content.append(buildDateText("  " + shortTime));
        } else {
            ll_info.setVisibility(View.GONE);
        }


        // Only loading more is wired: scrolling to the end calls onLoadMore, which asks
        // loadComment for the next page, and onRefresh stays empty because pull-to-refresh is off.
        elvComment.setPullRefreshEnabled(false);
        elvComment.setLoadingMoreEnabled(true);
        elvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        elvComment.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {


            }

            @Override
            public void onLoadMore() {
                loadComment(true);
            }
        });
        mAdapter = new VideoCommentAdapter(entity.getAuthor_id());
        elvComment.setAdapter(mAdapter);

        rtvPublish.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable; without one the
                // listener ignores every touch and the field handles it alone.
                Drawable drawable = rtvPublish.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawable == null) {
                    return false;
                }
                //不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                //游客模式
                if (!Preferences.isAnony()) {
                    // When Preferences.isAnony() returns false the release opens LoginActivity and
                    // is consumed, so no compose dialog appears.
                    LoginActivity.start(getContext(), false);
                    return true;
                }

                //判断点击是否在图片的范围内
                if (event.getX() > rtvPublish.getWidth()
                        - rtvPublish.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {
                    // The hit test measures from the right edge: with width 600, right padding 20
                    // and a 48-pixel drawable, a release at x above 532 lands on the icon and
                    // opens PublishComment2Dialog, anywhere else opens PublishCommentDialog. Both
                    // branches first make the field unfocusable so it cannot take focus itself,
                    // and both pass the same video_id and draft.
                    rtvPublish.setFocusable(false);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("video_id", entity.getVideo_id());
                    map.put("content", content);
                    new PublishComment2Dialog(getContext(), map).show();

                } else {
                    rtvPublish.setFocusable(false);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("video_id", entity.getVideo_id());
                    map.put("content", content);
                    new PublishCommentDialog(getContext(), map).show();
                }

                // Returning false lets the field's own touch handling see the release too.
                return false;
            }
        });
        // Closing goes through dismiss, which also unregisters from EventBus.
        ivClose.setOnClickListener(v -> dismiss());
        // Non-zero types show the count in ll_self after 评论; type 0 hides ll_self and writes the
        // count followed by 条评论 into tv_comment_num. refresh repeats this after the count changes.
        if (type != 0) {
            ll_self.setVisibility(View.VISIBLE);
            TextUtil.setText(tv_comment_num_self, "评论" + StringUtil.changeTenThousand2w(commentNum));
        } else {
            ll_self.setVisibility(View.GONE);
            TextUtil.setText(tv_comment_num, StringUtil.changeTenThousand2w(commentNum) + " 条评论");
        }
        // The first request uses mPage as it starts, 1, and replaces the adapter's rows.
        loadComment(false);
    }

    /**
     * Requests page mPage, moving it forward first when isMore is true. A non-empty page replaces
     * the rows on a first load or is appended when loading more; an empty page or a null reply
     * draws the end line; an error code shows the server message and steps mPage back. The outcome
     * then sets the empty hint through loadState: 2 after an empty, failed or null reply, 4 after
     * rows arrive.
     */
    private void loadComment(boolean isMore) {
        if (isMore) {
            mPage += 1;
        }
        RequestUtil.create().getVideoComment(entity.getVideo_id(), mPage, new BaseDataCallBack<List<VideoCommentEntity>>() {
            @Override
            public void getData(BaseEntity<List<VideoCommentEntity>> entity) {
                // No view is touched when elvComment is null.
                if (elvComment == null) {
                    return;
                }
                if (entity != null) {
                    if (entity.getCode() == 0 && entity.getData() != null) {
                        if (entity.getData().size() == 0) {
                            // Passing 2 to loadState shows the no-comments hint only if the
                            // adapter still holds no rows.
                            elvComment.loadEndLine("暂时没有更多了");
                            loadState(2);
                            return;

                        } else {
                            if (mAdapter != null) {
                                if (isMore) {
                                    mAdapter.addData(entity.getData());
                                } else {
                                    mAdapter.setData(entity.getData());
                                }
                                mAdapter.notifyDataSetChanged();
                                loadState(4);
                                elvComment.loadMoreComplete();

                            }
                        }

                    } else {
                        ToastUtil.create().showToast(entity.getMessage());
                        if (isMore) {
                            // Undoing the increment means a failed page 3 leaves mPage at 2, so
                            // the next onLoadMore asks for page 3 again.
                            mPage -= 1;
                        }
                        elvComment.loadMoreComplete();
                        loadState(2);
                        return;

                    }
                } else {

                    elvComment.loadEndLine("暂时没有更多了");
                    loadState(2);
                    return;
                }

            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_comment;
    }


    @Override
    protected float getDialogWith() {
        return 1.0f;
    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
            window.setWindowAnimations(R.style.PictureDialog);
            // ADJUST_NOTHING keeps the window from resizing or panning when the soft keyboard
            // opens, so the bottom sheet stays in place.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }

    }


    /**
     * Shows the no-comments hint only when the adapter holds no rows and load_state is 2; any
     * other state, or any rows at all, hides it.
     */
    public void loadState(int load_state) {
        if (mAdapter == null || mAdapter.getDatas() == null || mAdapter.getDatas().size() == 0) {
            if (load_state == 2) {
                tv_state.setVisibility(View.VISIBLE);
                TextUtil.setText(tv_state, "暂无评论，来抢沙发");
            } else {
                tv_state.setVisibility(View.GONE);
            }

        } else {
            tv_state.setVisibility(View.GONE);
        }

    }

    @Override
    public void show() {
        super.show();
        // Registering after super.show and unregistering before super.dismiss ties both @Subscribe
        // methods to the time the dialog is showing.
        EventBus.getDefault().register(this);
    }

    @Override
    public void dismiss() {
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }

    /**
     * 局部刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(CommentApplySuccessEvent event) {
        // Fetches page mPage again and puts it in place of that page's rows (30 a page, as
        // getVideoComment asks), keeping the earlier pages, marking the event's comment as open.
        RequestUtil.create().getVideoComment(entity.getVideo_id(), mPage, new BaseDataCallBack<List<VideoCommentEntity>>() {
            @Override
            public void getData(BaseEntity<List<VideoCommentEntity>> entity) {
                if (elvComment == null) {
                    return;
                }
                if (entity != null) {
                    if (entity.getCode() == 0 && entity.getData() != null) {
                        // An empty page leaves the shown rows, the open comment id and the count
                        // unchanged.
                        if (entity.getData().size() == 0) {
                            elvComment.loadEndLine("暂时没有更多了");
                        } else {
                            if (mAdapter != null) {
                                // The event's comment id goes to the adapter before the rows are
                                // redrawn.
                                mAdapter.setOpenCommentId(event.getComment_id());
                                // Rows from index (mPage - 1) * 30 onward are cut from the list
                                // getDatas returns before the fresh page is appended; with mPage 2
                                // and 45 rows, rows 30 to 44 go and the new page follows row 29.
                                // Math.min keeps the start within the list, so subList does not
                                // throw when fewer rows are shown.
                                List<VideoCommentEntity> shown = mAdapter.getDatas();
                                shown.subList(Math.min((mPage - 1) * 30, shown.size()), shown.size()).clear();
                                mAdapter.addData(entity.getData());
                                mAdapter.notifyDataSetChanged();
                                // An empty comment id adds one to commentNum and redraws the
                                // counter the same way initDatas does; a non-empty id leaves the
                                // count alone.
                                if (TextUtils.isEmpty(event.getComment_id())) {
                                    commentNum += 1;
                                    if (type != 0) {
                                        ll_self.setVisibility(View.VISIBLE);
                                        TextUtil.setText(tv_comment_num_self, "评论" + StringUtil.changeTenThousand2w(commentNum));
                                    } else {
                                        ll_self.setVisibility(View.GONE);
                                        TextUtil.setText(tv_comment_num, StringUtil.changeTenThousand2w(commentNum) + " 条评论");
                                    }
                                }


                            }
                        }

                    } else {
                        // Unlike loadComment, a failure here changes neither mPage nor the empty
                        // hint.
                        ToastUtil.create().showToast(entity.getMessage());
                        elvComment.loadMoreComplete();

                    }
                } else {

                    elvComment.loadEndLine("暂时没有更多了");

                }

            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCommentText(PublishTextEvent event) {
        // content takes the raw text, possibly empty, before the event's text is replaced by the
        // placeholder, so the field shows the hint while the draft stays empty.
        content = event.getCommentText();
        if (TextUtils.isEmpty(event.getCommentText())) {
            event.setCommentText("谈谈你的想法吧~");
        }
        rtvPublish.setText(event.getCommentText());

    }

    /**
     * Wraps the whole string in a ClickableSpan whose click does nothing; because updateDrawState
     * does not call super, no link color or underline is applied and the tag keeps the surrounding
     * text's look.
     */
    private SpannableString buildTagText(String content) {
        SpannableString sp = new SpannableString(content);
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {

            }
        };
        sp.setSpan(span, 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * Same no-op span, but it also draws the text at 12sp in white with alpha 0x88, so the date
     * reads smaller and dimmer than the title.
     */
    private SpannableString buildDateText(String content) {
        SpannableString sp = new SpannableString(content);
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setTextSize(DensityUtil.sp2px(getContext(), 12));
                ds.setColor(Color.parseColor("#88FFFFFF"));
            }

            @Override
            public void onClick(View widget) {

            }
        };
        sp.setSpan(span, 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }
}
