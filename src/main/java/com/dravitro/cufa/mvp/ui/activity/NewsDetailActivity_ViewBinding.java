/*
 * Binds the NewsDetailActivity layout to the activity. Each required view is looked up by id,
 * checked against its type and stored in one of 31 activity fields. Sixteen views also get a click
 * listener that forwards to the activity's onViewClick. The constructor does every lookup in one
 * pass, so a binding object exists only if every id is present with the expected type. The viewN
 * fields keep the click-bound views so unbind can detach their listeners after it nulls the
 * activity fields. unbind may run once; a second call throws.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

/**
 * Written by hand in the style of ButterKnife 8.8.1's generated binding (no annotation processor
 * runs), from the class's @BindView and @OnClick annotations.
 */
public class NewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind nulls it first, so a non-null
   * value means the bindings are still live.
   */
  private NewsDetailActivity target;

  /**
   * view1 to view16 hold the sixteen click-bound views in binding order. view1 to view7 are also
   * stored in activity fields, while view8 to view16 are bound only for their clicks. The
   * listeners sit on the views themselves, so unbind needs these references to remove them.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  private View view10;

  private View view11;

  private View view12;

  private View view13;

  private View view14;

  private View view15;

  private View view16;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    // Reused by each view that needs both a field and a listener; it holds the untyped lookup
    // result between the lookup and the cast.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent,
    // and also fails if the found view is not of the given class. Fields set on the activity
    // before the failure stay set, but no binding object is returned.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", android.widget.TextView.class);
    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lvComment'", android.support.v7.widget.RecyclerView.class);
    target.lvRelevant = Utils.findRequiredViewAsType(source, R.id.lv_relevant, "field 'lvRelevant'", android.support.v7.widget.RecyclerView.class);
    // For views that are both a field and a click target, the untyped lookup comes first. That way
    // the same View can be cast into the field and kept in viewN for the listener, and the
    // description names both uses so an error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.fl_state, "field 'flState' and method 'onViewClick'");
    target.flState = Utils.castView(view, R.id.fl_state, "field 'flState'", android.widget.FrameLayout.class);
    view1 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread. A second click on any bound view before that post runs is
    // therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's final target parameter, not this.target, so it
        // still reaches the activity after unbind nulls that field. This is why unbind also
        // removes every listener.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nocomment, "field 'tvNocomment' and method 'onViewClick'");
    target.tvNocomment = Utils.castView(view, R.id.tv_nocomment, "field 'tvNocomment'", android.widget.TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.gvShared = Utils.findRequiredViewAsType(source, R.id.gv_shared, "field 'gvShared'", android.support.v7.widget.RecyclerView.class);
    target.tvShared = Utils.findRequiredViewAsType(source, R.id.tv_shared, "field 'tvShared'", android.widget.TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
    target.tvAuther = Utils.findRequiredViewAsType(source, R.id.tv_auther, "field 'tvAuther'", android.widget.TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_addTime, "field 'tvAddTime'", android.widget.TextView.class);
    target.ivCai = Utils.findRequiredViewAsType(source, R.id.iv_cai, "field 'ivCai'", android.widget.ImageView.class);
    target.tvBadNum = Utils.findRequiredViewAsType(source, R.id.tv_bad_num, "field 'tvBadNum'", android.widget.TextView.class);
    target.ivAboutZan = Utils.findRequiredViewAsType(source, R.id.iv_about_zan, "field 'ivAboutZan'", android.widget.ImageView.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tvGoodNum'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'ivShoucang' and method 'onViewClick'");
    target.ivShoucang = Utils.castView(view, R.id.iv_shoucang, "field 'ivShoucang'", android.widget.ImageView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allComment, "field 'tvAllComment' and method 'onViewClick'");
    target.tvAllComment = Utils.castView(view, R.id.tv_allComment, "field 'tvAllComment'", android.widget.TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.webFrame = Utils.findRequiredViewAsType(source, R.id.web_frame, "field 'webFrame'", android.widget.LinearLayout.class);
    target.main_lay = Utils.findRequiredViewAsType(source, R.id.main_lay, "field 'main_lay'", android.widget.LinearLayout.class);
    target.videoFullView = Utils.findRequiredViewAsType(source, R.id.video_fullView, "field 'videoFullView'", android.widget.FrameLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", com.dravitro.cufa.view.flowlayout.TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_titleright, "field 'tvTitleright' and method 'onViewClick'");
    target.tvTitleright = Utils.castView(view, R.id.tv_titleright, "field 'tvTitleright'", android.widget.TextView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_message_num = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tv_message_num'", android.widget.TextView.class);
    target.layAboutNews = Utils.findRequiredViewAsType(source, R.id.lay_about_news, "field 'layAboutNews'", android.widget.LinearLayout.class);
    target.layShared = Utils.findRequiredViewAsType(source, R.id.lay_shared, "field 'layShared'", android.widget.LinearLayout.class);
    // Cast to the project's ScrollViewExtend; the view at scrollView must be that class or a
    // subclass, or castView throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", com.dravitro.cufa.view.ScrollViewExtend.class);
    target.llNniceComment = Utils.findRequiredViewAsType(source, R.id.ll_nice_comment, "field 'llNniceComment'", android.widget.LinearLayout.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", android.widget.ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_userinfo, "field 'mLlUserinfo' and method 'onViewClick'");
    target.mLlUserinfo = Utils.castView(view, R.id.ll_userinfo, "field 'mLlUserinfo'", android.widget.LinearLayout.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'mTvFollow' and method 'onViewClick'");
    target.mTvFollow = Utils.castView(view, R.id.tv_follow, "field 'mTvFollow'", com.dravitro.cufa.view.shape.RoundTextView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRvVoteParent = Utils.findRequiredViewAsType(source, R.id.rv_vote_parent, "field 'mRvVoteParent'", android.support.v7.widget.RecyclerView.class);
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", android.widget.TextView.class);
    // From here on the ids carry only a click binding. No activity field receives these views, so
    // view8 to view16 are the only references this class keeps to them.
    view = Utils.findRequiredView(source, R.id.lay_join_group, "method 'onViewClick'");
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_go_input, "method 'onViewClick'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_wx, "method 'onViewClick'");
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_pyq, "method 'onViewClick'");
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zhaunfa, "method 'onViewClick'");
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClick'");
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xiaoxi, "method 'onViewClick'");
    view14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_bad, "method 'onViewClick'");
    view15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_good, "method 'onViewClick'");
    view16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // The first unbind nulls target, so a repeated call throws here instead of clearing fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets; the rest of the method works through the local copy.
    this.target = null;

    // Nulls all 31 fields the constructor set, so the activity keeps no view references from this
    // binding.
    target.toolbarTitle = null;
    target.lvComment = null;
    target.lvRelevant = null;
    target.flState = null;
    target.tvNocomment = null;
    target.gvShared = null;
    target.tvShared = null;
    target.tvTitle = null;
    target.tvAuther = null;
    target.tvAddTime = null;
    target.ivCai = null;
    target.tvBadNum = null;
    target.ivAboutZan = null;
    target.tvGoodNum = null;
    target.ivShoucang = null;
    target.tvAllComment = null;
    target.webFrame = null;
    target.main_lay = null;
    target.videoFullView = null;
    target.flowLayout = null;
    target.tvTitleright = null;
    target.tv_message_num = null;
    target.layAboutNews = null;
    target.layShared = null;
    target.scrollView = null;
    target.llNniceComment = null;
    target.mIvHead = null;
    target.mLlUserinfo = null;
    target.mTvFollow = null;
    target.mRvVoteParent = null;
    target.mTvBar = null;
    // Removing each listener drops the anonymous class's reference to the activity, and then the
    // stored view is released. These calls rely on the constructor having finished, which holds
    // because a failed constructor leaves no object to unbind.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    view14.setOnClickListener(null);
    view14 = null;
    view15.setOnClickListener(null);
    view15 = null;
    view16.setOnClickListener(null);
    view16 = null;
  }
}
