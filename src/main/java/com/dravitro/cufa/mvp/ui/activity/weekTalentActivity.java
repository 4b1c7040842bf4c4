/*
 * Shows this week's guessing leaderboard. onCreate sets the layout, binds views, shows one of two
 * bottom bars depending on whether the user is anonymous, and calls initDatas. initDatas starts a
 * loading animation in flContainer and requests the rank list for userUid. Its callback fills the
 * three podium slots for ranks "1" to "3", gives the whole list to a WeekTalentAdapter, writes the
 * user's own hit count and rank, and reports the outcome through onLoadEnd. Tapping flContainer
 * repeats the request, and a LogInEvent reruns the bottom-bar choice.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.LogInEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MatchGuessRankListEntity;
import com.dravitro.cufa.mvp.ui.adapter.WeekTalentAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 本周竞猜排行
 */
public class weekTalentActivity extends BaseManagerActivity {

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.iv_right)
  ImageView ivRight;
  @BindView(R.id.rl_toolbar)
  RelativeLayout rlToolbar;
  @BindView(R.id.rl_win_two)
  ConstraintLayout rlWinTwo;
  @BindView(R.id.rl_win_one)
  ConstraintLayout rlWinOne;
  @BindView(R.id.rl_win_three)
  ConstraintLayout rlWinThree;
  @BindView(R.id.ll_buttn)
  LinearLayout llButtn;
  @BindView(R.id.tv_num2)
  TextView tvNum2;
  @BindView(R.id.tv_num)
  TextView tvNum;
  @BindView(R.id.ll_buttn2)
  LinearLayout llButtn2;
  @BindView(R.id.tv_instructions)
  TextView tvInstructions;
  @BindView(R.id.recy)
  RecyclerView recy;
  @BindView(R.id.img2)
  ImageView img2;
  @BindView(R.id.tv2)
  TextView tv2;
  @BindView(R.id.tv_mz2)
  TextView tvMz2;
  @BindView(R.id.img1)
  ImageView img1;
  @BindView(R.id.tv1)
  TextView tv1;
  @BindView(R.id.tv_mz1)
  TextView tvMz1;
  @BindView(R.id.img3)
  ImageView img3;
  @BindView(R.id.tv3)
  TextView tv3;
  @BindView(R.id.tv_mz3)
  TextView tvMz3;
  @BindView(R.id.con)
  ConstraintLayout con;
  @BindView(R.id.fl_container)
  FrameLayout flContainer;
  /**
   * Read once in onCreate and sent with every request, including retries from tapping flContainer.
   */
  private String userUid;
  /**
   * Replaced by a new adapter on each successful load.
   */
  private WeekTalentAdapter myQuizAdapter;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    // Returns 0; the layout is set directly in onCreate instead.
    return 0;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_week_talent);
    // Binding has to come before tvTitle and the bars are used, or those fields are still null.
    ButterKnife.bind(this);
    tvTitle.setText("本周达人");

    userUid = Preferences.getUserUid();
    // INVISIBLE rather than GONE keeps both bars' space reserved, so the layout doesn't shift when
    // the choice flips.
    if (!Preferences.isAnony()) {
      llButtn.setVisibility(View.VISIBLE);
      llButtn2.setVisibility(View.INVISIBLE);
    } else {
      llButtn.setVisibility(View.INVISIBLE);
      llButtn2.setVisibility(View.VISIBLE);
    }
    initDatas();
  }

  /**
   * Maps a load state to what flContainer shows: 2 gives the empty icon and text, 0 and 1 pass
   * their code on, and 4, the 3 sent on success and any other value all take the one-argument
   * call.
   */
  public void onLoadEnd(int state) {
    if (state == 4) {
      ViewUtil.create().setView(flContainer);
    } else if (state == 2) {//返回暂无数据
      ViewUtil.create().setView(this,flContainer, R.drawable.icon_coin_not_data,"暂无数据");
    } else if (state == 0) {//无网
      ViewUtil.create().setView(this,flContainer, 0);
    } else if (state == 1) {//超时
      ViewUtil.create().setView(this,flContainer, 1);
    }else {
      ViewUtil.create().setView(flContainer);
    }
  }

  private void initDatas() {
    // Started before the request; every branch of the callback calls onLoadEnd, so each outcome
    // replaces the animation.
    ViewUtil.create().setAnimation(this,flContainer);//开启动画
    RequestManager.create().matchGuessRankList(userUid, new BaseDataCallBack<MatchGuessRankListEntity.DataBean>() {
      @Override
      public void getData(BaseEntity<MatchGuessRankListEntity.DataBean> model) {
        if (model != null) {
          MatchGuessRankListEntity.DataBean data = model.getData();
          // Any code other than 0 is shown the same way as an empty list, with state 2.
          if (model.getCode() == 0) {

            // Only a null list counts as no data. An empty list still makes con visible, leaves
            // the podium untouched and sets an empty adapter.
            if (data.getRank() != null) {
              onLoadEnd(3);//成功后关闭动画
              con.setVisibility(View.VISIBLE);
              for (int i = 0; i < data.getRank().size(); i++) {

                String mobile = data.getRank().get(i).getMobile();
                String headimage = data.getRank().get(i).getHeadimage();//头像
                String hitNum = data.getRank().get(i).getHitNum();

                // Ranks are compared as strings, so only entries "1", "2" and "3" reach the
                // podium; if two entries share a rank, the later one overwrites the slot. For
                // example, hitNum "5" shows as "猜中5场".
                if (TextUtils.equals("1", data.getRank().get(i).getRank())) {
                  GlideUtil.create().loadCirclePic(weekTalentActivity.this,headimage,img1);
                  tv1.setText(mobile);
                  tvMz1.setText("猜中" + hitNum + "场");

                } else if (TextUtils.equals("2", data.getRank().get(i).getRank())) {
                  GlideUtil.create().loadCirclePic(weekTalentActivity.this,headimage,img2);
                  tv2.setText(mobile);
                  tvMz2.setText("猜中" + hitNum + "场");


                } else if (TextUtils.equals("3", data.getRank().get(i).getRank())) {
                  GlideUtil.create().loadCirclePic(weekTalentActivity.this,headimage,img3);
                  tv3.setText(mobile);
                  tvMz3.setText("猜中" + hitNum + "场");
                }
              }

              // A fresh layout manager and adapter are set on each success; the adapter gets the
              // full list, top three included.
              LinearLayoutManager recyManager = new LinearLayoutManager(weekTalentActivity.this);
              recy.setLayoutManager(recyManager);
              List<MatchGuessRankListEntity.DataBean.RankList> rank = data.getRank();//全部数据
              myQuizAdapter = new WeekTalentAdapter(rank, weekTalentActivity.this);

              recy.setAdapter(myQuizAdapter);
            } else {
              onLoadEnd(2);//无排行数据时显示暂无数据
              con.setVisibility(View.GONE);
            }

            // Checked apart from the rank list, so the user's own line is still filled when the
            // rank list is null.
            if (data.getUserRank()!=null) {
              // A hit count of "0" shows "未上榜" in place of a rank; any other count shows the rank
              // from userRank.
              if (TextUtils.equals("0",data.getUserRank().getHitNum())){
                tvNum.setText("猜中"+data.getUserRank().getHitNum()+"场");
                tvNum2.setText("未上榜");
              }else{
                tvNum.setText("猜中" + data.getUserRank().getHitNum()+"场");
                tvNum2.setText(data.getUserRank().getRank()+"");
              }
            }
          }else{
            onLoadEnd(2);//错误时显示暂无数据
            con.setVisibility(View.GONE);
          }
        } else{
          onLoadEnd(1);//请求失败
          con.setVisibility(View.GONE);
        }
      }
    });
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Only configures the status bar; data loading starts from onCreate.
    setStatusBar(false);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }

  @OnClick({R.id.iv_back, R.id.ll_buttn,R.id.fl_container})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.ll_buttn:
        // The login screen opens only when isAnony is false, the same condition under which
        // llButtn is visible.
        if (!Preferences.isAnony()) {
          LoginActivity.start(this, false);
        }
        break;
        // Any tap on the container, including over loaded content, restarts the animation and the
        // whole request.
        case R.id.fl_container:
          initDatas();
          break;
    }
  }
  /**
   * Runs on the main thread because it changes view visibility, and repeats the bar choice from
   * onCreate against the current login state.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLogin(LogInEvent event) {
    if (!Preferences.isAnony()) {
      llButtn.setVisibility(View.VISIBLE);
      llButtn2.setVisibility(View.INVISIBLE);
    } else {
      llButtn.setVisibility(View.INVISIBLE);
      llButtn2.setVisibility(View.VISIBLE);
    }
  }
}
