/*
 * Fills ReportActivity's bound fields from a source view and connects the back icon, the "other"
 * row and the submit button to onViewClicked. Each lookup throws an exception naming the field if
 * the id is absent or the view has another type, so the layout must contain all eleven ids. The
 * three clickable views are stored in fields so that unbind can remove their listeners. unbind
 * nulls the target first and throws if it is called again.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class ReportActivity_ViewBinding implements Unbinder {
    private ReportActivity target;

    private View view2131296817;

    private View view2131297705;

    private View view2131297766;

    @UiThread
    public ReportActivity_ViewBinding(ReportActivity target) {
        // The decor view is the root, so the lookup covers the whole window; the content view must
        // be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;

        View view;
        target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
        // Fetched as a plain View so the same instance can be cast into the field and also stored
        // for listener removal.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296817 = view;
        // Debounced, so a second tap before the first has been handled is dropped, and finish or a
        // report submission runs once per double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // Kept as a plain View, so the only requirement is that the id exists; its type is not
        // checked.
        target.views = Utils.findRequiredView(source, R.id.views, "field 'views'");
        target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
        // This row opens the free-text reason dialog through onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_other, "field 'rlOther' and method 'onViewClicked'");
        target.rlOther = Utils.castView(view, R.id.rl_other, "field 'rlOther'", RelativeLayout.class);
        view2131297705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_report_list, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rt_report_submit, "field 'mRtReportSubmit' and method 'onViewClicked'");
        // The cast requires the layout to declare this id as a RoundTextView; any other view class
        // makes the cast throw.
        target.mRtReportSubmit = Utils.castView(view, R.id.rt_report_submit, "field 'mRtReportSubmit'", RoundTextView.class);
        view2131297766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Not clickable, so unlike the three views above it is not stored for listener removal.
        target.llReportLayout = Utils.findRequiredViewAsType(source, R.id.ll_report_layout, "field 'llReportLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportActivity target = this.target;
        // A second unbind reaches this check because the target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBar = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.views = null;
        target.rlToolbar = null;
        target.rlOther = null;
        target.mRecyclerView = null;
        target.mRtReportSubmit = null;
        target.llReportLayout = null;

        // Clearing the listeners releases the target reference each anonymous listener captured.
        view2131296817.setOnClickListener(null);
        view2131296817 = null;
        view2131297705.setOnClickListener(null);
        view2131297705 = null;
        view2131297766.setOnClickListener(null);
        view2131297766 = null;
    }
}
