/*
 * Shows a list of report reasons fetched by the presenter and submits the chosen or typed reason
 * as a report. start puts the target ids into the intent, and initData reads them back, attaches
 * the adapter to the shared mList and asks the presenter for reasons, which arrive in
 * requestReportDataSuccess. A list tap in onItemClick or the free-text dialog in onClickType fills
 * content and tipoff_type, and submitReport then picks the presenter call from type. Both result
 * callbacks show a toast and close the screen.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.di.component.DaggerReportActivityComponent;
import com.dravitro.cufa.mvp.contract.ReportActivityContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.ReportEntity;
import com.dravitro.cufa.mvp.presenter.ReportActivityPresenter;
import com.dravitro.cufa.mvp.ui.adapter.ReportAdapter;
import com.dravitro.cufa.mvp.ui.dialog.JuBaoDialog;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseManagerActivity<ReportActivityPresenter> implements ReportActivityContract.View, ReportAdapter.MyItemClickListener, BaseDialog.OnClickCallback{

    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.views)
    View views;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.rl_other)
    RelativeLayout rlOther;
    @BindView(R.id.rv_report_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.rt_report_submit)
    RoundTextView mRtReportSubmit;
    @BindView(R.id.ll_report_layout) LinearLayout llReportLayout;

    /**
     * The adapter gets this same list instance, so the list is refilled in place and never
     * replaced.
     */
    private List<ReportEntity.TypeListBean> mList = new ArrayList<>();
    private ReportAdapter mAdapter;

    /**
     * Text of the selected or typed reason; while it is empty, submission is blocked with a toast.
     */
    private String content = "";

    private int type = 0;//举报类型 1：视频 2：社区
    private int id = 0;// 视频id 社区id
    private int comment_id = 0;//评论或回复id
    private int reply_id = 0; //回复id 只有视频用到
    /**
     * Reason id, sent only with community reports; it is reset to 0 when the reason comes from the
     * dialog's free text.
     */
    private int tipoff_type = 0; //举报类型

    private JuBaoDialog jubaoDialog;

    public static final int SELECT_FINISH = 1;

    /**
     * isBack finishes the caller only when context is an Activity. type later selects the
     * presenter call in submitReport, and a value other than 1 or 2 makes submit do nothing.
     */
    public static void start(Context context, boolean isBack, int type,int id,int comment_id, int reply_id) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id",id);
        intent.putExtra("comment_id",comment_id);
        intent.putExtra("reply_id",reply_id);
        context.startActivity(intent);
        if (isBack && context instanceof Activity)
            ((Activity) context).finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Dagger component builds the presenter with this activity as its view and injects it
        // into mPresenter.
        DaggerReportActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_report; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        setStatusBarHeight(tvBar);
        tvTitle.setText("举报");
        // An extra that is missing is read as 0.
        type = getIntent().getIntExtra("type",0);
        id = getIntent().getIntExtra("id",0);
        comment_id = getIntent().getIntExtra("comment_id",0);
        reply_id = getIntent().getIntExtra("reply_id",0);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        mAdapter = new ReportAdapter(this,mList,this);
        mRecyclerView.setAdapter(mAdapter);
        // Guarded because mPresenter can be null; in that case no request is made and the list
        // stays empty.
        if(mPresenter != null){
            mPresenter.requestReportData();
        }
    }

    @Override
    public void requestReportDataSuccess(ReportEntity reportEntity) {
        // The list is cleared first so a repeated response replaces the rows instead of appending;
        // a null entity leaves the list empty.
        mList.clear();
        if(reportEntity != null){
            mList.addAll(reportEntity.getType_list());
        }
        // setData receives the same list object, and notifyDataSetChanged then redraws every row.
        mAdapter.setData(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void upReportDataSuccess(BaseEntity baseEntity) {
        ToastUtil.create().showToast("举报成功");
        // The screen closes on success as well as on failure, so the toast appears over the
        // previous screen.
        finish();
    }

    @Override
    public void upReportDataFail(String message) {
        ToastUtil.create().showToast(message);
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @OnClick({R.id.iv_back, R.id.rt_report_submit, R.id.rl_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rt_report_submit:
                // Reaches submitReport only after a list row or the dialog has set content.
                if(TextUtils.isEmpty(content)){
                    ToastUtil.create().showToast("请输入或选择举报原因");
                    break;
                }
                submitReport();
                break;
            case R.id.rl_other:
                // A new dialog is built on each tap; the field keeps the latest one so onClickType
                // can read its text.
                jubaoDialog = new JuBaoDialog(this);
                jubaoDialog.setOnClickCallback(this);
                jubaoDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View view, int postion) {
        // Each row tap overwrites the earlier choice, including text taken from the dialog; for
        // example, tapping a row whose id is "5" sets tipoff_type to 5.
        content = mList.get(postion).getName();
        tipoff_type = StringUtil.parseInt(mList.get(postion).getId());
    }

    @Override
    public void onClickType(int type) {
        switch (type){
            case JuBaoDialog.SELECT_FINISH:
                // Non-empty dialog text takes priority over a list selection and resets
                // tipoff_type to 0; empty dialog text keeps the earlier list choice, so a row with
                // id "5" still submits with tipoff_type 5.
                if(jubaoDialog != null && !TextUtils.isEmpty(jubaoDialog.getContentText())){
                    content = jubaoDialog.getContentText();
                    tipoff_type = 0;
                }
                if(TextUtils.isEmpty(content)){
                    ToastUtil.create().showToast("请输入或选择举报原因");
                    return;
                }
                submitReport();
                break;
            default:
                break;
        }
    }

    private void submitReport(){
        // Without a presenter the submit does nothing and the screen stays open.
        if(mPresenter == null) return;
        switch (type){
            case 1:
                // 视频界面
                mPresenter.reportVideo(id,comment_id,reply_id,content);
                break;
            case 2:
                //社区界面
                mPresenter.reportCommunity(id,comment_id,tipoff_type,content);
                break;
            default:
                break;
        }
    }
}
