/*
 * Lets the user write a post with a title, body text and up to nine images, picked from the
 * gallery or taken with the camera, and hands them to the presenter for publishing. The chosen
 * images live in selectList. The grid adapter shows them, both picker calls preselect them, the
 * send check counts them, and onActivityResult replaces them with each picker result. initData
 * sets up three things: bold title text, the image grid, and the send button's grey or theme
 * colour. After publishSuccess the screen posts a DryingPublishSuccessEvent on the default
 * EventBus and closes.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.FilePathConstant;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.DryingPublishSuccessEvent;
import com.dravitro.cufa.data.event.GridImageEvent;
import com.dravitro.cufa.di.component.DaggerDryingPublishComponent;
import com.dravitro.cufa.mvp.contract.DryingPublishContract;
import com.dravitro.cufa.mvp.presenter.DryingPublishPresenter;
import com.dravitro.cufa.mvp.ui.adapter.GridImageAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.FullyGridLayoutManager;
import com.dravitro.cufa.view.flowlayout.TagFlowLayout;
import com.dravitro.cufa.view.lineheightedittext.LineHeightEditText;
import com.dravitro.cufa.view.lineheightedittext.TextWatcher;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DryingPublishActivity extends BaseManagerActivity<DryingPublishPresenter> implements DryingPublishContract.View, View.OnTouchListener {

    @BindView(R.id.tv_bar)
    TextView mTvBar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.et_content)
    LineHeightEditText mEtContent;
    @BindView(R.id.et_title)
    LineHeightEditText mEtTitle;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.flow_layout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.ll_add_tag)
    RoundLinearLayout mLlAddTag;
    @BindView(R.id.iv_choose_pics)
    ImageView mIvChoosePics;
    @BindView(R.id.iv_take_photo)
    ImageView mIvTakePhoto;
    @BindView(R.id.rl_main)
    RelativeLayout mRlMain;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;

    /**
     * Images chosen for the post. They go to the picker as the preselection, to the adapter for
     * display and to the presenter on send. Each RESULT_OK picker result assigns a new list here,
     * so the adapter has to be handed that new list before it can show it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;

    String content;
    /**
     * Starts the publish screen. When isFinish is true the caller is finished too, which needs
     * context to be an Activity, or the cast throws ClassCastException.
     */
    public static void start(Context context,boolean isFinish) {
        Intent intent = new Intent(context, DryingPublishActivity.class);
        context.startActivity(intent);
        if (isFinish){
            ((Activity)context).finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects the
        // presenter into mPresenter.
        DaggerDryingPublishComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @OnClick({R.id.tv_title_left, R.id.tv_title_right, R.id.ll_add_tag, R.id.iv_choose_pics, R.id.iv_take_photo})
    public void Onclick(View v) {
        // Taps that ClickUtil judges too fast for the same view id are dropped, so a quick double
        // tap on send is not handled twice.
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_choose_pics:
                goToSelectPic();
                break;
            case R.id.iv_take_photo:
                goToTakePhoto();
                break;
            case R.id.tv_title_left:
                finish();
                SystemUtil.setKeyboardDown(this);
                break;
            case R.id.tv_title_right:
                // Only the trimmed body and the image count decide whether the post is sent; the
                // title goes to the presenter untrimmed and is not checked. For example, an empty
                // body with two images still sends.
                String s = mEtContent.getText().toString().trim();
                //内容为空且没有图片时弹出提示
                if ((!StringUtil.isEmpty(s)) || (!StringUtil.isEmpty(s)) || selectList.size() != 0) {
                    // mPresenter is set by injection; if it is null the tap does nothing and shows
                    // no prompt.
                    if (mPresenter != null) {
                        mPresenter.addShareDrying(mEtTitle.getText().toString(), s, selectList);
                    }
                } else {
                    showMessage("请输入有效内容或者上传图片");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the gallery for multi-select of 1 to 9 images, shown four per row and compressed into
     * the temp path. The current selectList is passed as the preselection, so earlier picks come
     * back in the result, which replaces the list in onActivityResult under CHOOSE_REQUEST.
     */
    private void goToSelectPic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(false)
                .isZoomAnim(true)
                .compress(true)
                .setOutputCameraPath(FilePathConstant.CAREMA_PATH)
                .synOrAsy(true)
                .compressSavePath(FilePathConstant.TEMP_PATH)
                .glideOverride(160, 160)
                .isGif(true)
                .selectionMedia(selectList)
                .minimumCompressSize(1024)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Same settings as goToSelectPic, but opens the camera directly. The result arrives under
     * REQUEST_CAMERA and also replaces selectList as a whole.
     */
    private void goToTakePhoto() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .setOutputCameraPath(FilePathConstant.CAREMA_PATH)
                .synOrAsy(true)
                .compressSavePath(FilePathConstant.TEMP_PATH)
                .glideOverride(160, 160)
                .isGif(true)
                .selectionMedia(selectList)
                .minimumCompressSize(1024)
                .forResult(PictureConfig.REQUEST_CAMERA);

    }

    /**
     * Raises the keyboard on the title field once the screen is visible.
     */
    @Override
    protected void initVisible() {
        super.initVisible();
        SystemUtil.setKeyboardUp(mEtTitle);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        setStatusBarHeight(mTvBar);
        // The touch listener is onTouch, which raises the keyboard on the body when the grid is
        // empty.
        mScrollView.setOnTouchListener(this);
        mToolbarTitle.setText("我要发贴");
        //输入文字加粗
        final TextPaint paint = mEtTitle.getPaint();
        mEtTitle.addTextWatcher(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() == 0) {
                    //设置标题不加粗
                    paint.setFakeBoldText(false);
                } else {
                    paint.setFakeBoldText(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        //创建LayoutManager
        FullyGridLayoutManager manager = new FullyGridLayoutManager(DryingPublishActivity.this, 4, GridLayoutManager.VERTICAL, false);
        // Four columns, matching imageSpanCount(4) in both picker calls.
        mRecycleView.setLayoutManager(manager);
        // The grid's add tile always opens the gallery, never the camera.
        adapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                goToSelectPic();
            }
        });
        adapter.setList(selectList);
        // The limit of 9 matches maxSelectNum(9) in both picker calls.
        adapter.setSelectMax(9);
        mRecycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // The preview opens at the tapped position over the whole selection. The size
                // check keeps it from opening on an empty list.
                if (selectList.size() > 0) {
                    PictureSelector.create(DryingPublishActivity.this)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .openExternalPreviewNoDownload(position, FilePathConstant.DOWNLOADS_IMG_PATH, selectList);
                }
            }
        });

        mEtContent.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button turns grey only when the trimmed body is blank and no image is
                // chosen, and turns the theme colour otherwise; the title has no effect on it.
                if (TextUtils.isEmpty(s.toString().trim()) && selectList.size() <= 0) {
                    mTvTitleRight.setTextColor(getResources().getColor(R.color.color_light_gray));
                } else {
                    mTvTitleRight.setTextColor(getResources().getColor(R.color.color_theme));
                }
            }
        });
    }

    @Override
    public void showLoading() {
        ViewUtil.create().show(this);
    }

    @Override
    public void hideLoading() {
        ViewUtil.create().dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.create().showToast(message);

    }

    @Override
    public void onNetError() {
        ToastUtil.create().showToast(getResources().getString(R.string.net_err));
    }

    /**
     * The presenter calls this after a successful send. It posts DryingPublishSuccessEvent so
     * every registered subscriber hears of the new post, then closes the screen.
     */
    @Override
    public void publishSuccess() {
        ToastUtil.create().showToast("发布成功");
        //发送发布成功事件
        DryingPublishSuccessEvent event = new DryingPublishSuccessEvent();
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or any result other than RESULT_OK, leaves selectList and the grid
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The returned list replaces selectList. The send colour is refreshed, then
                    // the adapter is given the new list and redrawn.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    setselectlist();
                    if (selectList != null) {
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case PictureConfig.REQUEST_CAMERA:
                    // 调用相机返回图片
                    selectList = PictureSelector.obtainMultipleResult(data);
                    setselectlist();
                    if (selectList != null) {
                        adapter.setList(selectList);adapter.notifyDataSetChanged();
                    }
                    break;


            }
        }
    }

    /**
     * Sets the send button colour from the image count and the untrimmed body text: theme colour
     * when either is present, grey otherwise. Picker results and GridImageEvent both call it.
     */
    public void setselectlist() {
        if (selectList.size() > 0 || !TextUtils.isEmpty(mEtContent.getText().toString())) {
            mTvTitleRight.setTextColor(getResources().getColor(R.color.color_theme));
        } else {
            mTvTitleRight.setTextColor(getResources().getColor(R.color.color_light_gray));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes pending requests through RequestUtil and hides the keyboard when the screen is
        // destroyed.
        RequestUtil.create().disDispose();
        SystemUtil.setKeyboardDown(DryingPublishActivity.this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Stops parent views from taking over the scroll view's touches. Returning false still
        // lets the scroll view handle them. When the finger lifts and the adapter reports zero
        // items, the keyboard is raised on the body.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (adapter != null && adapter.getItemCount() == 0) {
                SystemUtil.setKeyboardUp(mEtContent);
            }
        }
        return false;
    }

    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
    }

    /**
     * Closes the screen once the re-login dialog is dismissed.
     */
    @Override
    protected void OnReLoginDialogDissmiss() {
        super.OnReLoginDialogDissmiss();
        finish();
    }

    /**
     * Runs on the main thread because it changes a view. Each GridImageEvent refreshes the send
     * button colour.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ongridEvent(GridImageEvent event) {
        setselectlist();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_drying_publish;
    }
}
