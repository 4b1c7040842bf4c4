/*
 * Shows a month calendar for one channel, marks the days that have matches with a count, and lists
 * the matches of the selected day. initData reads the channel id, sets up the calendar and the
 * list, and scrolls to today; initVisible then asks the presenter for the current month's marked
 * days. The first onCalendarData response also requests today's match list. After that, a day tap
 * requests that day's list and a month change requests that month's marks. An EventBus event
 * updates single matches in the list.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.LRecyclerView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.TimMatchInfoEvent;
import com.dravitro.cufa.di.component.DaggerScheduleCalendaComponent;
import com.dravitro.cufa.mvp.contract.ScheduleCalendaContract;
import com.dravitro.cufa.mvp.model.entity.MatchCalendarEntity;
import com.dravitro.cufa.mvp.model.entity.MatchListEntity;
import com.dravitro.cufa.mvp.presenter.ScheduleCalendaPresenter;
import com.dravitro.cufa.mvp.ui.adapter.ScheduleCalendaAdapter;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScheduleCalendaActivity extends BaseManagerActivity<ScheduleCalendaPresenter> implements ScheduleCalendaContract.View
        ,LRecyclerView.LoadingListener ,CalendarView.OnCalendarSelectListener,CalendarView.OnMonthChangeListener {

    // 启动该Activity的Extra名字
    private static String EXTRANAME_CHANNEL_ID = "channel_id";
    @BindView(R.id.tv_bar)
    TextView mTvBar;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_finish)
    TextView toolbarFinish;
    @BindView(R.id.iv_setpre)
    ImageView ivSetpre;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.iv_setnext)
    ImageView ivSetnext;
    @BindView(R.id.fl_state)
    FrameLayout flState;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.recycle_view)
    LRecyclerView recycleView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;

    private ScheduleCalendaAdapter adapter;
    private String mChannel_id;
    /**
     * True until the first month data arrives; it gates the single automatic request for today's
     * match list.
     */
    private boolean firstLoad = true;


    /**
     * 启动该Activity的方法
     *
     * @param context 上下文
     * @param isBack  是否结束当前Activity
     * @param channel_id 频道ID
     */
    public static void start(Context context, boolean isBack, String channel_id) {
        Intent intent = new Intent(context, ScheduleCalendaActivity.class);
        intent.putExtra(EXTRANAME_CHANNEL_ID, channel_id);
        context.startActivity(intent);
        // With isBack true, context must be an Activity, because this cast is not checked.
        if (isBack)
            ((Activity) context).finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScheduleCalendaComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_schedule_calenda; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(true);
        setStatusBarHeight(mTvBar,true);
        toolbarTitle.setText(getString(R.string.schedule_calenda));
        mChannel_id = getIntent().getStringExtra(EXTRANAME_CHANNEL_ID);
        // These calls go to the no-argument initView and initData helpers below, not to the
        // framework overrides that take a Bundle. The listeners are set before the scroll, so any
        // callback the scroll causes reaches this activity.
        initView();
        initData();
        Map<String,String> map = new HashMap<>();
        // The base class receives the channel id under the key "channel_id".
        map.put("channel_id",mChannel_id);
        setNetExtr(map);
    }

    @Override
    protected void initVisible() {
        super.initVisible();
        if(mPresenter != null){
            // The first month request uses StringUtil.currentData() as its date; later months use
            // the first day of the month.
            mPresenter.getCalendarData(mChannel_id, StringUtil.currentData());
        }
    }
    protected void initView() {
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        tvYear.setText(String.valueOf(calendarView.getCurYear()));
        tvMonth.setText(String.valueOf(calendarView.getCurMonth()));
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; it is filled only by onCalendarMatchListSuccess and cleared before each
        // new day request.
        adapter = new ScheduleCalendaAdapter(new ArrayList<>());
        // Load-more is turned off, which is why the LoadingListener callbacks below have empty
        // bodies.
        recycleView.setLoadingMoreEnabled(false);
        recycleView.setAdapter(adapter);
        recycleView.setLoadingListener(this);

    }

    @OnClick({R.id.iv_setnext,R.id.iv_setpre, R.id.toolbar_back})
    public void Click(View v){
        // Any other id falls through the switch and is ignored.
        switch (v.getId()){
            case R.id.iv_setpre:
                calendarView.scrollToPre(true);
                break;
            case R.id.iv_setnext:
                calendarView.scrollToNext(true);
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }


    protected void initData() {
        int year = calendarView.getCurYear();
        int month = calendarView.getCurMonth();
        int day =  calendarView.getCurDay();
        // Moves the calendar to today's date as reported by the calendar view.
        calendarView.scrollToCalendar(year,month,day);
    }


    @Override
    public void showMessage(@NonNull String message) {
    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }


    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The header follows every selection, but only a user click, where isClick is true, loads
        // a new match list.
        tvYear.setText(String.valueOf(calendar.getYear()));
        tvMonth.setText(String.valueOf(calendar.getMonth()));
        if(isClick){
            if(mPresenter != null){
                adapter.clearData();
                // The date is built without zero padding, so month 3 and day 5 appear as -3-5, not
                // -03-05.
                mPresenter.getCalendarMatchList(mChannel_id,calendar.getYear()+"-"+calendar.getMonth()+"-"+calendar.getDay());
            }
        }

    }

    @Override
    public void onMonthChange(int year, int month) {
        tvYear.setVisibility(View.VISIBLE);
        tvYear.setText(String.valueOf(year));
        tvMonth.setText(String.valueOf(month));
        if(mPresenter != null){
            // The day is always the literal "01" while the month is unpadded, so month 7 is sent
            // as year-7-01.
            mPresenter.getCalendarData(mChannel_id,year+"-"+month+"-01");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RequestUtil.create().disDispose();
    }

    @Override
    public void onloadStart() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefreshComplete(boolean isOk) {

    }

    @Override
    public void onLoadEnd(int state) {

    }

    @Override
    public void onCalendarData(MatchCalendarEntity matchCalendarEntity) {
        if(matchCalendarEntity != null && matchCalendarEntity.getCalendar() != null){
            // Old marks are cleared and the new map is then set, so only the days in the latest
            // response carry a count.
            calendarView.clearSchemeDate();
            Map<String, Calendar> map = new  HashMap<>();

            List<MatchCalendarEntity.CalendarBean> list = matchCalendarEntity.getCalendar();
            for (int i = 0;i<list.size();i++){
                if(list.get(i) == null){
                    continue;
                }
                Calendar dateCalendar = getSchemeCalendar(list.get(i));
                if(dateCalendar != null){
                    // The map is keyed by the Calendar's toString(); two entries for the same day
                    // leave only the later one.
                    map.put(dateCalendar.toString(),dateCalendar);
                }
            }
            calendarView.setSchemeDate(map);
            // Only the first response loads today's list. Later month responses redraw the marks
            // only, so changing the month leaves the shown list unchanged.
            if(firstLoad){
                firstLoad = false;
                if(mPresenter != null){
                    // The rows are cleared before the request so the previous list is not shown
                    // while loading.
                    adapter.clearData();
                    mPresenter.getCalendarMatchList(mChannel_id,calendarView.getCurYear()+"-"+calendarView.getCurMonth()+"-"+calendarView.getCurDay());
                }
            }
        }
    }


    @Override
    public void onCalendarMatchListSuccess(MatchListEntity matchListEntity) {
        if(matchListEntity != null){
            // A null entity leaves the list as it is, and it was already cleared before the
            // request.
            adapter.setData(matchListEntity.getMatch_list());
        }
    }
    private Calendar getSchemeCalendar(MatchCalendarEntity.CalendarBean calendarBean) {
        // A bean that is null or has an empty day produces no mark, and the caller skips it.
        if(calendarBean == null || TextUtils.isEmpty(calendarBean.getDay())){
            return null;
        }
        Calendar calendar = null;
        Date date;
        try {
            // The day string is parsed as yyyy-MM-dd and split back into zero-padded parts; for
            // example, parts "07" and "03" become month 7 and day 3 after parseInt. If parsing
            // fails, calendar stays null and the caller skips the day.
            date = new SimpleDateFormat("yyyy-MM-dd").parse(calendarBean.getDay());
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
            SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
            String year = yearFormat.format(date);
            String mouth = monthFormat.format(date);
            String day = dayFormat.format(date);
            calendar = new Calendar();
            calendar.setYear(StringUtil.parseInt(year));
            calendar.setMonth(StringUtil.parseInt(mouth));
            calendar.setDay(StringUtil.parseInt(day));
            // The label is the match count followed by 场; for example, num 3 shows "3场".
            calendar.setScheme(calendarBean.getNum() + "场");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return calendar;
    }

    /**
     * 收到比赛信息事件后更新列表
     * @param timMatchInfoEvent 比赛信息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TimMatchInfoEvent(TimMatchInfoEvent timMatchInfoEvent) {
        // The event is ignored when it or its payload is null, or when the adapter has not been
        // created yet.
        if(timMatchInfoEvent != null
                && timMatchInfoEvent.getTimMatchInfoEntity() != null){
            if(adapter != null){
                adapter.upData(timMatchInfoEvent.getTimMatchInfoEntity());
            }
        }
    }

}
