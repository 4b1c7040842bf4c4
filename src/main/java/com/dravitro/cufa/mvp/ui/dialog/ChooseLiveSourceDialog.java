/*
 * Centered dialog that lists live source links in a vertical RecyclerView and reports the one the
 * user taps. The caller supplies the links to the constructor and a listener through
 * setmOnLiveSourceChoosedListener. initDatas builds the adapter, whose item click forwards the
 * tapped link and closes the dialog. A layout-change listener keeps the list from growing past
 * half the display height, and the cancel button just dismisses.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.mvp.model.entity.MatchEntity;
import com.dravitro.cufa.mvp.ui.adapter.ChooseLiveSourceAdapter;

import java.util.List;

public class ChooseLiveSourceDialog extends BaseDialog implements View.OnClickListener {

    private Context mContext;
    private OnLiveSourceChoosedListener mOnLiveSourceChoosedListener;
    private TextView mTvCancel;
    private List<MatchEntity.MatchLinksBean> mList;
    private RecyclerView mRecycleView;
    private ChooseLiveSourceAdapter adapter;


    public interface OnLiveSourceChoosedListener {
        void onShooseChoosed(MatchEntity.MatchLinksBean bean);
    }

    public ChooseLiveSourceDialog(@NonNull Context context, List<MatchEntity.MatchLinksBean> mList) {
        super(context);
        this.mContext = context;
        this.mList = mList;
    }

    public void setmOnLiveSourceChoosedListener(OnLiveSourceChoosedListener mOnLiveSourceChoosedListener) {
        this.mOnLiveSourceChoosedListener = mOnLiveSourceChoosedListener;
    }

    @Override
    protected void initView() {
        super.initView();
        mRecycleView = findViewById(R.id.recycle_view);
        mTvCancel = findViewById(R.id.tv_cancel);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mTvCancel.setOnClickListener(this);
        /******************************
         * 动态设置RecyclerView的高度
         ******************************/
        mRecycleView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // After each layout the list's height is compared with half the display height and
                // capped to it: on a 1920 px tall display the cap is 960, so a list laid out at
                // 1200 is set to 960. The next layout then sees 960, which is not greater than the
                // cap, so the params are not replaced again. If there is no window the cap stays
                // 0.
                int height = mRecycleView.getHeight();

                Window window = getWindow();
                int heights = 0;
                if (window != null) {
                    Display d = window.getWindowManager().getDefaultDisplay();
                    heights = (int) (d.getHeight() * 0.5);
                }
                if (height > heights) {
                    // The new params are LinearLayout params with the width matching the parent,
                    // replacing whatever params the list had.
                    mRecycleView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heights));
                }

            }
        });
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // Without a list no adapter or layout manager is installed and the list stays empty.
        if (mList == null)
            return;
        adapter = new ChooseLiveSourceAdapter(mList);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<MatchEntity.MatchLinksBean>() {
            @Override
            public void onItemClick(View view, int viewType, MatchEntity.MatchLinksBean data, int position) {
                // The dialog only closes when a listener is set and the tapped item is non-null;
                // otherwise the tap does nothing.
                if (mOnLiveSourceChoosedListener != null && data != null) {
                    mOnLiveSourceChoosedListener.onShooseChoosed(data);
                    dismiss();
                }
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecycleView.setAdapter(adapter);
    }

    @Override
    public Window getWindow() {
        return super.getWindow();
    }


    @Override
    protected int getContentView() {
        return R.layout.dialog_choose_live_source;
    }

    @Override
    protected float getDialogWith() {
        // Width value passed to the base dialog; the bottom pickers use 1f, this one 0.7f.
        return 0.7f;
    }


    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel: {
                dismiss();
                break;
            }
            default:
                break;
        }
    }


}
