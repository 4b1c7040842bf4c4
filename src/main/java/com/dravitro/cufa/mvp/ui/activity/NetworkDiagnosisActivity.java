/*
 * Traces the network route to the host of each http URL found in a static String field of Api, one
 * host after another, and writes the output into tvContent. init collects the URLs by reflection
 * and builds one TraceTask per URL. Nothing runs until the user taps tvDiagnosis, which starts the
 * first task and disables the button. Each task's onFinished starts the next one by advancing
 * index. When the last task finishes, the button is enabled again as a copy button that puts
 * tvContent's text on the clipboard. onDestroy cancels every task.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.netease.Task.TraceTask;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.mvp.model.api.Api;
import com.dravitro.cufa.util.ToastUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

/**
 * 网络诊断
 */
public class NetworkDiagnosisActivity extends BaseManagerActivity {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_diagnosis)
    TextView tvDiagnosis;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_finish)
    TextView toolbarFinish;
    @BindView(R.id.main_sc)
    ScrollView mainSc;
    private TraceTask pingTask;

    private String[] urls;// 检测域名
    private TraceTask[] traceTasks;// 诊断task

    /**
     * Position of the task most recently started, with -1 meaning none. The first tap advances it,
     * and so does each onFinished callback.
     */
    private int index = -1;
    private ArrayList<String> fildList = new ArrayList<>();
    /**
     * Set on the UI thread once the last task finishes; from then on a tap on tvDiagnosis copies
     * the output instead of starting a trace.
     */
    private boolean traceEnd;


    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, NetworkDiagnosisActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {


    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        toolbarTitle.setText(getString(R.string.network_diagnosis));
        init();
    }

    private void init() {
        // collect every static http url declared in Api
        Field[] fields = Api.class.getDeclaredFields();
        try {
            for (Field field : fields) {
                field.setAccessible(true);
                // isStatic is tested before get, so get is only reached for static fields, where
                // the object argument is ignored. The value must begin with http, which admits
                // both http and https addresses.
                if (field.getType().toString().endsWith("java.lang.String")
                        && Modifier.isStatic(field.getModifiers())
                        && field.get(Api.class).toString().startsWith("http"))
                    fildList.add(field.get(Api.class).toString());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When no field matched, urls and traceTasks stay null.
        if (fildList.size() > 0) {
            urls = new String[fildList.size()];
            traceTasks = new TraceTask[urls.length];
            for (int i = 0; i < urls.length; i++) {
                urls[i] = fildList.get(i);
                TraceTask traceTask = new TraceTask(this, Uri.parse(urls[i]).getAuthority(), tvContent, new TraceTask.OnNetDiagnoListener() {
                    @Override
                    public void onUpdated() {
                        // The scroll is posted to the ScrollView so it runs on the UI thread, and
                        // mainSc is checked again inside the runnable.
                        mainSc.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mainSc != null) {
                                    mainSc.fullScroll(ScrollView.FOCUS_DOWN);
                                }
                            }
                        });

                    }

                    @Override
                    public void onFinished() {
                        // Worked case with three URLs: the tap starts index 0. The finishes at 0
                        // and 1 start tasks 1 and 2. The finish at 2 equals length - 1, so the run
                        // ends and nothing further starts.
                        if (index == traceTasks.length - 1) {
                            //结束循环
                            mainSc.post(new Runnable() {
                                @Override
                                public void run() {
                                    traceEnd = true;
                                    mainSc.fullScroll(ScrollView.FOCUS_UP);
                                    tvDiagnosis.setEnabled(true);
                                    tvDiagnosis.setText(getString(R.string.copy_diagnosis));
                                }
                            });
                        }
                        if (index < traceTasks.length - 1) {
                            index = index + 1;
                            traceTasks[index].doTask();

                        }
                    }

                    @Override
                    public void onException(String error) {

                    }
                });
                traceTasks[i] = traceTask;
            }

        }
    }


    @OnClick({R.id.toolbar_back, R.id.tv_diagnosis})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_diagnosis:
                // The first tap moves index from -1 to 0. Later tasks are started from onFinished
                // while the button stays disabled.
                if (!traceEnd) {
                    if (index < traceTasks.length - 1) {
                        index = index + 1;
                        traceTasks[index].doTask();
                        tvDiagnosis.setText(getString(R.string.diagnosising));
                        tvDiagnosis.setEnabled(false);
                    }
                } else {
                    // Copies everything the traces wrote into tvContent.
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(tvContent.getText());
                    ToastUtil.create().showToast(getString(R.string.hascopy_diagnosis));
                }
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels each task in array order, whether or not it has started.
        for (int i = 0; i < traceTasks.length; i++) {
            pingTask = traceTasks[i];
            pingTask.cancleTask();
            traceEnd = true;
            index = -1;

        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_network_diagnosis;
    }
}
