/*
 * A bottom sheet built on the XPopup library that shows the comment list for one news id and can
 * open a text-input popup. onCreate makes the placeholder view open the input popup and the close
 * icon toggle the sheet. It then puts a ShortVideoCommentFragment, built from a VideoEntity
 * carrying only the news id, into R.id.main_frame. When openInputPop is true, the input popup
 * opens right after creation.
 */
package com.dravitro.cufa.mvp.ui.popwindow;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.fragment.ShortVideoCommentFragment;
import com.dravitro.cufa.storeInfo.Preferences;

public class VideoCommentPopup extends BottomPopupView {
    private Context mContext;
    private String mNewsId;
    private boolean isOpenInputPop;

    public VideoCommentPopup(Context context, String newsId, boolean openInputPop) {
        super(context);
        mNewsId = newsId;
        mContext = context;
        isOpenInputPop = openInputPop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_temp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputPop();
            }
        });
        findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
        VideoEntity videoEntity = new VideoEntity();
        videoEntity.setNews_id(mNewsId);

        // The sheet passes itself to the fragment. The host's support fragment manager is used, so
        // the context must be an AppCompatActivity. commitAllowingStateLoss lets the commit go
        // through even after the activity's state has been saved.
        ShortVideoCommentFragment videoCommontFragment = ShortVideoCommentFragment.newInstance(videoEntity, this);
        ((AppCompatActivity) mContext).getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_frame, videoCommontFragment)
                .commitAllowingStateLoss();

        if (isOpenInputPop) {
            showInputPop();
        }
    }

    private void showInputPop() {
        // When Preferences.isAnony() returns false, the login screen starts instead and no input
        // popup is created.
        if (!Preferences.isAnony()) {
            //没有登录就跳转到登录页面
            LoginActivity.start(mContext, false);
            return;
        }
        CustomEditTextBottomPopup popup = new CustomEditTextBottomPopup(getContext(), mNewsId);
        // autoOpenSoftInput raises the keyboard as soon as the input popup shows.
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(true).asCustom(popup).show();
    }


    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the window height; for example, a 2000-pixel window gives 1700.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_video_commont_list;
    }

    @Override
    protected void onDismiss() {
    }
}
