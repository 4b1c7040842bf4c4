/*
 * Shows a vertical video feed inside a fragment and, on top of it, an optional promotional bubble
 * built from the application's operation-position data. A caller passes a video list, a type and a
 * start index to start(), which packs them into the intent. initData unpacks them, hands them to
 * TiktokVideoFragment, and decides whether the bubble is visible by comparing the first
 * videodetail entry with a dismissal record stored as JSON in Preferences. Closing the bubble
 * writes that record through saveAccount, and getVideodetail reads it back. Tapping the bubble
 * goes through swich, which picks a destination from the entry's type string.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.mvp.model.entity.OperationPositionEntity;
import com.dravitro.cufa.mvp.model.entity.OpreationPositionNewEntity;
import com.dravitro.cufa.mvp.model.entity.VideoListEntity;
import com.dravitro.cufa.mvp.ui.fragment.TiktokVideoFragment;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.view.RatioImageView;
import com.dravitro.cufa.view.flowview.FloatingViewManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UserVideolistActivity extends BaseManagerActivity {

    /**
     * Intent extra keys used on both sides: start() writes them and initData reads them back.
     */
    private static final String VIDEO_LIST = "video_list";
    private static final String TYPE = "type";
    private static final String POSITION = "position";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.fl_videodetail)
    FrameLayout flVideodetail;
    @BindView(R.id.iv_fl_videodetail_img)
    RatioImageView ivFlVideodetailImg;
    @BindView(R.id.iv_fl_videodetail_close)
    ImageView ivFlVideodetailClose;

    /**
     * Taken from the application in initData. The bubble listeners and swich read only its first
     * videodetail entry. It stays null when the application holds no operation-position data, and
     * in that case no bubble listener is set.
     */
    private OperationPositionEntity operationPositionEntity;

    /**
     * The list travels as a Serializable extra. FLAG_ACTIVITY_NEW_TASK lets a non-activity context
     * start the screen, but isFinish=true casts the context to Activity, so it needs an activity
     * there.
     */
    public static void start(Context context, boolean isFinish, ArrayList<VideoListEntity> videoList, int type, int position) {
        Intent intent = new Intent(context, UserVideolistActivity.class);
        intent.putExtra(VIDEO_LIST, videoList);
        intent.putExtra(TYPE, type);
        intent.putExtra(POSITION, position);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (isFinish)
            ((Activity) context).finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_videolist;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //当前activity透明状态栏
        setStatusBar(true);
        setStatusBarHeight(tvTop);
        Intent intent = getIntent();
        // A missing extra gives type 0 and position 0, the first video in the list.
        int type = intent.getIntExtra(TYPE, 0);
        int position = intent.getIntExtra(POSITION, 0);
        ArrayList<VideoListEntity> videoList = (ArrayList<VideoListEntity>) intent.getSerializableExtra(VIDEO_LIST);
        rlToolbar.setBackgroundColor(Color.TRANSPARENT);
        ivBack.setImageResource(R.drawable.icon_back_white);
        tvTitle.setTextColor(Color.WHITE);
        // commitAllowingStateLoss lets the fragment replacement go through even if the activity's
        // state was already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_video, TiktokVideoFragment.newInstance(videoList, type, position)).commitAllowingStateLoss();
        // With no application-level entity, the bubble keeps the visibility set in the layout and
        // gets no click handlers.
        if(ZYApplication.getInstance().getOperationPositionEntity()!=null){
            operationPositionEntity = ZYApplication.getInstance().getOperationPositionEntity();
            // The bubble's visibility is changed only when at least one videodetail entry exists.
            // Only the first entry's image and id are used.
            if(operationPositionEntity.getVideodetail()!=null&&operationPositionEntity.getVideodetail().size()>0) {
                GlideUtil.create().loadNormalPic(this, operationPositionEntity.getVideodetail().get(0).getImage(), ivFlVideodetailImg);
                List<OpreationPositionNewEntity> data = getVideodetail();
                if (data != null) {
                    // The bubble is hidden only when all three checks hold: the same unique_id,
                    // the record is marked closed, and the stored time equals today's date string.
                    // Example: a bubble with id "a" is closed today, then tomorrow the date
                    // differs and it shows again. A new entry with id "b" shows at once.
                    if (TextUtils.equals(data.get(0).getUnique_id(), operationPositionEntity.getVideodetail().get(0).getUnique_id()) && data.get(0).isClose()
                            && TextUtils.equals(data.get(0).getTime(), DateUtil.getYearMonthsDay())) {
                        flVideodetail.setVisibility(View.GONE);
                    } else {
                        flVideodetail.setVisibility(View.VISIBLE);
                    }
                } else {
                    flVideodetail.setVisibility(View.VISIBLE);
                }
            }
            flVideodetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the click event before routing. The entry list is checked again
                    // because swich reads entry 0 without checking.
                    RequestUtil.create().dessUpData("dssVideoDetail_clickBubble");
                    if(operationPositionEntity.getVideodetail()!=null&&operationPositionEntity.getVideodetail().size()>0) {
                        swich(operationPositionEntity.getVideodetail().get(0).getType());
                    }
                }
            });
            ivFlVideodetailClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RequestUtil.create().dessUpData("dssVideoDetail_closeBubble");
                    if(operationPositionEntity.getVideodetail()!=null&&operationPositionEntity.getVideodetail().size()>0) {
                        // Builds a closed record for the first entry, dated today, and stores it.
                        // This lets initData hide the bubble on later opens the same day.
                        OpreationPositionNewEntity opreationPositionNewEntity = new OpreationPositionNewEntity();
                        opreationPositionNewEntity.setClose(true);
                        opreationPositionNewEntity.setUnique_id(operationPositionEntity.getVideodetail().get(0).getUnique_id());
                        opreationPositionNewEntity.setTime(DateUtil.getYearMonthsDay());
                        saveAccount(opreationPositionNewEntity);
                        flVideodetail.setVisibility(View.GONE);
                    }else{
                        flVideodetail.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Routes by type. "1" opens redirect_url in a web page. "2" opens match detail for object_id.
     * "3" reopens this activity with a one-item list, type 3, position 0. "4" opens the quiz
     * activities. Any other string does nothing, and a null string throws NullPointerException at
     * the switch.
     */
    public void swich(String type){
        switch (type){
            case "1":
                ShowWebActivity.start(this,false,0,operationPositionEntity.getVideodetail().get(0).getRedirect_url());
                break;
            case "2":
                MatchDetailActivity.start(this, operationPositionEntity.getVideodetail().get(0).getObject_id(), false);
                break;
            case "3":
                // Only video_id is set, taken from object_id. All other fields keep their default
                // values.
                VideoListEntity videoListEntity = new VideoListEntity();
                videoListEntity.setVideo_id(operationPositionEntity.getVideodetail().get(0).getObject_id());
                ArrayList<VideoListEntity> videoList = new ArrayList<>();
                videoList.add(videoListEntity);
                UserVideolistActivity.start(this, false,videoList, 3, 0);
                break;
            case "4":
                startActivity(new Intent(UserVideolistActivity.this,QuizActivitiesActivity.class));
                break;
        }
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }


    /**
     * The back button finishes the activity unless ClickUtil reports a fast repeat click, so a
     * double tap is handled once.
     */
    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            if (!ClickUtil.isFastClick()) {
                finish();
            }
        }
    }

    /**
     * The floating view is attached on resume and detached in onPause, so only the foreground
     * instance holds it.
     */
    @Override
    public void onResume() {
        super.onResume();
        //把悬浮框attach到页面上
        FloatingViewManager.get().attach(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        FloatingViewManager.get().detach(this);
    }

    /**
     * Both branches end the same way: the key holds a JSON array with just this record, and
     * earlier records are dropped. Example: the stored value [{id:"a"}] becomes [{id:"b"}] after
     * closing bubble "b".
     */
    protected void saveAccount(OpreationPositionNewEntity opreationPositionNewEntity) {
        Gson gson = new Gson();
        if (TextUtils.isEmpty(Preferences.getString("home_search_operation_position_videodetail", ""))) {
            List<OpreationPositionNewEntity> data = new ArrayList<>();
            data.add(opreationPositionNewEntity);
            Preferences.saveString("home_search_operation_position_videodetail", gson.toJson(data));
        } else {
            Preferences.clearString("home_search_operation_position_videodetail");
            List<OpreationPositionNewEntity> data = new ArrayList<>();
            data.add(opreationPositionNewEntity);
            Preferences.saveString("home_search_operation_position_videodetail", gson.toJson(data));
        }
    }

    /**
     * Returns null both when nothing is stored and when Gson fails to parse the value, so a
     * corrupt value counts as no dismissal. The Guava TypeToken supplies the generic List type
     * that Gson needs.
     */
    public static List<OpreationPositionNewEntity> getVideodetail(){
        String json = Preferences.getString("home_search_operation_position_videodetail","");
        if(TextUtils.isEmpty(json)){
            return null;
        }
        try {
            Type type = new TypeToken<List<OpreationPositionNewEntity>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
