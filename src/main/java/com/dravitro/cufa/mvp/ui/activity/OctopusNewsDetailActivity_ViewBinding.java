/*
 * Binds the OctopusNewsDetailActivity layout. 51 activity fields are filled from required views by
 * id, and 20 of those views also get a debounced click listener that forwards to onViewClick.
 * Every click target here is also stored in a field. Each such view therefore goes through an
 * untyped lookup, a cast into its field and a copy into one of view1 to view20. The binding exists
 * only if the constructor finishes. unbind then nulls all fields, clears the 20 listeners and
 * releases the stored views, and it may run only once.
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
public class OctopusNewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set by the constructor and nulled at the start of unbind,
   * which is how a repeated unbind is detected.
   */
  private OctopusNewsDetailActivity target;

  /**
   * view1 to view20 mirror the click-bound fields in binding order, from toolbarBack (view1) to
   * tvAllComment (view20). unbind nulls the activity fields before clearing listeners, so it needs
   * these separate references to reach the views.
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

  private View view17;

  private View view18;

  private View view19;

  private View view20;

  @UiThread
  public OctopusNewsDetailActivity_ViewBinding(OctopusNewsDetailActivity target) {
    // Uses the window's decor view as the search root; the content view has to be set already,
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OctopusNewsDetailActivity_ViewBinding(final OctopusNewsDetailActivity target, View source) {
    this.target = target;

    // Holds each untyped lookup result until it is cast into its field and copied into the
    // matching viewN.
    View view;
    // A missing id makes findRequiredViewAsType throw IllegalStateException with this description,
    // and a view of another class fails the cast. Either way the constructor stops, leaving
    // earlier activity fields assigned but returning no binding.
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", android.widget.TextView.class);
    // The description names both the field and the handler so a missing toolbar_back reports both
    // bindings. The same View is then cast for the field and kept in view1 for the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", android.widget.ImageView.class);
    view1 = view;
    // The debouncing listeners share one enabled flag that is re-enabled by a post to the main
    // thread. A second tap on any of these twenty views before that post runs never reaches
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final constructor parameter, so it keeps a reference to the
        // activity even after unbind nulls this.target. unbind removes every listener for that
        // reason.
        target.onViewClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titleright, "field 'tvTitleright' and method 'onViewClick'");
    target.tvTitleright = Utils.castView(view, R.id.tv_titleright, "field 'tvTitleright'", android.widget.TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", android.widget.RelativeLayout.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zhaunfa, "field 'ivZhaunfa' and method 'onViewClick'");
    target.ivZhaunfa = Utils.castView(view, R.id.iv_zhaunfa, "field 'ivZhaunfa'", android.widget.ImageView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'ivShoucang' and method 'onViewClick'");
    target.ivShoucang = Utils.castView(view, R.id.iv_shoucang, "field 'ivShoucang'", android.widget.ImageView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_state, "field 'flState' and method 'onViewClick'");
    target.flState = Utils.castView(view, R.id.fl_state, "field 'flState'", android.widget.FrameLayout.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", android.widget.LinearLayout.class);
    // Cast to the project's RatioImageView; the view at iv_cover must be that class or a subclass,
    // or castView throws.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", com.dravitro.cufa.view.RatioImageView.class);
    // tv_octopus_follow here and tv_follow_center (view10) below are both RoundTextView click
    // targets. Both send the tapped view to the same onViewClick as p0.
    view = Utils.findRequiredView(source, R.id.tv_octopus_follow, "field 'tvOctopusFollow' and method 'onViewClick'");
    target.tvOctopusFollow = Utils.castView(view, R.id.tv_octopus_follow, "field 'tvOctopusFollow'", com.dravitro.cufa.view.shape.RoundTextView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_octopus_head, "field 'ivOctopusHead' and method 'onViewClick'");
    target.ivOctopusHead = Utils.castView(view, R.id.iv_octopus_head, "field 'ivOctopusHead'", android.widget.ImageView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_octopus_name, "field 'tvOctopusName' and method 'onViewClick'");
    target.tvOctopusName = Utils.castView(view, R.id.tv_octopus_name, "field 'tvOctopusName'", android.widget.TextView.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvOctopusTitle = Utils.findRequiredViewAsType(source, R.id.tv_octopus_title, "field 'tvOctopusTitle'", android.widget.TextView.class);
    target.lvOctopus = Utils.findRequiredViewAsType(source, R.id.lv_octopus, "field 'lvOctopus'", android.support.v7.widget.RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
    // iv_head is click-bound, while iv_head_center further down is bound only as a field and gets
    // no listener from this binding.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", android.widget.ImageView.class);
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow_center, "field 'tvFollowCenter' and method 'onViewClick'");
    target.tvFollowCenter = Utils.castView(view, R.id.tv_follow_center, "field 'tvFollowCenter'", com.dravitro.cufa.view.shape.RoundTextView.class);
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auther, "field 'tvAuther' and method 'onViewClick'");
    target.tvAuther = Utils.castView(view, R.id.tv_auther, "field 'tvAuther'", android.widget.TextView.class);
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_addTime, "field 'tvAddTime'", android.widget.TextView.class);
    target.layShared = Utils.findRequiredViewAsType(source, R.id.lay_shared, "field 'layShared'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", android.widget.TextView.class);
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivHeadCenter = Utils.findRequiredViewAsType(source, R.id.iv_head_center, "field 'ivHeadCenter'", android.widget.ImageView.class);
    target.mRvVoteParent = Utils.findRequiredViewAsType(source, R.id.rv_vote_parent, "field 'mRvVoteParent'", android.support.v7.widget.RecyclerView.class);
    target.webFrame = Utils.findRequiredViewAsType(source, R.id.web_frame, "field 'webFrame'", android.widget.LinearLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", com.dravitro.cufa.view.flowlayout.TagFlowLayout.class);
    // The comment input row is both a field and a click target; as with every dual binding, the
    // cast into layGoInput happens before the listener is attached.
    view = Utils.findRequiredView(source, R.id.lay_go_input, "field 'layGoInput' and method 'onViewClick'");
    target.layGoInput = Utils.castView(view, R.id.lay_go_input, "field 'layGoInput'", android.widget.LinearLayout.class);
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nocomment, "field 'tvNocomment' and method 'onViewClick'");
    target.tvNocomment = Utils.castView(view, R.id.tv_nocomment, "field 'tvNocomment'", android.widget.TextView.class);
    view14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xiaoxi, "field 'ivXiaoxi' and method 'onViewClick'");
    target.ivXiaoxi = Utils.castView(view, R.id.iv_xiaoxi, "field 'ivXiaoxi'", android.widget.ImageView.class);
    view15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llBottomComment = Utils.findRequiredViewAsType(source, R.id.ll_bottom_comment, "field 'llBottomComment'", android.widget.LinearLayout.class);
    target.mainLay = Utils.findRequiredViewAsType(source, R.id.main_lay, "field 'mainLay'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_good, "field 'layGood' and method 'onViewClick'");
    target.layGood = Utils.castView(view, R.id.lay_good, "field 'layGood'", android.widget.LinearLayout.class);
    view16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivAboutZan = Utils.findRequiredViewAsType(source, R.id.iv_about_zan, "field 'ivAboutZan'", android.widget.ImageView.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tvGoodNum'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_bad, "field 'layBad' and method 'onViewClick'");
    target.layBad = Utils.castView(view, R.id.lay_bad, "field 'layBad'", android.widget.LinearLayout.class);
    view17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivCai = Utils.findRequiredViewAsType(source, R.id.iv_cai, "field 'ivCai'", android.widget.ImageView.class);
    target.tvBadNum = Utils.findRequiredViewAsType(source, R.id.tv_bad_num, "field 'tvBadNum'", android.widget.TextView.class);
    // tv_rea_num is bound only as a field and has no click handler in this binding.
    target.tvReaNum = Utils.findRequiredViewAsType(source, R.id.tv_rea_num, "field 'tvReaNum'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_wx, "field 'layWx' and method 'onViewClick'");
    target.layWx = Utils.castView(view, R.id.lay_wx, "field 'layWx'", android.widget.LinearLayout.class);
    view18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", android.widget.ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_pyq, "field 'layPyq' and method 'onViewClick'");
    target.layPyq = Utils.castView(view, R.id.lay_pyq, "field 'layPyq'", android.widget.LinearLayout.class);
    view19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivPyq = Utils.findRequiredViewAsType(source, R.id.iv_pyq, "field 'ivPyq'", android.widget.ImageView.class);
    // Cast to the project's CustomScrollVIew; the scrollView id must hold that class or a
    // subclass, or castView throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", com.dravitro.cufa.view.CustomScrollVIew.class);
    target.gvShared = Utils.findRequiredViewAsType(source, R.id.gv_shared, "field 'gvShared'", android.support.v7.widget.RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_allComment, "field 'tvAllComment' and method 'onViewClick'");
    target.tvAllComment = Utils.castView(view, R.id.tv_allComment, "field 'tvAllComment'", android.widget.TextView.class);
    view20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lvComment'", android.support.v7.widget.RecyclerView.class);
    target.llNniceComment = Utils.findRequiredViewAsType(source, R.id.ll_nice_comment, "field 'llNniceComment'", android.widget.LinearLayout.class);
    target.videoFullView = Utils.findRequiredViewAsType(source, R.id.video_fullView, "field 'videoFullView'", android.widget.FrameLayout.class);
    target.tvShared = Utils.findRequiredViewAsType(source, R.id.tv_shared, "field 'tvShared'", android.widget.TextView.class);
    // The last lookup: an exception anywhere earlier leaves mainFrame unset, while fields already
    // assigned keep their views.
    target.mainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mainFrame'", android.widget.FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OctopusNewsDetailActivity target = this.target;
    // Catches a second unbind. Because target was nulled by the first call, the repeated call
    // throws instead of running the resets again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field resets so the binding is marked released; the local copy serves the
    // rest of the method.
    this.target = null;

    // Resets all 51 fields the constructor assigned, in the same order, so the activity holds no
    // view from this binding.
    target.tvBar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleright = null;
    target.rlTop = null;
    target.tvMessageNum = null;
    target.ivZhaunfa = null;
    target.ivShoucang = null;
    target.flState = null;
    target.llTitle = null;
    target.ivCover = null;
    target.tvOctopusFollow = null;
    target.ivOctopusHead = null;
    target.tvOctopusName = null;
    target.tvOctopusTitle = null;
    target.lvOctopus = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvFollowCenter = null;
    target.tvAuther = null;
    target.tvAddTime = null;
    target.layShared = null;
    target.tvName = null;
    target.ivHeadCenter = null;
    target.mRvVoteParent = null;
    target.webFrame = null;
    target.flowLayout = null;
    target.layGoInput = null;
    target.tvNocomment = null;
    target.ivXiaoxi = null;
    target.llBottomComment = null;
    target.mainLay = null;
    target.layGood = null;
    target.ivAboutZan = null;
    target.tvGoodNum = null;
    target.layBad = null;
    target.ivCai = null;
    target.tvBadNum = null;
    target.tvReaNum = null;
    target.layWx = null;
    target.ivWeixin = null;
    target.layPyq = null;
    target.ivPyq = null;
    target.scrollView = null;
    target.gvShared = null;
    target.tvAllComment = null;
    target.lvComment = null;
    target.llNniceComment = null;
    target.videoFullView = null;
    target.tvShared = null;
    target.mainFrame = null;
    // The stored views detach their listeners, which drops each anonymous listener's reference to
    // the activity, and the views are then released. All twenty are non-null here because the
    // constructor only returns after assigning every one.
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
    view17.setOnClickListener(null);
    view17 = null;
    view18.setOnClickListener(null);
    view18 = null;
    view19.setOnClickListener(null);
    view19 = null;
    // view20 is released last; after this the binding holds nothing and target is already null, so
    // views can only be attached again through a new binding object.
    view20.setOnClickListener(null);
    view20 = null;
  }
}
