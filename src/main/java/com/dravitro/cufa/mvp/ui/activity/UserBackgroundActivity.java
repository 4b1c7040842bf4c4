/*
 * Shows the user's profile background full-screen and lets the user replace it or save a copy to
 * device storage. initData reads the image path from the launching intent into bgPath, and every
 * later step uses that field. Saving copies a local file, downloads an http(s) URL on a
 * LoadDataThread, or, when bgPath is null, writes the bundled default drawable. Replacing goes
 * through a chooser dialog to either the camera or a cropping gallery picker; each result
 * overwrites bgPath, redraws ivBg and uploads the new image, and the activity closes once the
 * server reports success. A PictureDialog spinner is shown before saving and dismissed when a save
 * path finishes or catches a failure.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.picturechoose.OnPicturePathListener;
import com.cufa.core.picturechoose.PicturePickUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.SingleMediaScanner;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.dialog.CustomDialog;
import com.luck.picture.lib.dialog.PictureDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.FilePathConstant;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.mvp.ui.dialog.PictureChooseDialog;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.PermissionUtils;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class UserBackgroundActivity extends BaseManagerActivity {

    /**
     * Request code passed to the gallery picker's forResult and matched again in onActivityResult.
     */
    private static final int CHANGE_BG = 1;

    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_bg;
    }

    /**
     * Path or URL of the image currently shown; null or empty means the bundled default drawable.
     * Camera and gallery results overwrite it before uploadbg reads it.
     */
    private String bgPath;

    private static final String BG_PATH = "bg_path";

    /**
     * bgPath may be null, which makes the screen show the default background. When finish is true,
     * context must be an Activity or the cast throws ClassCastException.
     */
    public static void start(Context context, boolean finish, String bgPath) {

        Intent intent = new Intent(context, UserBackgroundActivity.class);

        intent.putExtra(BG_PATH, bgPath);

        context.startActivity(intent);
        if (finish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(true);
        setStatusBarHeight(tvBar);
        // The black toolbar pairs with the white back icon set on the next line.
        rlToolbar.setBackgroundColor(Color.parseColor("#000000"));
        ivBack.setImageResource(R.drawable.icon_back_white);

        bgPath = getIntent().getStringExtra(BG_PATH);

        // TextUtils.isEmpty treats both null and "" as no image. A real path goes through the same
        // Glide loader used for the cropped gallery result.
        if(TextUtils.isEmpty(bgPath)){
            ivBg.setImageResource(R.drawable.bg_user_top);
        }else {
            GlideUtil.create().loadVideoCover(this, bgPath, ivBg);
        }

    }


    /**
     * Asks for confirmation first; only the commit button saves, choosing a branch from bgPath:
     * remote URL, local file, or null.
     */
    private void savePhoto() {
        final CustomDialog dialog = new CustomDialog(
                this,
                ScreenUtils.getScreenWidth(this) * 3 / 4,
                ScreenUtils.getScreenHeight(this) / 4,
                R.layout.picture_wind_base_dialog_xml,
                R.style.Theme_dialog);
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        Button btn_commit = dialog.findViewById(R.id.btn_commit);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        tv_title.setText(getString(R.string.picture_prompt));
        tv_content.setText(getString(R.string.picture_prompt_content));
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner is shown before branching, so every branch below has to dismiss it
                // itself.
                showPleaseDialog();
                // A null active NetworkInfo means no connection, so the download thread is never
                // started and the spinner is closed at once.
                if (isHttp(bgPath)) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo == null) {
                        dismissDialog();
                        ToastUtil.create().showToast("网络连接失败");
                    }else {
                        String path = bgPath;
                        // The download runs on a worker thread because Android forbids network I/O
                        // on the main thread. Results come back through handler.
                        UserBackgroundActivity.LoadDataThread loadDataThread = new UserBackgroundActivity.LoadDataThread(path);
                        loadDataThread.start();
                    }
                } else {

                    // Any non-http value reaches here, including "", which is not null and so is
                    // treated as a local file.
                    if (bgPath != null) {
                        try {
                            // The copy keeps the source file's name, e.g. "/storage/x/crop.jpg"
                            // gives "crop.jpg", and createDir's returned path is the copy target.
                            String outPath = PictureFileUtils.createDir(
                                    UserBackgroundActivity.this,
                                    getUrlFileName(bgPath),
                                    FilePathConstant.DOWNLOADS_IMG_PATH);
                            PictureFileUtils.copyFile(bgPath, outPath);
                            ToastUtil.create().showToast( "图片保存成功至\n" + outPath);
                            // Passes the copied file to the library's media scanner; the finish
                            // callback is empty.
                            new SingleMediaScanner(UserBackgroundActivity.this, outPath, new SingleMediaScanner.ScanListener() {
                                @Override
                                public void onScanFinish() {
                                }
                            });
                            // The dismiss appears in both the success and the catch branch, so the
                            // spinner closes either way.
                            dismissDialog();
                        } catch (IOException e) {
                            ToastUtil.create().showToast("图片保存失败\n" + e.getMessage());
                            dismissDialog();
                            e.printStackTrace();
                        }
                    }else {
                        // With no path there is no file to copy, so the default drawable is
                        // decoded and re-encoded as JPEG instead.
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_user_top);

                        // The public Pictures directory on external storage; mkdir creates only
                        // this last level.
                        String path = Environment.getExternalStorageDirectory() + File.separator
                                + Environment.DIRECTORY_PICTURES + File.separator;
                        File outFile = new File(path);
                        if (!outFile.exists()) {
                            outFile.mkdir();
                        }
                        // The name is fixed, so each save of the default image overwrites the
                        // previous user_background.jpg.
                        path = "user_background.jpg";
                        File pic = new File(outFile, path);
                        try {
                            //保存图片到本地
                            FileOutputStream fos = new FileOutputStream(pic);
                            //通过io流的方式来压缩保存图片
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                            fos.close();
                            ToastUtil.create().showToast("保存成功");
                            //保存图片后发送广播通知更新数据库
                            Uri uri = Uri.fromFile(pic);
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri);
                            sendBroadcast(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.create().showToast("保存失败\n"+e.getMessage());
                        }
                        // Placed after the try/catch so the spinner closes on success and on
                        // failure alike.
                        dismissDialog();
                    }
                }
                // Inside this listener, dialog is savePhoto's local confirm dialog, not the
                // PictureDialog field. It closes right away while a download may still be running.
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Inner (non-static) class so run can call the activity's showLoadingImage. Anything thrown
     * past that method is caught here and only printed.
     */
    public class LoadDataThread extends Thread {
        private String path;

        public LoadDataThread(String path) {
            this.path = path;
        }

        @Override
        public void run() {
            try {
                showLoadingImage(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Created as a field while the activity is constructed on the main thread, so it runs on the
     * main looper. what == 200 marks a finished download, with the saved file path in obj.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 200){
                String dirPath = (String) msg.obj;
                ToastManage.s(UserBackgroundActivity.this, getString(R.string.picture_save_success) + "\n" + dirPath);
                new SingleMediaScanner(UserBackgroundActivity.this, dirPath, new SingleMediaScanner.ScanListener() {
                    @Override
                    public void onScanFinish() {
                    }
                });
                dismissDialog();
            }
        }
    };


    public void showLoadingImage(String urlPath) {
        try
        {
            URL u = new URL(urlPath);
            String ext = getUrlFileName(urlPath);
            String dirPath = PictureFileUtils.createDir(UserBackgroundActivity.this, ext, FilePathConstant.DOWNLOADS_IMG_PATH);
            long startTime = System.currentTimeMillis();
            byte[] b = new byte[1024 * 8];
            int len;
            int progress = 0;
            BufferedInputStream bis = new BufferedInputStream(u.openStream());
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(dirPath));
            while ((len = bis.read(b)) > -1)
            {
                bos.write(b, 0, len);
                progress += len;
                long speed = progress / (System.currentTimeMillis() - startTime);
            }
            bos.flush();
            bos.close();
            // Success is sent as a message rather than shown here, because the toast and the
            // dialog dismissal must run on the main thread.
            Message message = handler.obtainMessage();
            message.what = 200;
            message.obj = dirPath;
            handler.sendMessage(message);
        } catch (IOException e)
        {
            // Back on the main thread, as the toast and the progress dialog need it.
            handler.post(() -> {
                ToastUtil.create().showToast("图片保存失败\n"+e.getMessage());
                dismissDialog();
            });
            e.printStackTrace();
        }
    }

    /**
     * Any spinner already showing is dismissed first, so only one is open at a time. Nothing is
     * shown while the activity is finishing.
     */
    protected void showPleaseDialog() {
        if (!isFinishing()) {
            dismissDialog();
            dialog = new PictureDialog(this);
            dialog.show();
        }
    }
    /**
     * Shared by showPleaseDialog and dismissDialog; this is separate from the local CustomDialog
     * that savePhoto also names dialog.
     */
    private PictureDialog dialog;

    /**
     * Safe to call when no spinner exists or it is already hidden; exceptions from dismiss are
     * printed, not rethrown.
     */
    protected void dismissDialog() {
        try {
            if (dialog != null
                    && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefix test only: null or empty gives false, and any "https..." string already passes the
     * first "http" check.
     */
    public static boolean isHttp(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("https"));
    }


    /**
     * Returns the text after the last File.separator ("/" on Android): "a/b/c.jpg" gives "c.jpg",
     * a trailing "/" gives "", and a string with no separator is returned whole.
     */
    public static String getUrlFileName(String path) {
        int lastSlashIndex = path.lastIndexOf(File.separator);
        if (lastSlashIndex != -1) {
            return path.substring(lastSlashIndex + 1);
        }
        return path;
    }

    /**
     * Configures PicturePickUtil with 16 and 9, the same ratio the gallery crop uses, before
     * opening the chooser. Chooser types other than the two checked are ignored.
     */
    public void setPicture(){
        PicturePickUtil.initPicture(true,16,9);

        PictureChooseDialog dialog = new PictureChooseDialog(this);
        dialog.show();

        dialog.setOnClickCallback(new BaseDialog.OnClickCallback() {
            @Override
            public void onClickType(int type) {
                if (type == PictureChooseDialog.SELECT_PHOTO) {
                    selectPhoto();
                }else if(type == PictureChooseDialog.SELECT_ALUBM){
                    changeBg();
                }
            }
        });
    }

    /**
     * Requests camera permission through RxPermissions. On success the captured file becomes the
     * new background and is uploaded. A plain denial does nothing; "never ask again" opens
     * PermissionUtils' dialog with argument 2. Errors reaching the RxErrorHandler listener are
     * dropped.
     */
    private void selectPhoto() {
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                PicturePickUtil.pickByCamera(UserBackgroundActivity.this, new OnPicturePathListener() {
                    @Override
                    public void getPicture(File outputImage) {

                        // The field must be set before uploadbg, which reads bgPath rather than
                        // taking a parameter.
                        bgPath = outputImage.getPath();

                        GlideUtil.create().loadFileSkipCirclePic(UserBackgroundActivity.this,bgPath,ivBg);

                        uploadbg();
                    }
                });
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                PermissionUtils.create().showDialog(UserBackgroundActivity.this, 2);
            }
        }, new RxPermissions(this), RxErrorHandler
                .builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                    }
                })
                .build());
    }

    /**
     * Opens a single-image gallery with a fixed, non-draggable 16:9 crop and compression. The
     * picked result returns to onActivityResult under CHANGE_BG.
     */
    private void changeBg(){
        PictureSelector.create(UserBackgroundActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)
                .compress(true)// 是否压缩 true or false
                .enableCrop(true)// 是否裁剪 true or false
                .withAspectRatio(16, 9)
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小旋转图片 true or false
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .rotateEnabled(false)
                .setUcropTitle("裁剪")
                .setOutputCameraPath(FilePathConstant.CAREMA_PATH) // 自定义拍照保存路径,可不填
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .compressSavePath(FilePathConstant.TEMP_PATH)//压缩图片保存地址
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(false)
                .minimumCompressSize(1024)
                .forResult(CHANGE_BG);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave bgPath and the shown image unchanged.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> path;
            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            LocalMedia media;
            path = PictureSelector.obtainMultipleResult(data);
            // Single selection mode gives one item, and only the first is read.
            media = path.get(0);
            switch (requestCode) {
                case CHANGE_BG:
                    // The cropped file is used because enableCrop is on for this request.
                    bgPath = media.getCutPath();

                    GlideUtil.create().loadVideoCover(this, bgPath, ivBg);

                    uploadbg();
                    break;
            }
        }
    }

    /**
     * 上传背景
     */
    private void uploadbg(){
        // Uploads whatever bgPath holds. A null entity or a nonzero code shows a failure toast,
        // the latter with the server's message. Only code 0 shows success and closes the activity.
        RequestUtil.create().uploadBg(bgPath, entity -> {
            if (entity == null){
                ToastUtil.create().showToast(  "上传失败");
            }else if (entity.getCode() != 0){
                ToastUtil.create().showToast(entity.getMessage());
            }else {
                ToastUtil.create().showToast( "上传成功");
                finish();
            }
        });
    }


    @OnClick({R.id.iv_bg, R.id.iv_back, R.id.tv_change, R.id.iv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the background image closes the screen, just like the back icon.
            case R.id.iv_bg:
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_change:
                setPicture();
                break;
            case R.id.iv_save:
                savePhoto();
                break;
        }
    }
}
