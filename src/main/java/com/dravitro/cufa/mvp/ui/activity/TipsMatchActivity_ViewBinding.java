/*
 * Connects a TipsMatchActivity to its layout. The constructor finds each required view and fills
 * the activity's fields. It gives the right toolbar text, the back icon and the seven option rows
 * a debouncing listener, and every one of those listeners calls the activity's onClick. Each of
 * those nine clickable views is kept in one of the view fields so that unbind can detach its
 * listener. unbind clears both the activity fields and the listeners, and throws if it runs twice.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class TipsMatchActivity_ViewBinding implements Unbinder {
  private TipsMatchActivity target;

  private View view2131298652;

  private View view2131296817;

  private View view2131297657;

  private View view2131297682;

  private View view2131297676;

  private View view2131297688;

  private View view2131297668;

  private View view2131297737;

  private View view2131297741;

  @UiThread
  public TipsMatchActivity_ViewBinding(TipsMatchActivity target) {
    // The decor view is the lookup root, so the activity's layout must be in place before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipsMatchActivity_ViewBinding(final TipsMatchActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from the layout or the view is not
    // of the given class, so the layout and these fields must stay in step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mCheckAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'mCheckAll'", CheckBox.class);
    target.mCheckFollow = Utils.findRequiredViewAsType(source, R.id.ck_follow, "field 'mCheckFollow'", CheckBox.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'mToolBar'", RelativeLayout.class);
    target.mCheckDefault = Utils.findRequiredViewAsType(source, R.id.ck_default, "field 'mCheckDefault'", CheckBox.class);
    target.mCheckWhistle = Utils.findRequiredViewAsType(source, R.id.ck_whistle, "field 'mCheckWhistle'", CheckBox.class);
    target.mCheckHorn = Utils.findRequiredViewAsType(source, R.id.ck_horn, "field 'mCheckHorn'", CheckBox.class);
    target.mCheckVictory = Utils.findRequiredViewAsType(source, R.id.ck_victory, "field 'mCheckVictory'", CheckBox.class);
    target.mCheckCheer = Utils.findRequiredViewAsType(source, R.id.ck_cheer, "field 'mCheckCheer'", CheckBox.class);
    target.mLlRange = Utils.findRequiredViewAsType(source, R.id.ll_range, "field 'mLlRange'", LinearLayout.class);
    target.mLlGoal = Utils.findRequiredViewAsType(source, R.id.ll_goal, "field 'mLlGoal'", LinearLayout.class);
    // tv_right is both a field and a click source, so it is found once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view2131298652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon and option rows have no field in the activity; they are kept here only so
    // their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296817 = view;
    // Every listener forwards to the same onClick, which branches on the view id. The activity
    // then applies its own fast-click check after this debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all, "method 'onClick'");
    view2131297657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_follow, "method 'onClick'");
    view2131297682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_default, "method 'onClick'");
    view2131297676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_whistle, "method 'onClick'");
    view2131297741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_horn, "method 'onClick'");
    view2131297688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_victory, "method 'onClick'");
    view2131297737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cheer, "method 'onClick'");
    view2131297668 = view;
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
    TipsMatchActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mCheckAll = null;
    target.mCheckFollow = null;
    target.mToolBar = null;
    target.mCheckDefault = null;
    target.mCheckWhistle = null;
    target.mCheckHorn = null;
    target.mCheckVictory = null;
    target.mCheckCheer = null;
    target.mLlRange = null;
    target.mLlGoal = null;
    target.mTvRight = null;

    // Clearing the listeners releases the anonymous listener objects, which hold the activity
    // through the captured target parameter.
    view2131298652.setOnClickListener(null);
    view2131298652 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131297657.setOnClickListener(null);
    view2131297657 = null;
    view2131297682.setOnClickListener(null);
    view2131297682 = null;
    view2131297676.setOnClickListener(null);
    view2131297676 = null;
    view2131297741.setOnClickListener(null);
    view2131297741 = null;
    view2131297688.setOnClickListener(null);
    view2131297688 = null;
    view2131297737.setOnClickListener(null);
    view2131297737 = null;
    view2131297668.setOnClickListener(null);
    view2131297668 = null;
  }
}
