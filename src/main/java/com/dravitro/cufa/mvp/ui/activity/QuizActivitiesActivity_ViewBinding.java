/*
 * Links QuizActivitiesActivity's annotated fields and click handler to the views in its layout,
 * and later undoes that link. The constructor looks up each required view by id under a root view
 * and casts it to the field's type. For each of the seven clickable ids, it installs a
 * DebouncingOnClickListener that forwards to onViewClicked and keeps the view so the listener can
 * be removed. unbind clears the target first, so a second call throws, then nulls every field and
 * detaches every listener.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class QuizActivitiesActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; set to null by unbind, which also guards against unbinding twice.
   */
  private QuizActivitiesActivity target;

  /**
   * These numbered fields each keep one clickable view so unbind can remove its listener.
   */
  private View view2131296817;

  private View view2131296994;

  private View view2131297267;

  private View view2131297356;

  private View view2131297265;

  private View view2131297154;

  private View view2131296584;

  @UiThread
  public QuizActivitiesActivity_ViewBinding(QuizActivitiesActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView, as the
    // activity does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuizActivitiesActivity_ViewBinding(final QuizActivitiesActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296817 = view;
    // The debouncing listener drops rapid repeat clicks before passing the click to the shared
    // onViewClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.tsContent = Utils.findRequiredViewAsType(source, R.id.ts_content, "field 'tsContent'", TextSwitcher.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131296994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    view2131297265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_quiz, "field 'llMyQuiz' and method 'onViewClicked'");
    target.llMyQuiz = Utils.castView(view, R.id.ll_my_quiz, "field 'llMyQuiz'", LinearLayout.class);
    view2131297267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_talent_list, "field 'llTalentList' and method 'onViewClicked'");
    target.llTalentList = Utils.castView(view, R.id.ll_talent_list, "field 'llTalentList'", LinearLayout.class);
    view2131297356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", XRecyclerView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bk_app, "field 'llBkApp' and method 'onViewClicked'");
    target.llBkApp = Utils.castView(view, R.id.ll_bk_app, "field 'llBkApp'", LinearLayout.class);
    view2131297154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'flContainer' and method 'onViewClicked'");
    target.flContainer = Utils.castView(view, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three fields are only looked up; nothing is attached to them.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", LinearLayout.class);
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    target.llGone = Utils.findRequiredViewAsType(source, R.id.ll_gone, "field 'llGone'", LinearLayout.class);
  }

  /**
   * Must be called at most once; after it returns, the activity's bound fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuizActivitiesActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tsContent = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.rlToolbar = null;
    target.llToolbar = null;
    target.llMore = null;
    target.llMyQuiz = null;
    target.llTalentList = null;
    target.recy = null;
    target.imgIcon = null;
    target.tvIcon = null;
    target.llBkApp = null;
    target.flContainer = null;
    target.rl = null;
    target.tvBar = null;
    target.llGone = null;

    // Removing each listener drops the views' reference back to the activity through the click
    // callbacks.
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131297356.setOnClickListener(null);
    view2131297356 = null;
    view2131297265.setOnClickListener(null);
    view2131297265 = null;
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296994.setOnClickListener(null);
    view2131296994 = null;
  }
}
