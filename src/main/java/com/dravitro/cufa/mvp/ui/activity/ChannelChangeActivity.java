/*
 * Lets the user edit one of three channel lists chosen by the "channelType" extra: "1" home, "2"
 * match, "3" data channels. init reads the list's JSON from Preferences (the user copy, else the
 * local one), parses it with Gson and gives ChannelView a map of section title to item array.
 * Through OnChannelListener, tapping an item closes the screen and then posts a ChannelChangeEvent
 * carrying that item's id. Finishing an edit saves the list back to the user preference and posts
 * an event with no id. An unknown or missing type shows no sections and no title, and both
 * callbacks then do nothing.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.ChannelChangeEvent;
import com.dravitro.cufa.mvp.model.entity.DataLableEntity;
import com.dravitro.cufa.mvp.model.entity.HomeTypeEntity;
import com.dravitro.cufa.mvp.model.entity.MatchLableEntity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.view.ChannelView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChannelChangeActivity extends BaseManagerActivity implements ChannelView.OnChannelListener {

    /**
     * Intent extra key shared by start and initData; its value is compared as a string ("1", "2"
     * or "3") and is never parsed as a number.
     */
    private static final String CHANNEL_TYPE = "channelType";
    private String TAG = getClass().getSimpleName();
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_finish)
    TextView toolbarFinish;
    @BindView(R.id.channelView)
    ChannelView channelView;
    /**
     * Maps section title to item array; LinkedHashMap keeps insertion order, so for type "1" the
     * "我的频道" section comes before the optional "频道推荐" section.
     */
    private Map<String, Object[]> channels = new LinkedHashMap<>();

    private List<HomeTypeEntity> homeLableEntityList = new ArrayList<>();
    private List<MatchLableEntity.ChannelListBean> matchLableEntityList = new ArrayList<>();
    private List<DataLableEntity> dataLableEntityList = new ArrayList<>();
    /**
     * Read once in initData and used by init, channelItemClick and channelFinish; it is null when
     * the extra is absent, and every "equals" check treats null as no match.
     */
    private String channelType;

    /**
     * Opens the screen for the given type; when isFish is true the caller is finished right after
     * starting it, which requires context to be an Activity.
     */
    public static void start(Context context, boolean isFish, String channelType) {
        Intent intent = new Intent(context, ChannelChangeActivity.class);
        intent.putExtra(CHANNEL_TYPE, channelType);
        context.startActivity(intent);
        if (isFish)
            ((Activity) context).finish();
    }

    /**
     * Both toolbar buttons only close the screen; saving goes through channelFinish, not through
     * this method.
     */
    @OnClick({R.id.toolbar_back, R.id.toolbar_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_finish:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_channel_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        // The finish button is hidden, so back is the only toolbar action; its text is still set
        // at the end of this method.
        toolbarFinish.setVisibility(View.GONE);


        // channelType must be assigned before init(), which branches on it; for an unknown type
        // the title is left as the layout has it.
        channelType = getIntent().getStringExtra(CHANNEL_TYPE);
        init();
        if ("1".equals(channelType)) {
            toolbarTitle.setText("管理我的频道");
        } else if ("2".equals(channelType)) {
            toolbarTitle.setText("赛程");
        } else if ("3".equals(channelType)) {
            toolbarTitle.setText("数据");
        }
        toolbarFinish.setText("完成");
    }

    /**
     * Builds the channels map for the current type and hands it to channelView with this activity
     * as listener; the view is still set up when no JSON exists or parsing fails, and then gets an
     * empty map.
     */
    private void init() {
        if ("1".equals(channelType)) {
            String json = Preferences.getUserHomeLable();
            // The user-edited list wins; the stored default is used only when the user copy is
            // null or empty.
            if (TextUtils.isEmpty(json))
                json = Preferences.getLocalHomeLable();
            if (!StringUtil.isEmpty(json)) {
                try {
                    // A malformed string throws here; a JSON "null" yields null, and the size()
                    // call that follows throws. The catch below handles both cases.
                    homeLableEntityList = new Gson().fromJson(json, new TypeToken<List<HomeTypeEntity>>() {
                    }.getType());
                    List<HomeTypeEntity> myList = new ArrayList<>();
                    List<HomeTypeEntity> recommend = new ArrayList<>();
                    for (int i = 0; i < homeLableEntityList.size(); i++) {
                        HomeTypeEntity homeTypeEntity = homeLableEntityList.get(i);
                        // Items whose is_add is not "1" go to my channels, the rest to
                        // recommended; among my channels, is_move not "1" marks the item fixed at
                        // its index in myList. Example: A(is_add "0", is_move "0"), B(is_add "1"),
                        // C(is_add "0", is_move "1") give my channels [A, C] with index 0 fixed,
                        // and recommended [B].
                        if (!"1".equals(homeTypeEntity.getIs_add())) {
                            myList.add(homeTypeEntity);
                            if (!"1".equals(homeTypeEntity.getIs_move()))
                                channelView.setFixedChannel(myList.size() - 1);
                        } else {
                            recommend.add(homeTypeEntity);
                        }
                    }
                    HomeTypeEntity[] myChannels = new HomeTypeEntity[myList.size()];
                    myList.toArray(myChannels);
                    channels.put("我的频道", myChannels);
                    HomeTypeEntity[] recommendChannels = new HomeTypeEntity[recommend.size()];
                    recommend.toArray(recommendChannels);
                    // An empty recommended section is left out of the map, so only my channels are
                    // shown.
                    if (recommendChannels.length > 0)
                        channels.put("频道推荐", recommendChannels);
                } catch (Exception e) {
                    // The failure is only printed; execution still reaches setChannels below.
                    e.printStackTrace();
                }
            }
        } else if ("2".equals(channelType)) {
            String json = Preferences.getUserMatchLable();
            if (TextUtils.isEmpty(json))
                json = Preferences.getLocalMatchLable();
            if (!StringUtil.isEmpty(json)) {
                try {
                    matchLableEntityList = new Gson().fromJson(json, new TypeToken<List<MatchLableEntity.ChannelListBean>>() {
                    }.getType());
                    // Copies every parsed entry, in order, into a single section with no
                    // filtering.
                    List<MatchLableEntity.ChannelListBean> matchList = new ArrayList<>();
                    for (int i = 0; i < matchLableEntityList.size(); i++) {
                        matchList.add(matchLableEntityList.get(i));
                    }
                    MatchLableEntity.ChannelListBean[] myChannels = new MatchLableEntity.ChannelListBean[matchList.size()];
                    matchList.toArray(myChannels);
                    channels.put("点击切换赛事", myChannels);
                    // Types "2" and "3" share this section title and call setNoNeedDelete(true);
                    // type "1" never calls it.
                    channelView.setNoNeedDelete(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("3".equals(channelType)) {
            String json = Preferences.getUserDataLable();
            if (TextUtils.isEmpty(json))
                json = Preferences.getLocalDataLable();
            if (!StringUtil.isEmpty(json)) {
                try {
                    dataLableEntityList = new Gson().fromJson(json, new TypeToken<List<DataLableEntity>>() {
                    }.getType());
                    // Entries go into one section unchanged, in parse order.
                    DataLableEntity[] myChannels = new DataLableEntity[dataLableEntityList.size()];
                    dataLableEntityList.toArray(myChannels);
                    channels.put("点击切换赛事", myChannels);
                    channelView.setNoNeedDelete(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs for every type, after the fixed-channel and no-delete flags have been set on the
        // view.
        channelView.setChannels(channels);
        channelView.setOnChannelItemClickListener(this);

    }

    /**
     * Closes this screen, then 500 ms later posts a ChannelChangeEvent with change type 2, the
     * given numeric type and the chosen id. new Handler() uses the calling thread's looper, so the
     * post runs on that thread. The int parameter channelType shadows the String field of the same
     * name.
     */
    private void setChannelId(final int channelType, final String channelId) {
        finish();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ChannelChangeEvent changeEvent = new ChannelChangeEvent();
                changeEvent.setChangeType(2);//点击切换频道
                changeEvent.setChannelType(channelType);//改变当前频道
                changeEvent.setChannel_id(channelId);
                EventBus.getDefault().post(changeEvent);
            }
        }, 500);
    }

    @Override
    public void channelItemClick(int index, Object data) {
        if ("1".equals(channelType)) {
            HomeTypeEntity homeTypeEntity = (HomeTypeEntity) data;
            String channelId = homeTypeEntity.getChannel_id();
            setChannelId(1, channelId);
        } else if ("2".equals(channelType)) {
            MatchLableEntity.ChannelListBean channelListBean = (MatchLableEntity.ChannelListBean) data;
            String channelId = channelListBean.getId();
            setChannelId(2, channelId);
        } else if ("3".equals(channelType)) {
            DataLableEntity dataLableEntity = (DataLableEntity) data;
            String channelId = dataLableEntity.getCompetition_id();
            setChannelId(3, channelId);
        }
    }

    @Override
    public void channelFinish(List<Object> data) {
        if ("1".equals(channelType)) {
            Preferences.setUserHomeLable(new Gson().toJson(data));
            //发送首页频道改变事件
            ChannelChangeEvent changeEvent = new ChannelChangeEvent();
            changeEvent.setChangeType(2);
            changeEvent.setChannelType(1);//首页
            EventBus.getDefault().post(changeEvent);
        } else if ("2".equals(channelType)) {
            Preferences.setUserMatchLable(new Gson().toJson(data));
            //发送赛程频道改变事件
            ChannelChangeEvent changeEvent = new ChannelChangeEvent();
            changeEvent.setChangeType(2);
            changeEvent.setChannelType(2);//赛程
            EventBus.getDefault().post(changeEvent);
        } else if ("3".equals(channelType)) {
            Preferences.setUserDataLable(new Gson().toJson(data));
            //发送数据频道改变事件
            ChannelChangeEvent changeEvent = new ChannelChangeEvent();
            changeEvent.setChangeType(2);
            changeEvent.setChannelType(3);//数据
            EventBus.getDefault().post(changeEvent);
        }
    }
}
