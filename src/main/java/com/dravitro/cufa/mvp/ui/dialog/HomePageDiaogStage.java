/*
 * A fragment page that shows one home-page operation banner. Tapping it sends a click event and
 * opens a screen chosen by the banner's type code. It then posts CloseHomePageActivityEvent. The
 * root view is built once per instance and kept across onCreateView calls, so onDestroyView
 * detaches it from its old parent. A show-once banner has its unique id saved to Preferences when
 * the view is first built.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.data.event.CloseHomePageActivityEvent;
import com.dravitro.cufa.mvp.model.entity.OperationPositionEntity;
import com.dravitro.cufa.mvp.model.entity.VideoListEntity;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.QuizActivitiesActivity;
import com.dravitro.cufa.mvp.ui.activity.ShowWebActivity;
import com.dravitro.cufa.mvp.ui.activity.UserVideolistActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

@SuppressLint("ValidFragment")
public class HomePageDiaogStage extends Fragment {
    /**
     * Stays null when the no-argument constructor is used, and onCreateView then returns no view.
     */
    private OperationPositionEntity.FirstpageBean mEvent;

    public HomePageDiaogStage() {
    }

    public HomePageDiaogStage(OperationPositionEntity.FirstpageBean event) {
        mEvent = event;
    }

    /**
     * The cached root. Because it is reused, the image load, the saved id and the click listener
     * are each set up once per fragment instance.
     */
    private View notifyStageRootView;
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mEvent == null) {
            return null;
        }
        if (notifyStageRootView == null) {
            notifyStageRootView = inflater.inflate(R.layout.home_page_dialog_page, container, false);

            ImageView  ivHomeStageImg = notifyStageRootView.findViewById(R.id.iv_home_stage_img);

            GlideUtil.create().loadBubbleCropPic(getContext(), mEvent.getImage(), ivHomeStageImg);
            // A show_times of "1" marks a show-once item. Its id goes into the same
            // Preferences.saveOperation list that HomeSpringScreenDialog.showSpringScreen reads
            // when it skips items already shown.
            if (TextUtils.equals("1",mEvent.getShow_times())){
                Preferences.saveOperation(mEvent.getUnique_id());
            }

            ivHomeStageImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RequestUtil.create().dessUpData("dssHome_clickPopup");
                    // Type codes "1" to "4" pick the destination. Any other code opens nothing,
                    // but the close event below is still posted.
                    switch (mEvent.getType()) {
                        case "2":// 赛事详情
                            MatchDetailActivity.start(getContext(), mEvent.getObject_id(), false);
                            break;
                        case "1":// url
                            ShowWebActivity.start(getContext(), false, 0, mEvent.getRedirect_url());
                            break;
                        case "3":
                            VideoListEntity entity = new VideoListEntity();
                            entity.setVideo_id(mEvent.getObject_id());
                            ArrayList<VideoListEntity> entities = new ArrayList<>();
                            entities.add(entity);
                            UserVideolistActivity.start(getContext(), false, entities, 3, 0);
                            break;
                        case "4":
                            Intent intent = new Intent(getContext(), QuizActivitiesActivity.class);
                            getContext().startActivity(intent);
                            break;
                    }
                    // Posted after every tap, whatever the type code.
                    EventBus.getDefault().post(new CloseHomePageActivityEvent());
                }
            });
        }

        return notifyStageRootView;
    }

    @Override
    public void onDestroyView() {
        // A view can have only one parent. The cached root is removed from its old container so
        // the next onCreateView can return it for a new one.
        if (notifyStageRootView != null) {
            ((ViewGroup) notifyStageRootView.getParent()).removeView(notifyStageRootView);
        }
        super.onDestroyView();
    }

}
