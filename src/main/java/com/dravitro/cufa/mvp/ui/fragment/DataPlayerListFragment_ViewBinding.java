/*
 * Binds DataPlayerListFragment to its inflated layout: a right-hand XRecyclerView, eleven label
 * text views, eleven clickable rows and a container. Every clickable view, including the
 * container, forwards its clicks to the one onViewClicked(View) handler, which receives the tapped
 * view. The constructor does all lookups and listener wiring. unbind clears the fragment's fields,
 * removes each listener, and may run only once.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class DataPlayerListFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null. If it is already null there, the bindings are gone and unbind
     * throws.
     */
    private DataPlayerListFragment target;

    /**
     * One reference per clickable view, twelve in all, kept so unbind can remove their listeners
     * after the fragment's fields are cleared.
     */
    private View llClickLeft1View;
    private View llClickLeft2View;
    private View llClickLeft3View;
    private View llClickLeft4View;
    private View llClickLeft5View;
    private View llClickLeft6View;
    private View llClickLeft7View;
    private View llClickLeft8View;
    private View flContainerView;
    private View llClickLeft9View;
    private View llClickLeft10View;
    /**
     * Pairs with the ll_click_lef11 id bound at the end of the constructor.
     */
    private View llClickLef11View;

    @UiThread
    public DataPlayerListFragment_ViewBinding(final DataPlayerListFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.mRecyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recycler_view_right, "field 'mRecyclerViewRight'", XRecyclerView.class);
        // Labels and rows are bound in pairs, label first, from 1 to 11, with the container placed
        // between pairs 8 and 9.
        target.tvLable1 = Utils.findRequiredViewAsType(source, R.id.tv_lable1, "field 'tvLable1'", RoundTextView.class);
        // A row needs both a field and a listener, so it is found once as a plain view and then
        // cast to LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_click_left1, "field 'llClickLeft1' and method 'onViewClicked'");
        target.llClickLeft1 = Utils.castView(view, R.id.ll_click_left1, "field 'llClickLeft1'", LinearLayout.class);
        llClickLeft1View = view;
        // Each listener is ButterKnife's debouncing type and passes the tapped view on, so
        // onViewClicked can tell rows apart by that view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLable2 = Utils.findRequiredViewAsType(source, R.id.tv_lable2, "field 'tvLable2'", RoundTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_click_left2, "field 'llClickLeft2' and method 'onViewClicked'");
        target.llClickLeft2 = Utils.castView(view, R.id.ll_click_left2, "field 'llClickLeft2'", LinearLayout.class);
        // The raw view is saved so unbind can still reach it after llClickLeft2 on the fragment is
        // set to null.
        llClickLeft2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLable3 = Utils.findRequiredViewAsType(source, R.id.tv_lable3, "field 'tvLable3'", RoundTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_click_left3, "field 'llClickLeft3' and method 'onViewClicked'");
        target.llClickLeft3 = Utils.castView(view, R.id.ll_click_left3, "field 'llClickLeft3'", LinearLayout.class);
        llClickLeft3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // A tap on this row calls target.onViewClicked with the ll_click_left3 view, whose
                // getId() returns R.id.ll_click_left3.
                target.onViewClicked(p0);
            }
        });
        target.tvLable4 = Utils.findRequiredViewAsType(source, R.id.tv_lable4, "field 'tvLable4'", RoundTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_click_left4, "field 'llClickLeft4' and method 'onViewClicked'");
        target.llClickLeft4 = Utils.castView(view, R.id.ll_click_left4, "field 'llClickLeft4'", LinearLayout.class);
        llClickLeft4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Same handler as every other row. Only the view passed in differs.
                target.onViewClicked(p0);
            }
        });
        // The fifth label is bound before its row, as in every pair.
        target.tvLable5 = Utils.findRequiredViewAsType(source, R.id.tv_lable5, "field 'tvLable5'", RoundTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_click_left5, "field 'llClickLeft5' and method 'onViewClicked'");
        target.llClickLeft5 = Utils.castView(view, R.id.ll_click_left5, "field 'llClickLeft5'", LinearLayout.class);
        llClickLeft5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLable6 = Utils.findRequiredViewAsType(source, R.id.tv_lable6, "field 'tvLable6'", RoundTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_click_left6, "field 'llClickLeft6' and method 'onViewClicked'");
        target.llClickLeft6 = Utils.castView(view, R.id.ll_click_left6, "field 'llClickLeft6'", LinearLayout.class);
        llClickLeft6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Tapping the sixth row hands the ll_click_left6 view to the shared handler.
                target.onViewClicked(p0);
            }
        });
        target.tvLable7 = Utils.findRequiredViewAsType(source, R.id.tv_lable7, "field 'tvLable7'", RoundTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_click_left7, "field 'llClickLeft7' and method 'onViewClicked'");
        target.llClickLeft7 = Utils.castView(view, R.id.ll_click_left7, "field 'llClickLeft7'", LinearLayout.class);
        llClickLeft7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The eighth pair is the last one bound before the container.
        target.tvLable8 = Utils.findRequiredViewAsType(source, R.id.tv_lable8, "field 'tvLable8'", RoundTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_click_left8, "field 'llClickLeft8' and method 'onViewClicked'");
        target.llClickLeft8 = Utils.castView(view, R.id.ll_click_left8, "field 'llClickLeft8'", LinearLayout.class);
        llClickLeft8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unlike the labels, the container is clickable and shares the rows' handler. A container
        // tap reaches onViewClicked with the fl_container view as its argument.
        view = Utils.findRequiredView(source, R.id.fl_container, "field 'flContainer' and method 'onViewClicked'");
        target.flContainer = Utils.castView(view, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        flContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Pairs resume after the container with label 9 and its row.
        target.tvLable9 = Utils.findRequiredViewAsType(source, R.id.tv_lable9, "field 'tvLable9'", RoundTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_click_left9, "field 'llClickLeft9' and method 'onViewClicked'");
        target.llClickLeft9 = Utils.castView(view, R.id.ll_click_left9, "field 'llClickLeft9'", LinearLayout.class);
        llClickLeft9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The tenth pair follows the same lookup, cast and listener steps.
        target.tvLable10 = Utils.findRequiredViewAsType(source, R.id.tv_lable10, "field 'tvLable10'", RoundTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_click_left10, "field 'llClickLeft10' and method 'onViewClicked'");
        target.llClickLeft10 = Utils.castView(view, R.id.ll_click_left10, "field 'llClickLeft10'", LinearLayout.class);
        llClickLeft10View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLable11 = Utils.findRequiredViewAsType(source, R.id.tv_lable11, "field 'tvLable11'", RoundTextView.class);
        // The last row is looked up by ll_click_lef11 and stored in llClickLef11, exactly as
        // named. If the layout lacks that id, this lookup throws when the fragment binds.
        view = Utils.findRequiredView(source, R.id.ll_click_lef11, "field 'llClickLef11' and method 'onViewClicked'");
        target.llClickLef11 = Utils.castView(view, R.id.ll_click_lef11, "field 'llClickLef11'", LinearLayout.class);
        llClickLef11View = view;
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
        DataPlayerListFragment target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared in the constructor's order. From here on, the fragment's view fields
        // read as null.
        target.mRecyclerViewRight = null;
        target.tvLable1 = null;
        target.llClickLeft1 = null;
        target.tvLable2 = null;
        target.llClickLeft2 = null;
        target.tvLable3 = null;
        target.llClickLeft3 = null;
        target.tvLable4 = null;
        target.llClickLeft4 = null;
        target.tvLable5 = null;
        target.llClickLeft5 = null;
        target.tvLable6 = null;
        target.llClickLeft6 = null;
        target.tvLable7 = null;
        target.llClickLeft7 = null;
        target.tvLable8 = null;
        target.llClickLeft8 = null;
        target.flContainer = null;
        target.tvLable9 = null;
        target.llClickLeft9 = null;
        target.tvLable10 = null;
        target.llClickLeft10 = null;
        target.tvLable11 = null;
        target.llClickLef11 = null;

        // Each saved view has its listener removed, which releases the target that the anonymous
        // listener captured. The saved reference is then dropped.
        llClickLeft1View.setOnClickListener(null);
        llClickLeft1View = null;
        llClickLeft2View.setOnClickListener(null);
        llClickLeft2View = null;
        llClickLeft3View.setOnClickListener(null);
        llClickLeft3View = null;
        llClickLeft4View.setOnClickListener(null);
        llClickLeft4View = null;
        llClickLeft5View.setOnClickListener(null);
        llClickLeft5View = null;
        llClickLeft6View.setOnClickListener(null);
        llClickLeft6View = null;
        llClickLeft7View.setOnClickListener(null);
        llClickLeft7View = null;
        llClickLeft8View.setOnClickListener(null);
        llClickLeft8View = null;
        // The container's listener is removed in the same pass as the rows' listeners.
        flContainerView.setOnClickListener(null);
        flContainerView = null;
        llClickLeft9View.setOnClickListener(null);
        llClickLeft9View = null;
        llClickLeft10View.setOnClickListener(null);
        llClickLeft10View = null;
        llClickLef11View.setOnClickListener(null);
        llClickLef11View = null;
    }
}
