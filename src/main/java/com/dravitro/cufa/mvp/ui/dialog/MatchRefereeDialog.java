/*
 * A full-width match details dialog. It decodes a JSON match record with Gson, writes season,
 * competition, round and both team names into a title, and fills a RecyclerView with six sections
 * in fixed order. Weather, location and temperature are type 1 and hold one text row each, showing
 * "不详" when the value is empty. Main referee, linesmen and fourth official are type 2 and use the
 * record's lists as they stand. The match id goes to the adapter, and tv_close dismisses the
 * dialog.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.mvp.model.entity.DialogRefereesListEntity;
import com.dravitro.cufa.mvp.model.entity.MainBean;
import com.dravitro.cufa.mvp.model.entity.RefereesListEntity;
import com.dravitro.cufa.mvp.ui.adapter.DialogMatchRefereeAdapter;

import java.util.ArrayList;
import java.util.List;

public class MatchRefereeDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Width fraction returned by getDialogWith; no constructor changes it, so the dialog always
     * takes the full width.
     */
    private float mDialogWith = 1;
    private RecyclerView recyclerview;
    private TextView mTvClose;

    private DialogMatchRefereeAdapter adapter;
    private Context mContext;
    private String mJson;
    private String mMatchId;
    private TextView tv_titlename;

    /**
     * The same list is handed to the adapter's constructor in initView and then filled by
     * initdata.
     */
    private List<DialogRefereesListEntity.DataListBean> mDataList = new ArrayList<>();

    public MatchRefereeDialog(@NonNull Context context, String mJson, String mMatchId) {
        super(context);
        this.mContext = context;
        this.mJson = mJson;
        this.mMatchId = mMatchId;
    }

    /**
     * 解析比赛信息并填充天气、场地、温度及裁判列表
     */
    private void initdata(String json) {
        // A null JSON string leaves the title unchanged and the list empty.
        if (json != null) {
            RefereesListEntity mRefereesListEntity = new Gson().fromJson(json, RefereesListEntity.class);
            // There are no spaces between competition and round or around "VS"; for example season
            // "S", competition "C", round "R" and teams "H" and "A" give "S CR HVSA".
            tv_titlename.setText(mRefereesListEntity.getSeason_name() + " " + mRefereesListEntity.getCompetition_name() + mRefereesListEntity.getRound_name() + " " + mRefereesListEntity.getHome_team_name() + "VS" + mRefereesListEntity.getAway_team_name());


            DialogRefereesListEntity.DataListBean data = new DialogRefereesListEntity.DataListBean();
            data.setListname("天气");
            data.setImage(R.drawable.icon_weather);
            List<MainBean> mainList = new ArrayList<>();
            MainBean mainBean = new MainBean();
            // TextUtils.isEmpty treats null and "" alike, so both show "不详".
            mainBean.setMatch_name(TextUtils.isEmpty(mRefereesListEntity.getWeather()) ? "不详" : mRefereesListEntity.getWeather());
            mainList.add(mainBean);
            data.setMain(mainList);
            // Type 1 marks the single-text sections; the three referee sections below are type 2.
            data.setType(1);
            mDataList.add(data);

            DialogRefereesListEntity.DataListBean data1 = new DialogRefereesListEntity.DataListBean();
            data1.setListname("场地");
            data1.setImage(R.drawable.icon_dialog_location);
            List<MainBean> mainList1 = new ArrayList<>();
            MainBean mainBean1 = new MainBean();
            mainBean1.setMatch_name(TextUtils.isEmpty(mRefereesListEntity.getLocation()) ? "不详" : mRefereesListEntity.getLocation());
            mainList1.add(mainBean1);
            data1.setMain(mainList1);
            data1.setType(1);
            mDataList.add(data1);

            DialogRefereesListEntity.DataListBean data2 = new DialogRefereesListEntity.DataListBean();
            data2.setListname("温度");
            data2.setImage(R.drawable.icon_dialog_temperature);
            List<MainBean> mainList2 = new ArrayList<>();
            MainBean mainBean2 = new MainBean();
            mainBean2.setMatch_name(TextUtils.isEmpty(mRefereesListEntity.getTemperature()) ? "不详" : mRefereesListEntity.getTemperature());
            mainList2.add(mainBean2);
            data2.setMain(mainList2);
            data2.setType(1);
            mDataList.add(data2);

            DialogRefereesListEntity.DataListBean data3 = new DialogRefereesListEntity.DataListBean();
            data3.setListname("主裁判");
            data3.setImage(R.drawable.icon_dialog_referee);
            // The referee list is passed on as is, with no "不详" placeholder, so it may be null or
            // empty.
            data3.setMain(mRefereesListEntity.getMain());
            data3.setType(2);
            mDataList.add(data3);

            DialogRefereesListEntity.DataListBean data4 = new DialogRefereesListEntity.DataListBean();
            data4.setListname("助理裁判");
            data4.setImage(R.drawable.icon_dialog_referee2);
            data4.setMain(mRefereesListEntity.getLinesman());
            data4.setType(2);
            mDataList.add(data4);

            DialogRefereesListEntity.DataListBean data5 = new DialogRefereesListEntity.DataListBean();
            data5.setListname("第四官员");
            data5.setImage(R.drawable.icon_dialog_four);
            data5.setMain(mRefereesListEntity.getFourth());
            data5.setType(2);
            mDataList.add(data5);
            // Each initdata call appends six more sections without clearing the list, so a second
            // call would duplicate them.
            adapter.setdata(mDataList);
            adapter.setId(mMatchId);
            // One notifyDataSetChanged after all six sections are added redraws the list once.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected float getDialogWith() {
        return mDialogWith;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_matchreferee;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerview = findViewById(R.id.rv_list);
        mTvClose = findViewById(R.id.tv_close);
        tv_titlename = findViewById(R.id.tv_titlename);

        mTvClose.setOnClickListener(this);

        //布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(manager);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(manager);
        adapter = new DialogMatchRefereeAdapter(mDataList);
        recyclerview.setAdapter(adapter);
        // initdata writes to tv_titlename and the adapter, so it must run after both are assigned
        // above; called earlier it would throw NullPointerException.
        initdata(mJson);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }
}
