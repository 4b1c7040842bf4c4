/*
 * Message hub screen: a back button finishes it, and four rows each open MyTopicActivity with a
 * different mode number from 1 to 4. No injection happens here, since setupActivityComponent is
 * empty and the class is used without a presenter type.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.util.ClickUtil;

public class DryingMessageActivity extends BaseManagerActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * When isFinish is true the context must be an Activity, because it is cast and finished after
     * the new screen starts.
     */
    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, DryingMessageActivity.class);
        context.startActivity(intent);
        if (isFinish)
            ((Activity) context).finish();

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource handed to the base class, which is where the bound views and clicked ids
        // come from.
        return R.layout.activity_drying_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        mTvTitle.setText("消息");
    }

    @OnClick({R.id.ll_topic_collect, R.id.ll_topic_comment, R.id.ll_topic_praise
            , R.id.ll_topic_publish, R.id.iv_back})
    public void onClick(View v) {
        // Taps that ClickUtil.isFastClick reports as too quick for this view id are dropped before
        // the switch, so a double tap opens only one screen.
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_topic_publish:
                //我发布的
                MyTopicActivity.start(this, false, 1);
                break;
            case R.id.ll_topic_praise:
                //点赞
                MyTopicActivity.start(this, false, 2);
                break;
            case R.id.ll_topic_comment:
                //评论
                MyTopicActivity.start(this, false, 3);
                break;
            case R.id.ll_topic_collect:
                //收藏
                MyTopicActivity.start(this, false, 4);
                break;
        }
    }
}
