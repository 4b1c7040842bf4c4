/*
 * Binds weekTalentActivity's 24 @BindView fields to views in its layout and sends clicks on
 * iv_back, ll_buttn and fl_container to onViewClicked, which switches on the view id. The
 * constructor with a root view looks each id up and fails at once if one is missing. unbind nulls
 * every field and detaches the three listeners, and it may run only once.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class weekTalentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on it to detect a second call.
   */
  private weekTalentActivity target;

  /**
   * These three fields keep the clickable views only so unbind can clear their listeners.
   */
  private View view2131296817;

  private View view2131297159;

  private View view2131296584;

  @UiThread
  public weekTalentActivity_ViewBinding(weekTalentActivity target) {
    // Uses the decor view as root, so ids anywhere in the window's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public weekTalentActivity_ViewBinding(final weekTalentActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method so a missing id's error shows what
    // needed it; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296817 = view;
    // Debounced, so a repeated tap that arrives before the first click is dispatched is dropped
    // rather than calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and need no private field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.rlWinTwo = Utils.findRequiredViewAsType(source, R.id.rl_win_two, "field 'rlWinTwo'", ConstraintLayout.class);
    target.rlWinOne = Utils.findRequiredViewAsType(source, R.id.rl_win_one, "field 'rlWinOne'", ConstraintLayout.class);
    target.rlWinThree = Utils.findRequiredViewAsType(source, R.id.rl_win_three, "field 'rlWinThree'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_buttn, "field 'llButtn' and method 'onViewClicked'");
    target.llButtn = Utils.castView(view, R.id.ll_buttn, "field 'llButtn'", LinearLayout.class);
    view2131297159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llButtn2 = Utils.findRequiredViewAsType(source, R.id.ll_buttn2, "field 'llButtn2'", LinearLayout.class);
    target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.tv_instructions, "field 'tvInstructions'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvMz2 = Utils.findRequiredViewAsType(source, R.id.tv_mz2, "field 'tvMz2'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvMz1 = Utils.findRequiredViewAsType(source, R.id.tv_mz1, "field 'tvMz1'", TextView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvMz3 = Utils.findRequiredViewAsType(source, R.id.tv_mz3, "field 'tvMz3'", TextView.class);
    target.con = Utils.findRequiredViewAsType(source, R.id.con, "field 'con'", ConstraintLayout.class);
    // flContainer takes clicks too, which is how a tap on it reaches the retry branch of
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'flContainer' and method 'onViewClicked'");
    target.flContainer = Utils.castView(view, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    weekTalentActivity target = this.target;
    // Throws on a repeated call instead of running into the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call is caught by the check above.
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.rlToolbar = null;
    target.rlWinTwo = null;
    target.rlWinOne = null;
    target.rlWinThree = null;
    target.llButtn = null;
    target.tvNum2 = null;
    target.tvNum = null;
    target.llButtn2 = null;
    target.tvInstructions = null;
    target.recy = null;
    target.img2 = null;
    target.tv2 = null;
    target.tvMz2 = null;
    target.img1 = null;
    target.tv1 = null;
    target.tvMz1 = null;
    target.img3 = null;
    target.tv3 = null;
    target.tvMz3 = null;
    target.con = null;
    target.flContainer = null;

    // Detaching each listener removes the anonymous class that captured the activity, so the views
    // stop keeping it reachable.
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131297159.setOnClickListener(null);
    view2131297159 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
  }
}
