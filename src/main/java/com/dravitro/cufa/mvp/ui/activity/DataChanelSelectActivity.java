/*
 * Lists match data labels kept in Preferences as JSON. When one is picked, the screen finishes,
 * and half a second later it posts a ChannelChangeEvent carrying that label's competition id on
 * the default EventBus. initData only sets the status bar and title; the list itself is built in
 * initVisible. The toolbar back icon finishes the screen.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.ChannelChangeEvent;
import com.dravitro.cufa.mvp.model.entity.DataLableEntity;
import com.dravitro.cufa.mvp.model.entity.MatchsDataLableEntity;
import com.dravitro.cufa.mvp.ui.adapter.DialogMatchDataAdapter;
import com.dravitro.cufa.mvp.ui.adapter.DialogMatchDataItemAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DataChanelSelectActivity extends BaseManagerActivity {


    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * When isFinish is true, context must be an Activity, or the cast throws ClassCastException.
     */
    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, DataChanelSelectActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false,false);
        mToolbarTitle.setText("赛事数据");
    }

    @Override
    protected void initVisible() {
        super.initVisible();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        mRvList.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the list does not dispatch nested scroll events to a
        // scrolling parent.
        mRvList.setNestedScrollingEnabled(false);
        String matchLable = Preferences.getLocalMatchesDataLable();
        // Any failure in parsing or adapter setup is caught below and only printed, and the list
        // is then left without an adapter.
        try {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass captures the full List<MatchsDataLableEntity> type,
            // so Gson builds typed elements instead of generic maps.
            Type type = new TypeToken<List<MatchsDataLableEntity>>() {
            }.getType();
            // Gson returns null when the stored string is null or empty.
            List<MatchsDataLableEntity> options2Items1 = gson.fromJson(matchLable, type);
            DialogMatchDataAdapter dialogMatchDataAdapter = new DialogMatchDataAdapter(options2Items1);
            dialogMatchDataAdapter.setCallBack(new DialogMatchDataItemAdapter.ClickCallBack() {
                @Override
                public void onClick(DataLableEntity groupBean) {
                    // The screen finishes first. The event is posted 500 ms later from a Handler
                    // on the main looper, so subscribers receive it after this screen has started
                    // closing.
                    finish();
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                            ChannelChangeEvent channelChangeEvent=new ChannelChangeEvent();
                            // The change type and channel type are fixed for every pick; only the
                            // channel id varies with the chosen label.
                            channelChangeEvent.setChangeType(2);
                            channelChangeEvent.setChannelType(3);
                            // groupBean is captured from the callback parameter, so it must stay
                            // effectively final for the Runnable to use it.
                            channelChangeEvent.setChannel_id(groupBean.getCompetition_id());
                            EventBus.getDefault().post(channelChangeEvent);
                        }
                    }, 500);
                }
            });
            mRvList.setAdapter(dialogMatchDataAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_data_chanel_select;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.toolbar_back})
    public void onClick(View view) {
        // Clicks that ClickUtil.isFastClick flags for this id are ignored, on top of the binding's
        // own debouncing.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }


}
