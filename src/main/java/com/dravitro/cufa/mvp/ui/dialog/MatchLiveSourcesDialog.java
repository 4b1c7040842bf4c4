/*
 * A full-width bottom sheet that lists live stream sources in a RecyclerView, with its two views
 * bound through ButterKnife. Tapping a row hands that LiveStreams entry to the LinkSelectListener,
 * if one is set, and dismisses the dialog; the cancel text only dismisses.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.mvp.model.entity.MatchDetailEntity;
import com.dravitro.cufa.mvp.ui.adapter.MatchLiveSourcesAdapter;

import java.util.List;

public class MatchLiveSourcesDialog extends BaseDialog {
    @BindView(R.id.rv_livesources)
    RecyclerView rvLivesources;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * The same list instance is given to the adapter, so a row's position indexes it directly in
     * the click handler.
     */
    private final List<MatchDetailEntity.LiveStreams> liveStreamsList;
    private LinkSelectListener selectListener;

    public MatchLiveSourcesDialog(@NonNull Context context, List<MatchDetailEntity.LiveStreams> liveStreamsList) {
        super(context);
        this.liveStreamsList = liveStreamsList;
    }

    public void setSelectListener(LinkSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_match_live_sources;
    }

    @Override
    protected float getDialogWith() {
        return 1;
    }

    /**
     * ButterKnife.bind assigns rvLivesources and tvCancel through
     * MatchLiveSourcesDialog_ViewBinding; initDatas and initEvents use both, so they must run
     * after this.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initDatas() {
        rvLivesources.setLayoutManager(new LinearLayoutManager(getContext()));
        MatchLiveSourcesAdapter adapter = new MatchLiveSourcesAdapter();
        adapter.setData(liveStreamsList);
        rvLivesources.setAdapter(adapter);
        adapter.setRecyclerItemClickListner(new BaseRecyclerAdapter.OnRecyclerItemClickListner() {
            @Override
            public void onItemClickListner(View v, int position) {
                // selectListener is read at tap time, so setSelectListener may be called after
                // construction; the dialog is dismissed whether or not a listener is set.
                if (selectListener != null) selectListener.onMatchLinkSelected(liveStreamsList.get(position));
                dismiss();
            }
        });
    }

    @Override
    protected void initEvents() {
        tvCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Anchors the window at the bottom with the PictureDialog animation style, as MatchListDialog
     * does.
     */
    @Override
    protected void getWindows(Window dialogWindow) {
        super.getWindows(dialogWindow);
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
            dialogWindow.setWindowAnimations(R.style.PictureDialog); // 添加动画
        }
    }

    public interface LinkSelectListener {
        void onMatchLinkSelected(MatchDetailEntity.LiveStreams bean);
    }
}
