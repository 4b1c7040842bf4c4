/*
 * An app-update prompt that shows the version and its release notes and starts a background
 * download of the new version. The download passes through a permission check, a notification
 * check and, off Wi-Fi, a confirmation dialog before DownLoadIntentService starts. The dialog
 * registers with EventBus in initDatas and unregisters when dismissed. While it is open,
 * UpdateProgressEvent messages rewrite the upload button text with the download progress. The back
 * key and outside touches are blocked, so the dialog closes only through its own buttons.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.app.receiver.NetworkUtil;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.data.event.UpdateProgressEvent;
import com.dravitro.cufa.mvp.ui.adapter.VersionUpdateAdapter;
import com.dravitro.cufa.util.PermissionUtils;
import com.dravitro.cufa.util.downloadutil.DownLoadIntentService;
import com.dravitro.cufa.util.manager.NotificationManager;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VersionUpdateDialog extends BaseDialog implements View.OnClickListener {

    private Context mContext;
    /**
     * Download address handed to DownLoadIntentService.startUpdateService.
     */
    private String mVersionUrl;
    /**
     * Update mode. "1" hides the close icon and keeps the dialog open during the download. Empty
     * or "0" lets the upload button dismiss it.
     */
    private String mIsToUpdate;
    private TextView mTvVersionCode;
    private RecyclerView mTvContent;
    private TextView mTvUpload;
    private ImageView mIvColse;
    private String mVersion;
    private String mToUpdateContent;

    public VersionUpdateDialog(@NonNull Context context, String versionUrl, String isToUpdate, String isToUpdateContent, String version) {
        super(context);
        mContext = context;
        mVersionUrl = versionUrl;
        mIsToUpdate = isToUpdate;
        mVersion = version;
        mToUpdateContent = isToUpdateContent;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_version_update;
    }

    @Override
    protected float getDialogWith() {
        return 0.76f;
    }

    @Override
    protected void initView() {
        super.initView();
        mTvVersionCode = findViewById(R.id.tv_version_code);
        mTvContent = findViewById(R.id.recy_content);
        mTvUpload = findViewById(R.id.tv_upload);
        mIvColse = findViewById(R.id.iv_colse);

    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // Paired with the unregister in the dismiss listener set in initEvents.
        EventBus.getDefault().register(this);
        if (!TextUtils.isEmpty(mIsToUpdate) && TextUtils.equals(mIsToUpdate, "1")) {//1:表示强制更新
            mIvColse.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mVersion)) {
            mTvVersionCode.setText(String.format("V %s", mVersion));
        }
        if (!TextUtils.isEmpty(mToUpdateContent)) {
            // Each line of the release notes becomes one list row. For example, "a\nb" gives two
            // rows.
            List<String> content = Arrays.asList(mToUpdateContent.split("\n"));
            VersionUpdateAdapter versionUpdateAdapter = new VersionUpdateAdapter();
            versionUpdateAdapter.setData(content);
            mTvContent.setAdapter(versionUpdateAdapter);
            mTvContent.setLayoutManager(new LinearLayoutManager(mContext));
            mTvContent.setVisibility(View.VISIBLE);
        } else {
            mTvContent.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mIvColse.setOnClickListener(this);
        mTvUpload.setOnClickListener(this);
        setCanceledOnTouchOutside(false);
        // Returning true consumes every key event, including back, so together with the line above
        // the dialog cannot be cancelled by the user.
        setOnKeyListener((dialog, keyCode, event) -> true);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                EventBus.getDefault().unregister(VersionUpdateDialog.this);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_colse:
                dismiss();
                break;
            case R.id.tv_upload:
                // In optional mode the dialog dismisses itself, and the dismiss listener
                // unregisters from EventBus, so progress text is no longer updated. The download
                // steps below still run.
                if (TextUtils.isEmpty(mIsToUpdate) || TextUtils.equals(mIsToUpdate, "0"))
                    dismiss();
                // The download path runs only while DownLoadIntentService.isDownLoad is true.
                // mContext is cast to Activity, so the dialog must be created with an Activity
                // context.
                if (DownLoadIntentService.isDownLoad) {
                    if (NetworkUtil.isWifi(mContext)) {
                        downLoad((Activity) mContext);
                    } else {
                        // With no network at all, nothing happens after the tap.
                        if (NetworkUtil.checkNetworkState(mContext)) {//查看是否有网络
                            showWifiDialog((Activity) mContext);//非wifi下显示下载弹窗
                        }
                    }
                }
                break;
        }


    }

    /**
     * 下载
     */
    private void downLoad(Activity activity) {
        // After permission is granted, the download starts only if notifications are enabled;
        // otherwise the notification dialog takes over. A plain refusal does nothing, and a
        // permanent refusal shows PermissionUtils' dialog with argument 1.
        PermissionUtils.requestUpDatePermissions(activity, new PermissionUtils.PermissionCallBack() {
            @Override
            public void onSuccess() {//授权成功
                if (NotificationManager.isOpenNotification(activity)) {//查看通知权限是否开启
                    mTvUpload.setText("下载中");
                    DownLoadIntentService.startUpdateService(activity, mVersionUrl);//权限通过  点击下载
                } else {
                    showNotificationDialog(activity);//权限不通过 提示开启权限dialog
                }
            }

            @Override
            public void onFailure() {//授权失败

            }

            @Override
            public void onAlwaysFailure() {//授权永久失败
                PermissionUtils.create().showDialog(activity, 1);
            }
        });
    }

    /**
     * 非wifi网络下载弹窗
     */
    private void showWifiDialog(Activity activity) {
        CurrencyDialog currencyDialog = new CurrencyDialog(activity);
        currencyDialog.show();
        currencyDialog.setTitleText("非Wifi状态下是否下载？");
        currencyDialog.setCanceledOnTouchOutside(false);
        currencyDialog.setOnKeyListener((dialog, keyCode, event) -> true);
        // Only callback type 1 continues into downLoad, which requests permission again. Any other
        // type just leaves the download unstarted.
        currencyDialog.setOnClickCallback(type -> {
            if (type == 1) {//点击更新
                downLoad(activity);
            }
        });
    }

    /**
     * 通知权限弹窗
     */
    private void showNotificationDialog(Activity activity) {
        CurrencyDialog currencyDialog = new CurrencyDialog(activity);
        currencyDialog.show();
        currencyDialog.setType(2);
        currencyDialog.setText("去设置");
        currencyDialog.setTitleText("通知管理", "请开启示例应用通知，开通后可正常查看下载进度");
        currencyDialog.setCanceledOnTouchOutside(false);
        currencyDialog.setOnKeyListener((dialog, keyCode, event) -> true);
        // The download starts whichever button is tapped. Type 1 additionally opens the
        // notification settings.
        currencyDialog.setOnClickCallback(type -> {
            mTvUpload.setText("下载中");
            DownLoadIntentService.startUpdateService(activity, mVersionUrl);
            if (type == 1) {
                NotificationManager.openNotification(activity);
            }
        });
    }

    /**
     * Delivered on the main thread, which is what allows the button text to be set directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoadingProgressEvent(UpdateProgressEvent event) {
        if (!event.isDone()) {
            // The value from getBytesRead is shown as a percentage, so 45 displays as "下载中:45%".
            mTvUpload.setText("下载中:" + event.getBytesRead() + "%");
        } else {
            mTvUpload.setText("下载成功");
        }
    }

}
