/*
 * Connects CommunityDetailActivity's fields to views looked up by id in a source view, and routes
 * clicks on nine views to the activity's single onClick(View). The constructor fills 23 target
 * fields and installs the listeners, keeping each clicked view in its own field here. unbind may
 * then run once: it clears the target, nulls the same 23 fields and removes every listener, so no
 * view keeps the activity reachable. A missing id, or a view of the wrong class, makes
 * construction throw instead of leaving a field null.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dravitro.cufa.view.RatioImageView;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

/**
 * Written by hand in the style of ButterKnife 8.8.1's generated binding (no annotation processor
 * runs): the views of CommunityDetailActivity by their @BindView ids, and the clicks of its @OnClick method.
 */
public class CommunityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null here is how a second unbind
   * is detected.
   */
  private CommunityDetailActivity target;
  /**
   * Click views are held apart from the target's fields because five of them (back, like, circle,
   * comment row, face) have no field on the activity, and unbind needs a handle on every one to
   * remove its listener.
   */
  private View viewIvBack;
  private View viewLlLike;
  private View viewRtvFollow;
  private View viewTvTitle;
  private View viewIvRight;
  private View viewTvComment;
  private View viewRllCircle;
  private View viewLlComment;
  private View viewIvFace;

  @UiThread
  public CommunityDetailActivity_ViewBinding(CommunityDetailActivity target) {
    // Binding against the window's decor view means ids are searched across the whole activity
    // layout, so this form only works once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityDetailActivity_ViewBinding(final CommunityDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvCommunityTitle = Utils.findRequiredViewAsType(source, R.id.tv_community_title, "field 'tvCommunityTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RatioImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.ivAttest = Utils.findRequiredViewAsType(source, R.id.iv_attest, "field 'ivAttest'", ImageView.class);
    // Views that are both a field and a click target are found once as a plain View and then cast
    // with castView, so one instance gets the field, the listener and the unbind slot.
    view = Utils.findRequiredView(source, R.id.rtv_follow, "field 'rtvFollow' and method 'onClick'");
    target.rtvFollow = Utils.castView(view, R.id.rtv_follow, "field 'rtvFollow'", RoundTextView.class);
    viewRtvFollow = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after the
    // previous one, so a quick double tap reaches onClick once; the anonymous class captures
    // target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_rl, "field 'refreshLayout'", SmartRefreshLayout.class);
    // viewBottom is taken as a plain View, so no class check applies to it.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.tvContentNum = Utils.findRequiredViewAsType(source, R.id.tv_content_num, "field 'tvContentNum'", TextView.class);
    target.nsvScroll = Utils.findRequiredViewAsType(source, R.id.nsv_Scroll, "field 'nsvScroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are click-only: the description names just the method, and no target
    // field receives them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_like, "method 'onClick'");
    viewLlLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_circle, "method 'onClick'");
    viewRllCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onClick'");
    viewLlComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_face, "method 'onClick'");
    viewIvFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityDetailActivity target = this.target;
    // A repeat call throws here, since the click-view fields below are already null after the
    // first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so later use of them in the
    // activity throws NullPointerException instead of touching a detached hierarchy.
    target.tvCommunityTitle = null;
    target.tvTime = null;
    target.ivHead = null;
    target.tvAccount = null;
    target.ivAttest = null;
    target.rtvFollow = null;
    target.tvCircleName = null;
    target.tvReadNum = null;
    target.tvLikeNum = null;
    target.tvCommentNum = null;
    target.ivLike = null;
    target.rvComment = null;
    target.flWeb = null;
    target.llTop = null;
    target.ivRight = null;
    target.tvBar = null;
    target.tvTitle = null;
    target.mFlContainer = null;
    target.refreshLayout = null;
    target.viewBottom = null;
    target.tvContentNum = null;
    target.nsvScroll = null;
    target.tvComment = null;
    // Each listener is removed before its field is cleared, because that field is the only handle
    // this binding keeps to the view.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlLike.setOnClickListener(null);
    viewLlLike = null;
    viewRtvFollow.setOnClickListener(null);
    viewRtvFollow = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewRllCircle.setOnClickListener(null);
    viewRllCircle = null;
    viewLlComment.setOnClickListener(null);
    viewLlComment = null;
    viewIvFace.setOnClickListener(null);
    viewIvFace = null;
  }
}
