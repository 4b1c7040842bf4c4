/*
 * Wires the views of VideoNewsDetailActivity's layout into its fields and sends clicks on seven of
 * them to the activity's single onClick method, then undoes all of it in unbind. The two-argument
 * constructor looks each id up under a root view and keeps every clickable view in a private field
 * so unbind can later detach its listener. Six clickable views are also assigned to activity
 * fields, while iv_back only gets a listener. unbind may run once, after which the bound fields
 * are null and no view holds a listener that points back at the activity.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class VideoNewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private VideoNewsDetailActivity target;

  /**
   * Each of the seven view fields holds one clickable view only so unbind can remove its listener;
   * nothing else reads them.
   */
  private View view2131297085;

  private View view2131297070;

  private View view2131297022;

  private View view2131297072;

  private View view2131296600;

  private View view2131298966;

  private View view2131296817;

  @UiThread
  public VideoNewsDetailActivity_ViewBinding(VideoNewsDetailActivity target) {
    // Searches from the window's decor view, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoNewsDetailActivity_ViewBinding(final VideoNewsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string goes into the
    // error message; castView then checks that the view really is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.lay_go_input, "field 'layGoInput' and method 'onClick'");
    target.layGoInput = Utils.castView(view, R.id.lay_go_input, "field 'layGoInput'", LinearLayout.class);
    view2131297085 = view;
    // The debouncing listener drops a second click that arrives before the first has been
    // dispatched, so a quick double tap calls onClick once. The tapped view is passed as p0 so
    // onClick can tell the seven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xiaoxi, "field 'ivXiaoxi' and method 'onClick'");
    target.ivXiaoxi = Utils.castView(view, R.id.iv_xiaoxi, "field 'ivXiaoxi'", ImageView.class);
    view2131297070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A view without a click handler is found and cast in one call and gets no private field,
    // because unbind only has to null the activity field.
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.mainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mainFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'ivShoucang' and method 'onClick'");
    target.ivShoucang = Utils.castView(view, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zhaunfa, "field 'ivZhaunfa' and method 'onClick'");
    target.ivZhaunfa = Utils.castView(view, R.id.iv_zhaunfa, "field 'ivZhaunfa'", ImageView.class);
    view2131297072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainLl = Utils.findRequiredViewAsType(source, R.id.main_ll, "field 'mainLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_state, "field 'flState' and method 'onClick'");
    target.flState = Utils.castView(view, R.id.fl_state, "field 'flState'", FrameLayout.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_cover, "field 'mViewCover' and method 'onClick'");
    target.mViewCover = view;
    view2131298966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click is bound here, since the activity keeps no field for the back button.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296817 = view;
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
    VideoNewsDetailActivity target = this.target;
    // A second call fails here before it can reach the view fields, which the first call has
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layGoInput = null;
    target.ivXiaoxi = null;
    target.tvMessageNum = null;
    target.mainFrame = null;
    target.ivShoucang = null;
    target.ivZhaunfa = null;
    target.mainLl = null;
    target.flState = null;
    target.mTvBar = null;
    target.mViewCover = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer keep it reachable.
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131297070.setOnClickListener(null);
    view2131297070 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131298966.setOnClickListener(null);
    view2131298966 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
  }
}
