/*
 * A centred launch popup for the first springscreen entry of an OperationPositionEntity.
 * openDialog checks the entry and preloads its image with Glide, and only when the image is ready
 * does showSpringScreen decide whether to show it. That decision depends on show_times: "1" shows
 * once ever, tracked in Preferences.getOperation; "3" shows every time; any other value shows
 * again only on a later day after the user closed it. Closing saves a record of the unique id, a
 * closed flag and today's date as JSON under "home_search_operation_position", which
 * getDataBeanList reads back. Tapping the image opens a screen chosen by the type code.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.mvp.model.entity.OperationPositionEntity;
import com.dravitro.cufa.mvp.model.entity.OpreationPositionNewEntity;
import com.dravitro.cufa.mvp.model.entity.VideoListEntity;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.QuizActivitiesActivity;
import com.dravitro.cufa.mvp.ui.activity.ShowWebActivity;
import com.dravitro.cufa.mvp.ui.activity.UserVideolistActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.view.RatioImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页开屏弹窗
 */
public class HomeSpringScreenDialog extends BaseDialog {


    @BindView(R.id.iv_springscreen)
    RatioImageView ivSpringscreen;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    private OperationPositionEntity.FirstpageBean springScreenBean;
    private OperationPositionEntity entity;
    /**
     * Static, and replaced with the stored close records on every showSpringScreen call.
     */
    private static List<OpreationPositionNewEntity> list;

    public static void openDialog(Context context, OperationPositionEntity entity) {
        // A null entity, or an empty or missing springscreen list, shows nothing. The same happens
        // for an empty image URL below.
        if (entity == null || entity.getSpringscreen() == null || entity.getSpringscreen().size() <= 0) {
            return;
        }
        String stringUrl = entity.getSpringscreen().get(0).getImage();
        if (TextUtils.isEmpty(stringUrl)){
            return;
        }
        // The dialog only appears after Glide delivers the image. If the load never reaches
        // onResourceReady, nothing is shown.
        Glide.with(context).load(entity.getSpringscreen().get(0).getImage()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                showSpringScreen(context, entity);
            }
        });
    }

    private static void showSpringScreen(Context context,OperationPositionEntity entity){
        list = getDataBeanList();
        OperationPositionEntity.FirstpageBean springScreenBean = entity.getSpringscreen().get(0);
        // For show-once items, any id already in the saved operation list suppresses the dialog.
        // Otherwise it is shown, and initDatas then adds the id to that list.
        if (TextUtils.equals(springScreenBean.getShow_times(), "1")) {
            List<String> listOperation = Preferences.getOperation();
            for (String uniqueId : listOperation) {
                if (TextUtils.equals(uniqueId, springScreenBean.getUnique_id())) {
                    return;
                }
            }
            HomeSpringScreenDialog dialog = new HomeSpringScreenDialog(context, entity);
            dialog.show();
        } else if (TextUtils.equals(springScreenBean.getShow_times(), "3")) {
            HomeSpringScreenDialog dialog = new HomeSpringScreenDialog(context, entity);
            dialog.show();
        } else {
            // The dialog is skipped only when the stored record has the same unique id, is marked
            // closed and has today's date. For example, a close today hides it until the date
            // string changes tomorrow, and a record for a different id never hides it.
            if (list != null && list.size() > 0 && TextUtils.equals(list.get(0).getUnique_id(), springScreenBean.getUnique_id())
                    && list.get(0).isClose()) {
                if (!TextUtils.equals(list.get(0).getTime(), DateUtil.getYearMonthsDay())) {
                    HomeSpringScreenDialog dialog = new HomeSpringScreenDialog(context, entity);
                    dialog.show();
                }
            } else {
                HomeSpringScreenDialog dialog = new HomeSpringScreenDialog(context, entity);
                dialog.show();
            }
        }
    }
    /**
     * Only showSpringScreen calls this, after openDialog has checked that springscreen has at
     * least one entry, so get(0) has an element.
     */
    private HomeSpringScreenDialog(@NonNull Context context, OperationPositionEntity entity) {
        super(context, R.style.springscreen_dialog);
        this.entity = entity;
        springScreenBean = entity.getSpringscreen().get(0);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // Show-once ids are recorded when the dialog fills its data, not when the user taps or
        // closes it.
        if (TextUtils.equals("1",springScreenBean.getShow_times())){
            Preferences.saveOperation(springScreenBean.getUnique_id());
        }
        GlideUtil.create().loadBubbleCropPic(getContext(), springScreenBean.getImage(), ivSpringscreen);
        step(ivSpringscreen);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_home_springscreen;
    }

    @Override
    protected float getDialogWith() {
        return 1.0f;
    }

    @OnClick({R.id.iv_springscreen, R.id.iv_cancel})
    public void onClick(View view) {
        // Taps that ClickUtil reports as fast repeats on the same view id are ignored.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_springscreen:
                // The dialog is dismissed before the destination activity starts.
                dismiss();
                RequestUtil.create().dessUpData("dssHome_clickPopup");
                switch (springScreenBean.getType()) {
                    case "2":// 赛事详情
                        MatchDetailActivity.start(getContext(), springScreenBean.getObject_id(), false);
                        break;
                    case "1":// url
                        ShowWebActivity.start(getContext(), false, 0, springScreenBean.getRedirect_url());
                        break;
                    case "3":
                        VideoListEntity entity = new VideoListEntity();
                        entity.setVideo_id(springScreenBean.getObject_id());
                        ArrayList<VideoListEntity> entities = new ArrayList<>();
                        entities.add(entity);
                        UserVideolistActivity.start(getContext(), false, entities, 3, 0);
                        break;
                    case "4":
                        Intent intent = new Intent(getContext(), QuizActivitiesActivity.class);
                        getContext().startActivity(intent);
                        break;
                }
                break;
            case R.id.iv_cancel:
                dismiss();
                RequestUtil.create().dessUpData("dssHome_closePopup");
                // Only the close button writes the per-day close record. Tapping the image does
                // not, so under the daily rule it can show again on the next launch.
                if (entity != null && entity.getSpringscreen() != null && entity.getSpringscreen().size() > 0) {
                    OpreationPositionNewEntity account = new OpreationPositionNewEntity();
                    account.setClose(true);
                    account.setUnique_id(entity.getSpringscreen().get(0).getUnique_id());
                    account.setTime(DateUtil.getYearMonthsDay());
                    saveAccount(account);
                }
                break;
        }

    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // Window animation is turned off, and step provides the scale-in animation instead.
            window.setWindowAnimations(0);
        }
    }

    /**
     * Returns null when nothing is stored or the JSON fails to parse, and showSpringScreen treats
     * null the same as having no record.
     */
    private static List<OpreationPositionNewEntity> getDataBeanList() {
        String account = Preferences.getString("home_search_operation_position", "");
        Log.e("getDataBeanList", "getDataBeanList: " + account);
        if (TextUtils.isEmpty(account)) {
            return null;
        }
        try {
            Type listType = new TypeToken<List<OpreationPositionNewEntity>>() {
            }.getType();
            Gson gson = new Gson();
            return gson.fromJson(account, listType);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Whether or not data was stored before, the key ends up holding a one-element list with just
     * this record, so earlier records are replaced.
     */
    private void saveAccount(OpreationPositionNewEntity entity) {
        List<OpreationPositionNewEntity> dataList;
        Gson gson = new Gson();
        String dataString = Preferences.getString("home_search_operation_position", "");
        if (TextUtils.isEmpty(dataString)) {
            dataList = new ArrayList<>();
            dataList.add(entity);
            String str = gson.toJson(dataList);
            Preferences.saveString("home_search_operation_position", str);
            return;
        }
        Preferences.clearString("home_search_operation_position");
        dataList = new ArrayList<>();
        dataList.add(entity);
        String str = gson.toJson(dataList);
        Preferences.saveString("home_search_operation_position", str);
    }

    protected void step(View view) {
        // Scales the view from 80% to full size about its centre, with the pivot given relative to
        // the parent, over 700 ms.
        Animation animation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f
                , Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);
        animation.setDuration(700);
        // 弹性回弹插值
        animation.setInterpolator(   new Interpolator() {
            public float getInterpolation(float input){
                // A damped sine. At input 0 it gives sin(−π/2) + 1 = 0, so the scale is 0.8. At
                // input 0.15 it peaks near 2^−1.5 + 1 ≈ 1.354, so the scale is about 0.8 + 0.2 ×
                // 1.354 ≈ 1.07. Near input 1 the 2^−10 factor leaves about 1, so the scale settles
                // at 1.
                return (float) (Math.pow(2,-10*input)*Math.sin((input - 0.3f/4)*(2*Math.PI)/0.3f)+1);

            }
        });
        view.startAnimation(animation);
    }
}
