/*
 * Supplies the load-more footer for SmartSwipeRefresh. getView inflates the footer layout and
 * keeps its progress bar and text. The loading and no-more-data callbacks then update those two
 * views, so getView must run before onDataLoading or setNoMoreData. The drag, reset, init and
 * progress callbacks do nothing.
 */
package com.dravitro.cufa.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.billy.android.swipe.SmartSwipeRefresh;
import com.dravitro.cufa.R;

public class MyFooter extends View implements SmartSwipeRefresh.SmartSwipeRefreshFooter {
    Context context;

    private ProgressBar mProgressBar;
    private TextView mProgressText;

    public MyFooter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public View getView() {
        // The layout is inflated with no parent, so its root layout params are not applied. Each
        // call builds a new footer and repoints both fields at it.
        LinearLayout footer = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.listview_footer, null);

        mProgressBar = footer.findViewById(R.id.progress_par);
        mProgressText = footer.findViewById(R.id.listview_foot_more);
        return footer;
    }


    @Override
    public void onStartDragging() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onInit(boolean direction) {
    }

    @Override
    public void onProgress(boolean direction, float progress) {
    }

    @Override
    public void onDataLoading() {
        // Returns the footer to its loading look, with a visible spinner and the loading text, and
        // makes this view visible again.
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressText.setText("正在努力加载中...");
        setVisibility(View.VISIBLE);
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        // When noMoreData is true, the spinner is removed and the text switches to the
        // no-more-data message; when false, both go back to the loading state. Either way, this
        // view itself is then hidden.
        mProgressBar.clearAnimation();
        mProgressBar.setVisibility(noMoreData ? View.GONE : View.VISIBLE);
        mProgressText.setText(noMoreData ? "没有更多数据了" : "正在努力加载中...");
        setVisibility(View.GONE);
    }

    @Override
    public long onFinish(boolean success) {
        // Returns the same fixed 1500 whether or not loading succeeded.
        return 1500;

    }
}
