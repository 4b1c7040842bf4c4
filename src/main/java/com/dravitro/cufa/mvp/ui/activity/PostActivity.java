/*
 * Lets the user compose a post from a circle id, a title, a body and up to MAX_PICS images picked
 * with PictureSelector. The picked images live in selectList, which the grid adapter shows and
 * publish hands to the presenter. publish validates the input and sets isPublishing to block
 * repeat sends. The presenter's reply through publishSuccess or publishFail clears that flag. On
 * success an IssueSuccessEvent is broadcast and the screen finishes.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravitro.cufa.R;
import com.dravitro.cufa.app.FilePathConstant;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.IssueSuccessEvent;
import com.dravitro.cufa.di.component.DaggerPostComponent;
import com.dravitro.cufa.mvp.contract.PostContract;
import com.dravitro.cufa.mvp.model.entity.CircleBeanEntity;
import com.dravitro.cufa.mvp.presenter.PostPresenter;
import com.dravitro.cufa.mvp.ui.adapter.GridImageAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.view.FullyGridLayoutManager;
import com.dravitro.cufa.view.lineheightedittext.LineHeightEditText;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 发帖: 选择圈子, 标题, 正文和最多 9 张图片.
 * The circle comes with the intent (from a circle page) or from SelectCircleActivity, which posts
 * the chosen CircleBeanEntity. A successful post sends IssueSuccessEvent and closes the screen.
 */
public class PostActivity extends BaseManagerActivity<PostPresenter> implements PostContract.View {
    /**
     * Intent extra keys. The circle id travels as a String, matching mCircleId and the entity's
     * getCircle_id.
     */
    private static final String CIRCLE_ID = "circle_id";
    private static final String CIRCLE_NAME = "circle_name";
    /**
     * Caps both the adapter's grid and the picker's selection.
     */
    private static final int MAX_PICS = 9;

    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_circle_name)
    TextView tvCircleName;
    @BindView(R.id.tv_title_right)
    TextView tvPublish;
    @BindView(R.id.et_title)
    LineHeightEditText etTitle;
    @BindView(R.id.et_content)
    LineHeightEditText etContent;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    private GridImageAdapter mAdapter;
    /**
     * Replaced as a whole by each picker result, then handed to the adapter and later to the
     * presenter.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Null until it is set from the intent or by onCircleSelected. publish refuses to send while
     * it is empty.
     */
    private String mCircleId;
    /**
     * True from the moment publish sends until the presenter calls publishSuccess or publishFail.
     */
    private boolean isPublishing;

    /**
     * Opens the screen with no circle chosen. The caller is finished only when the flag is set and
     * the context is an Activity; otherwise the flag is ignored.
     */
    public static void start(Context context, boolean isCurrentFinish) {
        context.startActivity(new Intent(context, PostActivity.class));
        if (isCurrentFinish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Opens the screen with the circle already chosen.
     */
    public static void start(Context context, boolean isCurrentFinish, int circleId, String circleName) {
        Intent intent = new Intent(context, PostActivity.class);
        intent.putExtra(CIRCLE_ID, String.valueOf(circleId));
        intent.putExtra(CIRCLE_NAME, circleName);
        context.startActivity(intent);
        if (isCurrentFinish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPostComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_post;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        setStatusBarHeight(tvBar);
        toolbarTitle.setText("发帖");

        // Null when the screen was opened through the first start overload.
        mCircleId = getIntent().getStringExtra(CIRCLE_ID);
        String circleName = getIntent().getStringExtra(CIRCLE_NAME);
        // Without a passed name, the layout's own text stays.
        if (!TextUtils.isEmpty(circleName)) tvCircleName.setText(circleName);

        // Four columns, the same count the picker uses for its own grid.
        recycleView.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        // The adapter's add tile calls goToSelectPic.
        mAdapter = new GridImageAdapter(this, this::goToSelectPic);
        // The adapter shares this list object. onActivityResult hands it a new list when a new
        // selection arrives.
        mAdapter.setList(selectList);
        mAdapter.setSelectMax(MAX_PICS);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((position, v) -> {
            // Previews the tapped image, starting at its position in selectList. Nothing opens
            // when the list is empty.
            if (selectList.size() > 0) {
                PictureSelector.create(PostActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreviewNoDownload(position, FilePathConstant.DOWNLOADS_IMG_PATH, selectList);
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.rll_circle, R.id.tv_title_right})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.rll_circle:
                // Opened without a result request. The chosen circle comes back through
                // onCircleSelected.
                SelectCircleActivity.start(this, false);
                break;
            case R.id.tv_title_right:
                publish();
                break;
        }
    }

    /**
     * Passes the current selectList as preselected, so the gallery opens with earlier choices
     * ticked and returns the full new selection. The selection is capped at MAX_PICS, and the
     * camera is allowed.
     */
    private void goToSelectPic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(MAX_PICS)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)
                .compress(true)
                .setOutputCameraPath(FilePathConstant.CAREMA_PATH)
                .compressSavePath(FilePathConstant.TEMP_PATH)
                .selectionMedia(selectList)
                .minimumCompressSize(1024)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result counts. A cancel keeps the previous selection.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result != null) {
                // The result replaces the list rather than being appended to it, since the earlier
                // picks were preselected and come back inside it.
                selectList = result;
                mAdapter.setList(selectList);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 选择圈子页选中的圈子
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleSelected(CircleBeanEntity circle) {
        // tvCircleName is null once the view binding is cleared, so an event arriving then is
        // dropped.
        if (circle == null || tvCircleName == null) return;
        mCircleId = circle.getCircle_id();
        tvCircleName.setText(circle.getCircle_name());
    }

    private void publish() {
        // Returns while a send is in flight or when no presenter has been injected.
        if (isPublishing || mPresenter == null) return;
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        // The circle is checked first. The title is never required.
        if (TextUtils.isEmpty(mCircleId)) {
            ToastUtil.create().showToast("请选择圈子");
            return;
        }
        // Either body text or at least one image is enough. For example, a blank body with one
        // image passes, but a title alone is rejected.
        if (TextUtils.isEmpty(content) && selectList.isEmpty()) {
            ToastUtil.create().showToast("请输入有效内容或者上传图片");
            return;
        }
        // Set before the call. If neither callback ever arrives, further publish taps stay
        // ignored.
        isPublishing = true;
        mPresenter.publishPost(mCircleId, title, content, selectList);
    }

    @Override
    public void publishSuccess(String postId) {
        isPublishing = false;
        ToastUtil.create().showToast("发布成功");
        IssueSuccessEvent event = new IssueSuccessEvent();
        // An empty postId still sends the event, just without an id.
        if (!TextUtils.isEmpty(postId)) event.setPost_id(postId);
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void publishFail() {
        // Clears the flag so the user can tap publish again.
        isPublishing = false;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.create().showToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard after the superclass teardown.
        SystemUtil.setKeyboardDown(this);
    }
}
