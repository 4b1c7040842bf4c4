/*
 * Binds the views of CircleDetailActivity's layout to the activity's fields and releases them
 * again. The constructor runs first: it looks up each view by id under a root view and stores it
 * in the matching activity field. Three of the views (follow, publish and back) also get a click
 * listener that forwards to the activity's single onClick method. unbind() must come after
 * construction and may be called only once. It clears every field and removes the three listeners,
 * so the activity no longer holds onto views from a layout that is gone.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class CircleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binder fills. It is set to null by unbind(), and that is how a
     * second unbind() call is detected.
     */
    private CircleDetailActivity target;
    /**
     * The three clickable views are kept here only so that unbind() can remove their listeners
     * later.
     */
    private View view2131296971;
    private View view2131296817;
    private View view2131297774;

    @UiThread
    public CircleDetailActivity_ViewBinding(CircleDetailActivity circleDetailActivity) {
        // Convenience constructor that uses the window's decor view as the lookup root, so any
        // view in the activity's content can be found.
        this(circleDetailActivity, circleDetailActivity.getWindow().getDecorView());
    }

    @UiThread
    public CircleDetailActivity_ViewBinding(final CircleDetailActivity circleDetailActivity, View view) {
        this.target = circleDetailActivity;
        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted string names the field in that error message.
        circleDetailActivity.ivBg = Utils.findRequiredViewAsType(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        circleDetailActivity.tvBar = Utils.findRequiredViewAsType(view, R.id.tv_bar, "field 'tvBar'", TextView.class);
        circleDetailActivity.ivCircleHead = Utils.findRequiredViewAsType(view, R.id.iv_circle_head, "field 'ivCircleHead'", ImageView.class);
        circleDetailActivity.tvCircleName = Utils.findRequiredViewAsType(view, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
        circleDetailActivity.tvCircleInfo = Utils.findRequiredViewAsType(view, R.id.tv_circle_info, "field 'tvCircleInfo'", TextView.class);
        // The view is fetched once as a plain View so that the same instance gets both the typed
        // field and the click listener, and is kept for unbind().
        View findRequiredView = Utils.findRequiredView(view, R.id.rtv_follow, "field 'rtvFollow' and method 'onClick'");
        circleDetailActivity.rtvFollow = Utils.castView(findRequiredView, R.id.rtv_follow, "field 'rtvFollow'", RoundTextView.class);
        this.view2131297774 = findRequiredView;
        // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick. All
        // three listeners call the same onClick, so the activity has to tell the sources apart by
        // view id.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                circleDetailActivity.onClick(view2);
            }
        });
        circleDetailActivity.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        circleDetailActivity.indicatorTablayout = Utils.findRequiredViewAsType(view, R.id.indicator_tablayout, "field 'indicatorTablayout'", ScrollIndicatorView.class);
        circleDetailActivity.appCover = Utils.findRequiredViewAsType(view, R.id.app_cover, "field 'appCover'", AppBarLayout.class);
        circleDetailActivity.vp = Utils.findRequiredViewAsType(view, R.id.vp, "field 'vp'", ViewPager.class);
        // Same pattern as the follow button: one lookup is shared by the ivPublish field, its
        // listener and view2131296971.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_publish, "field 'ivPublish' and method 'onClick'");
        circleDetailActivity.ivPublish = Utils.castView(findRequiredView2, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
        this.view2131296971 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                circleDetailActivity.onClick(view2);
            }
        });
        circleDetailActivity.ctLayout = Utils.findRequiredViewAsType(view, R.id.ct_layout, "field 'ctLayout'", CollapsingToolbarLayout.class);
        circleDetailActivity.coordinatorLayout = Utils.findRequiredViewAsType(view, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // The back button follows the same pattern, and the view is kept in view2131296817.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        circleDetailActivity.ivBack = Utils.castView(findRequiredView3, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.view2131296817 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                circleDetailActivity.onClick(view2);
            }
        });
        circleDetailActivity.llTop = Utils.findRequiredViewAsType(view, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        circleDetailActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        circleDetailActivity.rlIssueSuccess = Utils.findRequiredViewAsType(view, R.id.rl_issue_success, "field 'rlIssueSuccess'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CircleDetailActivity circleDetailActivity = this.target;
        // A null target means unbind() already ran, so a second call fails here before anything is
        // changed.
        if (circleDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so even if a later step throws, this binder can never be
        // unbound again.
        this.target = null;
        // Every bound field is reset to null, so the activity keeps no references to views of its
        // old layout.
        circleDetailActivity.ivBg = null;
        circleDetailActivity.tvBar = null;
        circleDetailActivity.ivCircleHead = null;
        circleDetailActivity.tvCircleName = null;
        circleDetailActivity.tvCircleInfo = null;
        circleDetailActivity.rtvFollow = null;
        circleDetailActivity.tvContent = null;
        circleDetailActivity.indicatorTablayout = null;
        circleDetailActivity.appCover = null;
        circleDetailActivity.vp = null;
        circleDetailActivity.ivPublish = null;
        circleDetailActivity.ctLayout = null;
        circleDetailActivity.coordinatorLayout = null;
        circleDetailActivity.ivBack = null;
        circleDetailActivity.llTop = null;
        circleDetailActivity.tvTitle = null;
        circleDetailActivity.rlIssueSuccess = null;
        // Each listener is detached before its view reference is dropped. Otherwise the view would
        // keep the anonymous listener, and through it the activity, reachable.
        this.view2131297774.setOnClickListener(null);
        this.view2131297774 = null;
        this.view2131296971.setOnClickListener(null);
        this.view2131296971 = null;
        this.view2131296817.setOnClickListener(null);
        this.view2131296817 = null;
    }
}
