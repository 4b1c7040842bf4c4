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

import com.dravitro.cufa.R;
import com.dravitro.cufa.app.FilePathConstant;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.base.BaseObserver;
import com.dravitro.cufa.data.event.IssueSuccessEvent;
import com.dravitro.cufa.mvp.model.api.ApiProxy;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CircleBeanEntity;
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

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 发帖: 选择圈子, 标题, 正文和最多 9 张图片.
 * The circle comes with the intent (from a circle page) or from SelectCircleActivity, which posts
 * the chosen CircleBeanEntity. A successful post sends IssueSuccessEvent and closes the screen.
 */
public class PostActivity extends BaseManagerActivity {
    private static final String CIRCLE_ID = "circle_id";
    private static final String CIRCLE_NAME = "circle_name";
    private static final int MAX_PICS = 9;

    private TextView mTvCircle;
    private TextView mTvPublish;
    private LineHeightEditText mEtTitle;
    private LineHeightEditText mEtContent;
    private GridImageAdapter mAdapter;
    private List<LocalMedia> selectList = new ArrayList<>();
    private String mCircleId;
    private boolean isPublishing;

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
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_post;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        setStatusBarHeight((TextView) findViewById(R.id.tv_bar));
        mTvCircle = findViewById(R.id.tv_circle_name);
        mTvPublish = findViewById(R.id.tv_title_right);
        mEtTitle = findViewById(R.id.et_title);
        mEtContent = findViewById(R.id.et_content);
        ((TextView) findViewById(R.id.toolbar_title)).setText("发帖");

        mCircleId = getIntent().getStringExtra(CIRCLE_ID);
        String circleName = getIntent().getStringExtra(CIRCLE_NAME);
        if (!TextUtils.isEmpty(circleName)) mTvCircle.setText(circleName);

        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mAdapter = new GridImageAdapter(this, this::goToSelectPic);
        mAdapter.setList(selectList);
        mAdapter.setSelectMax(MAX_PICS);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                PictureSelector.create(PostActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreviewNoDownload(position, FilePathConstant.DOWNLOADS_IMG_PATH, selectList);
            }
        });

        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        findViewById(R.id.rll_circle).setOnClickListener(v -> {
            if (ClickUtil.isFastClick(v.getId())) return;
            SelectCircleActivity.start(this, false);
        });
        mTvPublish.setOnClickListener(this::publish);
    }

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
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result != null) {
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
        if (circle == null || mTvCircle == null) return;
        mCircleId = circle.getCircle_id();
        mTvCircle.setText(circle.getCircle_name());
    }

    private void publish(View v) {
        if (ClickUtil.isFastClick(v.getId()) || isPublishing) return;
        String title = mEtTitle.getText().toString().trim();
        String content = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(mCircleId)) {
            ToastUtil.create().showToast("请选择圈子");
            return;
        }
        if (TextUtils.isEmpty(content) && selectList.isEmpty()) {
            ToastUtil.create().showToast("请输入有效内容或者上传图片");
            return;
        }
        isPublishing = true;
        Map<String, RequestBody> params = toImageParams(selectList);
        params.put("circle_id", toRequestBody(mCircleId));
        ApiProxy.getApiService().addShareDrying(toRequestBody(title), toRequestBody(content), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onNext(BaseEntity entity) {
                        isPublishing = false;
                        if (entity.getCode() != 0) {
                            ToastUtil.create().showToast(entity.getMessage());
                            return;
                        }
                        ToastUtil.create().showToast("发布成功");
                        IssueSuccessEvent event = new IssueSuccessEvent();
                        if (entity.getData() instanceof Map) {
                            Object postId = ((Map) entity.getData()).get("post_id");
                            if (postId != null) event.setPost_id(String.valueOf(postId));
                        }
                        EventBus.getDefault().post(event);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isPublishing = false;
                        ToastUtil.create().showToast(getResources().getString(R.string.net_err));
                    }
                });
    }

    private static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    private static Map<String, RequestBody> toImageParams(List<LocalMedia> pics) {
        Map<String, RequestBody> params = new HashMap<>();
        for (int i = 0; i < pics.size(); i++) {
            LocalMedia media = pics.get(i);
            String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
            if (TextUtils.isEmpty(path)) continue;
            File file = new File(path);
            String filename = file.getName();
            try {
                filename = URLEncoder.encode(filename, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            params.put("images[" + i + "]\"; filename=\"" + filename, RequestBody.create(MediaType.parse("image/*"), file));
        }
        return params;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SystemUtil.setKeyboardDown(this);
    }
}
