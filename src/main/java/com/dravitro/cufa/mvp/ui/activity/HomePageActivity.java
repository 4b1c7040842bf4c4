/*
 * Shows a one-time promotional popup as a translucent activity, and remembers when the user closed
 * it. start loads the first image of the springscreen list with Glide, and only once that image is
 * ready does showSpringScreen decide from show_times and the saved close record whether to launch.
 * The launched activity builds a one-page ViewPager from that entry. It can be dismissed through
 * the close button, which saves a dated close record, through a tap on the root view, or through a
 * CloseHomePageActivityEvent on the EventBus. saveAccount and getDataBeanList share a single
 * preference key, and that key holds at most one close record.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.dravitro.cufa.R;
import com.dravitro.cufa.data.event.CloseHomePageActivityEvent;
import com.dravitro.cufa.mvp.model.entity.OperationPositionEntity;
import com.dravitro.cufa.mvp.model.entity.OpreationPositionNewEntity;
import com.dravitro.cufa.mvp.ui.dialog.HomePageDiaogStage;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.RequestUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageActivity extends FragmentActivity {
    /**
     * Fragments for the pager; the adapter reads this array, so it must be filled before the
     * adapter is set.
     */
    private HomePageDiaogStage [] stages;
    /**
     * Index of the indicator dot that is currently enabled; the page listener disables this one
     * before enabling the next.
     */
    private int eventCusor = 0;

    /**
     * Returns without doing anything when the list is null or empty, or when the first image URL
     * is empty. Otherwise the launch waits until Glide has delivered the image, so the popup opens
     * with its picture ready, and if the load fails the popup is never shown.
     */
    public static void start(Context context, OperationPositionEntity operationPositionEntity){
        if (operationPositionEntity != null && operationPositionEntity.getSpringscreen() != null && operationPositionEntity.getSpringscreen().size()>0){
            if (TextUtils.isEmpty(operationPositionEntity.getSpringscreen().get(0).getImage())){
                return;
            }
            Glide.with(context).load(operationPositionEntity.getSpringscreen().get(0).getImage()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    showSpringScreen(context, operationPositionEntity);
                }
            });
        }
    }

    /**
     * Reloaded from preferences on every showSpringScreen call; it is null when nothing is stored
     * or the stored JSON fails to parse.
     */
    public static List<OpreationPositionNewEntity> accountList;

    /**
     * A show_times of "1" skips any entry whose unique_id is in Preferences.getOperation(), and
     * "3" always shows. Any other value is suppressed only if the stored record has the same id,
     * is marked closed, and is dated today. For example, a record {id "A", close true, time today}
     * hides entry "A", but the same record dated yesterday lets it show.
     */
    private static void showSpringScreen(Context context, OperationPositionEntity operationEntity) {
        accountList = getDataBeanList();
        OperationPositionEntity.FirstpageBean bean = operationEntity.getSpringscreen().get(0);
        String showTimes = bean.getShow_times();
        if (TextUtils.equals(showTimes, "1")) {
            for (String str : Preferences.getOperation()) {
                if (TextUtils.equals(str, bean.getUnique_id())) {    //已展示过不再展示
                    return;
                }
            }
            Intent intentI = new Intent(context, HomePageActivity.class);
            intentI.putExtra("data", operationEntity);
            context.startActivity(intentI);
        } else if (TextUtils.equals(showTimes, "3")) {
            Intent intentI = new Intent(context, HomePageActivity.class);
            intentI.putExtra("data", operationEntity);
            context.startActivity(intentI);
        } else {
            if (accountList == null || accountList.size() <= 0) {

            } else {
                if (TextUtils.equals(accountList.get(0).getUnique_id(),bean.getUnique_id()) && accountList.get(0).isClose() && TextUtils.equals(accountList.get(0).getTime(),DateUtil.getYearMonthsDay())){
                    //同一天同ID关闭过不再显示
                  return;
                }
            }
            Intent intentI = new Intent(context, HomePageActivity.class);
            intentI.putExtra("data", operationEntity);
            context.startActivity(intentI);
        }
    }

    protected void step(View view) {

        // Scales from 80% to full size around the parent's centre, giving a pop-in effect.
        ScaleAnimation moveAnimt = new ScaleAnimation(
                0.8f, 1.0f, 0.8f, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.5f,
                Animation.RELATIVE_TO_PARENT, 0.5f);
        moveAnimt.setDuration(700);
        moveAnimt.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float v) {
                // An elastic ease-out curve: at v=0 it gives 2^0·sin(−π/2)+1 = 0, and at v=1 it
                // gives about 0.5/1024+1 ≈ 1.0005, swinging past 1 and settling in between.
                double d = Math.pow(2,-10*v)*Math.sin((v-0.3f/4)*(2*Math.PI)/0.3f)+1;
                return (float)d;
            }
        });
        view.startAnimation(moveAnimt);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The "data" extra is the Serializable entity that showSpringScreen puts into the Intent;
        // a missing or empty extra makes initView call finish.
        setContentView(R.layout.home_page_dialog);
        initView((OperationPositionEntity) getIntent().getSerializableExtra("data"));
        // Registration still runs when initView has already called finish; onDestroy unregisters
        // in either case.
        EventBus.getDefault().register(this);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);//背景透明
    }


    /**
     * Any exception while building the popup closes it instead of leaving a half-built window.
     */
    protected void initView(OperationPositionEntity data){
        try{
            LinearLayout llIndicator = findViewById(R.id.ll_indicator);
            ImageView closeBtn = findViewById(R.id.iv_home_btn_close);
            ViewPager pager = findViewById(R.id.home_page_vp);
            step(pager);
            if (data != null && data.getSpringscreen() != null && data.getSpringscreen().size()>0){
                // The page count is fixed at 1, so only the first springscreen entry is shown,
                // whatever the size of the list.
                int total = 1;
                //初始化页面框架并设置数量
                stages = new HomePageDiaogStage[total];

                for (int i=0; i< stages.length; i++){
                    stages[i] = new HomePageDiaogStage(data.getSpringscreen().get(i));
                    View view = new View(this);
                    view.setBackgroundResource(R.drawable.home_page_circle_indicator);
                    view.setEnabled(false);
                    // The dots are created hidden, so they only keep track of the current page and
                    // are never seen.
                    view.setVisibility(View.GONE);
                    // LinearLayout.LayoutParams sizes are raw pixels, so the dots are 21×21 px
                    // with a 12 px gap before every dot after the first.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(21,21);
                    if (i!=0){
                        layoutParams.leftMargin = 12;
                    }
                    llIndicator.addView(view, layoutParams);
                }

                pager.setAdapter(new NotifyPagerAdapter(getSupportFragmentManager()));

                eventCusor = 0;
                // Enables the first dot to match page 0; eventCusor has to agree with it, because
                // the page listener disables the dot at eventCusor.
                llIndicator.getChildAt(eventCusor).setEnabled(true);
                pager.setCurrentItem(0);
            }else {
                //没有数据则关闭页面
               finish();
            }

            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Sends the "dssHome_closePopup" event through RequestUtil before the
                    // dismissal is recorded.
                    RequestUtil.create().dessUpData("dssHome_closePopup");
                    if (data != null && data.getSpringscreen() != null && data.getSpringscreen().size()>0){
                        // This dated close record is what the default branch of showSpringScreen
                        // compares, so closing with this button hides the same entry for the rest
                        // of the day.
                        OpreationPositionNewEntity accountEntity = new OpreationPositionNewEntity();
                        accountEntity.setClose(true);
                        accountEntity.setUnique_id(data.getSpringscreen().get(0).getUnique_id());
                        accountEntity.setTime(DateUtil.getYearMonthsDay());
                        saveAccount(accountEntity);
                    }
                    finish();
                }
            });

            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                    // Uses the scroll's left-hand position i to move the enabled dot; with a
                    // single page, i is always 0.
                    llIndicator.getChildAt(eventCusor).setEnabled(false);
                    llIndicator.getChildAt(i).setEnabled(true);
                    eventCusor = i;
                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            // A tap outside the content dismisses the popup without saving a close record, so the
            // popup can appear again on the next check.
            findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } catch (Exception e){
            finish();
        }
    }

    // 保存弹窗关闭记录
    protected void saveAccount(OpreationPositionNewEntity entity) {
        // Both branches store a one-element list under the same key, so the preference only ever
        // holds the latest close record.
        Gson gson = new Gson();
        if (TextUtils.isEmpty(Preferences.getString("home_search_operation_position", ""))) {

            List<OpreationPositionNewEntity> accountList = new ArrayList<>();
            accountList.add(entity);
            String str = gson.toJson(accountList);
            Preferences.saveString("home_search_operation_position", str);
        } else {
            // 清除旧记录，只保留最新一条
            Preferences.clearString("home_search_operation_position");
            List<OpreationPositionNewEntity> accountList = new ArrayList<>();
            accountList.add(entity);
            String str = gson.toJson(accountList);
            Preferences.saveString("home_search_operation_position", str);
        }
    }

    /**
     * Returns null both for an empty preference and for JSON that does not parse, so callers have
     * to handle null and never get an empty list. The raw JSON is logged at error level.
     */
    public static List<OpreationPositionNewEntity> getDataBeanList() {
        String json = Preferences.getString("home_search_operation_position", "");
        Log.e("getDataBeanList", "getDataBeanList: " + json);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            Type listType = new TypeToken<List<OpreationPositionNewEntity>>() {
            }.getType();
            Gson gson = new Gson();
            return gson.fromJson(json, listType);
        } catch (Exception e) {
        }
        return null;
    }


    /**
     * Runs on the main thread, so other code can close the popup from any thread by posting this
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closePage(CloseHomePageActivityEvent event){
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the closing transition with a fade-out; it has to run after super.finish() to
        // take effect.
        this.overridePendingTransition(0,R.anim.anim_alpha_out);
    }

    /**
     * An inner, non-static class, because it reads the activity's stages array for both the count
     * and the pages.
     */
    public class NotifyPagerAdapter extends FragmentPagerAdapter {

        public NotifyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return stages.length;
        }

        @Override
        public Fragment getItem(int i) {
            return stages[i];
        }
    }
}
