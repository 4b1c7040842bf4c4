/*
 * A full-width dialog that loads every competition and lists it, passing on the tag that was
 * handed to the constructor. initDatas sets up the list and adapter, animates the container, then
 * sends the request. Its callback either puts a state view in the container or fills the adapter.
 * While the dialog is shown it is registered on the default EventBus and closes itself when a
 * HotCompetitionsEntity is posted. show registers and dismiss unregisters, so the two must stay
 * paired.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.mvp.model.entity.AllCompetitionsEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HotCompetitionsEntity;
import com.dravitro.cufa.mvp.ui.adapter.AllCompetitionAdapter;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllMatchTagDialog extends BaseDialog {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;

    //选中的tag
    private HotCompetitionsEntity selectTab;

    private AllCompetitionAdapter adapter;

    public AllMatchTagDialog(@NonNull Context context, HotCompetitionsEntity selectTab) {
        super(context);
        this.selectTab = selectTab;
    }


    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);

        if (window != null) {
            window.setWindowAnimations(R.style.PictureDialog);
        }

    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {

        if (view.getId() == R.id.iv_close) {
            dismiss();
        }

    }

    @Override
    protected void initDatas() {
        super.initDatas();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AllCompetitionAdapter();
        recyclerView.setAdapter(adapter);

        ViewUtil.create().setAnimation(getContext(), mFlContainer);

        //获取所有赛事
        RequestUtil.create().getAllCompetitions(new BaseDataCallBack<List<AllCompetitionsEntity>>() {
            @Override
            public void getData(BaseEntity<List<AllCompetitionsEntity>> entity) {

                // A null response counts as a failure. Because the adapter is still empty on first
                // load, state 2 goes to the container.
                if (entity == null) {
                    loadState(2);
                    return;
                }

                // Any code other than 0 is an error: the server's message is shown in a toast and
                // state 2 is used.
                if (entity.getCode() != 0) {
                    loadState(2);
                    ToastUtil.create().showToast(entity.getMessage());
                    return;
                }

                // State 4 matches neither 1 nor 2, so loadState takes the single-argument setView
                // branch. It runs before setData, so the adapter is still empty at that point on
                // the first load.
                loadState(4);

                adapter.setData(entity.getData());
                adapter.setSelectTab(selectTab);

            }
        });

    }


    /**
     * States 1 and 2 reach ViewUtil's numbered overload only while the adapter has no items. Any
     * other state, or a list that already has items, calls setView(mFlContainer). For example, a
     * state 2 with 20 items already loaded still takes that single-argument branch.
     */
    private void loadState(int type) {
        if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
            if (type == 2) {
                ViewUtil.create().setView(getContext(), mFlContainer, 2);
            } else if (type == 1) {
                ViewUtil.create().setView(getContext(), mFlContainer, 1);
            } else {

                ViewUtil.create().setView(mFlContainer);

            }
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }


    /**
     * Runs on the main thread for any HotCompetitionsEntity posted on the default bus. The entity
     * itself is ignored, and receiving one just closes the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectTab(HotCompetitionsEntity entity) {
        dismiss();

    }


    @Override
    public void show() {
        super.show();

        // Registering after super.show() means events are received only once the dialog is
        // showing.
        EventBus.getDefault().register(this);
    }

    @Override
    public void dismiss() {

        // Unregistering happens here, so every closing path drops the registration: the close
        // button, the event subscriber, and callers of dismiss.
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_allmatch_tag;
    }

    @Override
    protected float getDialogWith() {
        return 1f;
    }
}
