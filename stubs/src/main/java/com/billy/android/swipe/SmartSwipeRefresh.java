// Stand-in for SmartSwipe: SmartSwipeRefresh's header and footer interfaces, as the app's MyHeader / MyFooter implement them.
package com.billy.android.swipe;

import android.view.View;

public class SmartSwipeRefresh {

    /** Common calls of a refresh header or footer. direction is true for a pull from the top edge. */
    public interface SmartSwipeRefreshFeature {
        /** The view shown while the header or footer is pulled into sight. */
        View getView();

        void onInit(boolean direction);

        void onStartDragging();

        /** progress runs from 0 (hidden) to 1 (fully pulled out). */
        void onProgress(boolean direction, float progress);

        /** Data loading has started. */
        void onDataLoading();

        /** Loading ended; returns how long (ms) the result stays in sight before it is hidden. */
        long onFinish(boolean success);

        void onReset();
    }

    public interface SmartSwipeRefreshHeader extends SmartSwipeRefreshFeature {
    }

    public interface SmartSwipeRefreshFooter extends SmartSwipeRefreshFeature {
        void setNoMoreData(boolean noMoreData);
    }
}
