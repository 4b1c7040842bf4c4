/*
 * Shows the list loaded from region.json, keyed by the upper-case first pinyin letter of each
 * name, with a side letter bar that scrolls to the first entry for the touched letter. initData
 * does all the setup: it parses the JSON with Gson into RegionEntity, wraps each entry in an
 * AZItemEntity through fillData, sorts with LettersComparator and builds NationItemAdapter, whose
 * lookup serves the side bar. The customer-service icon opens a dialog that can copy the support
 * address, and a MajorEvent closes the screen.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.entity.AZItemEntity;
import com.dravitro.cufa.data.entity.RegionEntity;
import com.dravitro.cufa.data.event.MajorEvent;
import com.dravitro.cufa.mvp.ui.adapter.NationItemAdapter;
import com.dravitro.cufa.mvp.ui.dialog.CurrencyDialog;
import com.dravitro.cufa.util.AssessUtil;
import com.dravitro.cufa.util.LettersComparator;
import com.dravitro.cufa.util.PinyinUtils;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.view.AZSideBarView;
import com.dravitro.cufa.view.AZTitleDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 民族选择
 */

public class CufaNationActivity extends BaseManagerActivity {


    /**
     * isFinish requires an Activity context, because the cast would otherwise throw
     * ClassCastException.
     */
    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, CufaNationActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView Mrvright;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rcy_nation)
    RecyclerView mRecyclerView;
    @BindView(R.id.bar_list)
    AZSideBarView mBarList;

    /**
     * Kept as a field because the side-bar listener asks it for the first position of each letter.
     */
    private NationItemAdapter mAdapter;

    @Override
    public void initData(@Nullable Bundle bundle) {
        setStatusBar(false);
        mIvBack.setOnClickListener(view -> {
            finish();
        });
        mTvTitle.setText("民族");
        Mrvright.setVisibility(View.VISIBLE);
        Mrvright.setImageResource(R.drawable.cufa_customer);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);

        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(mActivity)));
        // Reading, parsing and sorting all run synchronously on the UI thread during initData.
        String json = AssessUtil.getJson("region.json", this);
        List<RegionEntity.RegionBean> regionList = new Gson().fromJson(json, RegionEntity.class).getRegion();
        List<AZItemEntity<RegionEntity.RegionBean>> entityList = fillData(regionList);
        // Sorting happens before the adapter is built, so the side bar's positions refer to the
        // sorted order.
        Collections.sort(entityList, new LettersComparator());
        mRecyclerView.setAdapter(mAdapter = new NationItemAdapter(entityList));

        //侧边栏选择监听
        mBarList.setOnLetterChangeListener(new AZSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // -1 means no entry carries the letter, and the touch is ignored. A
                // LinearLayoutManager puts the entry at the top with offset 0; other managers fall
                // back to scrollToPosition.
                int position = mAdapter.getSortLettersFirstPosition(letter);
                if (position != -1) {
                    if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else {
                        mRecyclerView.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_nation;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    //填充AZItemEntity
    private List<AZItemEntity<RegionEntity.RegionBean>> fillData(List<RegionEntity.RegionBean> regions) {
        List<AZItemEntity<RegionEntity.RegionBean>> cityItems = new ArrayList<>();
        // Each region gets exactly one item, so the output has the same size and order as the
        // input until the caller sorts it.
        for (RegionEntity.RegionBean region : regions) {
            AZItemEntity<RegionEntity.RegionBean> cityItem = new AZItemEntity<>();
            cityItem.setValue(region);
            // Example: a name whose pinyin begins with 'h' gets the key 'H', while a first
            // character outside A–Z, such as a digit, gets '#'. An empty pinyin string would make
            // substring throw.
            String letter = PinyinUtils.getPingYin(region.getName()).substring(0, 1).toUpperCase();
            if (letter.matches("[A-Z]")) {
                cityItem.setSortLetters(letter.toUpperCase());
            } else {
                cityItem.setSortLetters("#");
            }
            cityItems.add(cityItem);
        }
        return cityItems;

    }

    @OnClick({R.id.iv_right})
    public void onclick(View view) {
        // Only iv_right is routed here; the back icon uses the lambda from initData.
        switch (view.getId()) {
            case R.id.iv_right:
                showdialog();
                break;
        }
    }

    public void showdialog() {

        // Works like the major screen's dialog: it is shown before being filled, and only the copy
        // button (SELECT_FINISH) acts, passing the displayed address to StringUtil.copyUrl.
        CurrencyDialog dialog = new CurrencyDialog(this);
        dialog.show();
        dialog.setTitleText("客服邮箱");
        dialog.setTitleColor(R.color.color_12);
        dialog.setContentText("service@company.example");
        dialog.setContentTextColor(R.color.color_a5);
        dialog.setText("取消", "复制");
        //弹窗事件
        dialog.setOnClickCallback(new BaseDialog.OnClickCallback() {
            @Override
            public void onClickType(int clickType) {
                switch (clickType) {
                    case 0://取消
                        break;
                    case CurrencyDialog.SELECT_FINISH: //复制
                        StringUtil.copyUrl(CufaNationActivity.this, "service@company.example");
                        break;
                }

            }
        });

    }

    //收到事件后关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MajorEvent(MajorEvent majorEvent) {
        // Listens for the same MajorEvent as CufaMajorActivity, so one post closes both screens
        // when both are subscribed.
        finish();
    }
}
