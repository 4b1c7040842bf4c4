/*
 * Shows a paged list of today's quiz matches, with a rotating ticker of winner announcements above
 * it. onCreate binds the views and sets up the ticker switcher, fetches the winner list once and
 * requests the first page. Pull-to-refresh resets mPage to 1, while load-more increments it before
 * requesting; a load-more that returns an error code or no result rolls it back. The adapter holds
 * all rows: responses replace or extend them, onLoadEnd reads them to choose between the list and
 * an empty-state view in flContainer, and QuizDatasEvent marks matching rows as joined. The ticker
 * task reposts itself through handler until onDestroy removes it.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.QuizDatasEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MatchGuessWinningListEntity;
import com.dravitro.cufa.mvp.model.entity.TodayMatchGuessListEntity;
import com.dravitro.cufa.mvp.ui.adapter.QuizActivitsAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.ShareUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 竞猜列表
 */
public class QuizActivitiesActivity extends BaseManagerActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ts_content)
    TextSwitcher tsContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.ll_my_quiz)
    LinearLayout llMyQuiz;
    @BindView(R.id.ll_talent_list)
    LinearLayout llTalentList;
    @BindView(R.id.recy)
    XRecyclerView recy;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_icon)
    TextView tvIcon;
    @BindView(R.id.ll_bk_app)
    LinearLayout llBkApp;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.rl)
    LinearLayout rl;
    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.ll_gone)
    LinearLayout llGone;


    /**
     * Holds every row shown; initDatas fills it, onLoadEnd checks its size, and the event handler
     * edits its rows in place.
     */
    private QuizActivitsAdapter mAdapter;
    /**
     * Assigned in onCreate and read by the ticker task and the switcher factory, so both must run
     * after that assignment.
     */
    private Context context;
    /**
     * Package checked by isAppInstalled and put into the market link by openMarket.
     */
    private String APPNAME = "com.zhangyusport.king";

    /**
     * Returns 0 instead of a layout id, because onCreate inflates the layout itself with
     * setContentView.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Order matters: the layout must be set before ButterKnife.bind, and context must be set
     * before initTsContext, because setFactory creates the switcher's views at once using context.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_activities);
        ButterKnife.bind(this);
        context = this;
        tvTitle.setText("竞猜活动");
        initTsContext();
        initWinner();
        XRecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recy.setLayoutManager(layoutManager);
        mAdapter = new QuizActivitsAdapter();
        recy.setAdapter(mAdapter);
        recy.setLoadingMoreEnabled(true, true);
        recy.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 before the request lets a successful response replace the
                // adapter rows instead of appending to them.
                mPage = 1;
                initDatas(false);
            }

            @Override
            public void onLoadMore() {
                initDatas(true);
            }
        });
        // First load uses mPage's starting value of 1.
        initDatas(false);

    }

    /**
     * Builds the ticker text. On code 0 each winner entry becomes one line from its mobile value
     * and reward diamonds, so mobile M with 5 diamonds gives "恭喜 M 竞猜命中并获得5个钻石". A null result or
     * non-zero code adds nothing, and the ticker never starts.
     */
    private void initWinner() {
        RequestManager.create().matchGuessWinningList("1", "1000", new BaseDataCallBack<MatchGuessWinningListEntity.DataBean>() {
            @Override
            public void getData(BaseEntity<MatchGuessWinningListEntity.DataBean> result) {
                if (result != null) {
                    if (result.getCode() == 0) {
                        List<MatchGuessWinningListEntity.DataBean.ListBean> list = result.getData().getList();
                        for (int i = 0; i < list.size(); i++) {
                            String nick_name = list.get(i).getMobile();
                            String diamonds = "" + list.get(i).getReward_diamonds();
                            String winning = "恭喜 " + nick_name + " 竞猜命中并获得" + diamonds + "个钻石";
                            text.add(winning);
                        }
                        // Posted once; after this the task reposts itself every 1500 ms.
                        handler.post(task);
                    }
                }
            }
        });
    }

    /**
     * Marks every row whose match id equals the event's as joined ("1"), duplicates included, then
     * redraws the whole list; TextUtils.equals also treats two nulls as equal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TeamDataPlayerEvent(QuizDatasEvent event) {
        String matchId = event.getMatchId();
        List<TodayMatchGuessListEntity.DataBean> datas = mAdapter.getDatas();
        for (int i = 0; i < datas.size(); i++) {
            if (TextUtils.equals(matchId, datas.get(i).getMatch_id())) {
                datas.get(i).setIs_join("1");
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only the hardware back key sets RESULT_OK; the toolbar back button calls finish without
     * setting a result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * One-based page number for the match list; refresh sets it to 1, load-more raises it before
     * the request.
     */
    private int mPage = 1;
    /**
     * When 1, the next non-empty refresh only redraws the existing rows instead of replacing them,
     * then resets it to 0.
     */
    private int types = 0;

    /**
     * Requests page mPage, 10 per page, for the stored user. With code 0 and rows, it appends
     * (load-more) or replaces (refresh). With code 0 and no rows, it shows llGone and the empty
     * state. With another code, it shows the server message. With a null result, a load-more shows
     * the end line. For example, at page 2 a load-more asks for page 3, and a null result drops
     * mPage back to 2.
     */
    private void initDatas(boolean loadMore) {
        if (loadMore) {
            ++mPage;
        }
        // String concatenation turns a null uid into the text "null" in the request.
        String userUid = Preferences.getUserUid();
        RequestManager.create().getTodayMatchGuessList("" + userUid, "10", "" + mPage, new BaseDataCallBack<List<TodayMatchGuessListEntity.DataBean>>() {
            @Override
            public void getData(BaseEntity<List<TodayMatchGuessListEntity.DataBean>> result) {
                if (result != null) {
                    List<TodayMatchGuessListEntity.DataBean> data = result.getData();
                    if (result.getCode() == 0) {
                        //刷新结束完成
                        recy.refreshEndComplete();
                        //加载结束完成
                        if (result.getData() != null && data.size() > 0) {
                            // State 3 always ends in the plain setView(flContainer), with or
                            // without rows, so calling it before the adapter is filled gives the
                            // same result.
                            onLoadEnd(3);
                            llGone.setVisibility(View.GONE);
                            recy.setVisibility(View.VISIBLE);
                            if (loadMore) {
                                //上滑
                                mAdapter.addData(result.getData());
                            } else {
                                //刷新
                                if (TextUtils.equals("1", "" + types)) {
                                    mAdapter.notifyDataSetChanged();
                                    types = 0;
                                } else {
                                    mAdapter.setData(result.getData());
                                }

                            }
                        } else {
                            //没有数据(刷新也没有数据)
                            if (loadMore) {
                                // onLoadEnd(2) shows the no-match view only when the adapter is
                                // still empty; with earlier rows present, it just clears the
                                // container.
                                llGone.setVisibility(View.VISIBLE);
                                onLoadEnd(2);
                            } else {
                                mAdapter.setData(new ArrayList<>());
                                llGone.setVisibility(View.VISIBLE);
                                onLoadEnd(2);
                            }
                        }
                    } else {
                        // Server error: the rows already loaded stay, and a load-more gives back
                        // its page increment so a retry asks for the same page.
                        onLoadEnd(2);
                        llGone.setVisibility(View.VISIBLE);
                        if (loadMore) {
                            --mPage;
                        }
                        ToastUtil.create().showToast(result.getMessage());
                    }
                } else {
                    // No result at all: a load-more is treated as the end of the list, and a
                    // refresh empties the list and shows the empty state.
                    if (loadMore) {
                        //上滑
                        --mPage;
                        recy.loadEndLine("暂时没有更多了");
                        onLoadEnd(3);
                    } else {
                        //刷新
                        mAdapter.setData(new ArrayList<>());
                        recy.refreshEndComplete();
                        onLoadEnd(2);
                        llGone.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    /**
     * 判断布局是否加载成功
     */
    private void onLoadEnd(int state) {
        // Rows present always win: any state just resets flContainer. With no rows, state 2 shows
        // the no-match image and texts, state 1 the other placeholder, and any other state resets
        // it. For example, state 2 with 5 rows keeps the list.
        if (mAdapter != null && mAdapter.getDatas() != null
                && mAdapter.getDatas().size() != 0) {
            ViewUtil.create().setView(flContainer);
        } else {
            if (state == 2) {
                ViewUtil.create().setView(this, flContainer, R.drawable.icon_not_match, "今日无竞猜场次", "晚点再来看看吧");
            } else if (state == 1) {
                ViewUtil.create().setView(this, flContainer, 1);
            } else {
                ViewUtil.create().setView(flContainer);
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
    }


    /**
     * 所有监听
     */

    @OnClick({R.id.iv_back, R.id.ll_more, R.id.ll_my_quiz, R.id.iv_right, R.id.ll_talent_list, R.id.ll_bk_app, R.id.fl_container})
    public void onViewClicked(View view) {
        // Single handler for all seven clickable ids bound in the activity's view binding.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_more:
                Intent intent = new Intent(this, TheWinnersActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_quiz:
                // When Preferences.isAnony() returns false, the login screen opens and the method
                // returns without opening MyQuizActivity.
                boolean flag = Preferences.isAnony();
                if (!flag) {
                    LoginActivity.start(this, false);
                    return;
                } else {
                    Intent intent2 = new Intent(this, MyQuizActivity.class);
                    startActivity(intent2);
                }

                break;
            case R.id.iv_right:
                // All three share callbacks are empty, so the share outcome is ignored.
                ShareUtil.showSharePosterDialog2(this, 1, true, "", "", "", "", "", "", true, null, null, null, new ShareUtil.MyUMShareListener.SharCallBack() {
                    @Override
                    public void OnSharSuccess() {

                    }

                    @Override
                    public void OnSharError() {

                    }

                    @Override
                    public void OnSharCancale() {

                    }
                });

                break;
            case R.id.ll_talent_list:
                Intent intent1 = new Intent(this, weekTalentActivity.class);
                startActivity(intent1);
                break;
            case R.id.ll_bk_app:
                // Opens the other app's splash screen by explicit component when that package is
                // present; otherwise sends the user to an app store.
                if (isAppInstalled()) {
                    Intent intent3 = new Intent();
                    intent3.setComponent(new ComponentName("com.zhangyusport.king", "com.zhangyusport.king.mvp.ui.activity.SplashActivity"));
                    startActivity(intent3);
                } else {
                    openMarket();
                }

                break;
            // Tapping the empty-state container reloads from page 1.
            case R.id.fl_container:
                //点击重新加载
                mPage = 1;
                initDatas(false);
                break;
            default:
                break;
        }

    }



    /**
     * getPackageInfo throws when the package is absent; any exception is caught and reported as
     * not installed.
     */
    private boolean isAppInstalled() {
        PackageInfo packageInfo;
        try {
            packageInfo = getPackageManager().getPackageInfo(APPNAME, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        if (packageInfo == null) {
            System.out.println("没有安装");
            return false;
        } else {
            System.out.println("已经安装");
            return true;
        }
    }

    /**
     * The market: scheme fails with an exception when no app handles it; the catch then opens a
     * web page with the same package id.
     */
    private void openMarket() {
        try {
            Uri uri = Uri.parse("market://details?id=" + APPNAME);
            startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (Exception e) {
            String https = "http://a.app.qq.com/o/simple.jspp" + "kgname=" + APPNAME;
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(https));
            startActivity(intent);
        }
    }

    private static final int WHAT_SWITCHER = 1;
    /**
     * Announcement lines filled by initWinner and cycled by task.
     */
    private ArrayList<String> text = new ArrayList<>();
    /**
     * Ticker position; the modulo picks the line, and the reset keeps the number bounded.
     */
    private int count;
    /**
     * Created with the activity on the main thread, so task runs on the UI thread and may touch
     * tsContent.
     */
    private Handler handler = new Handler();
    /**
     * Each run shows line count % size, centered and colored, then reposts itself 1.5 s later. For
     * example, with 3 lines it shows 0,1,2,0,1,2,… and count resets at 9. An empty list stops the
     * loop.
     */
    private Runnable task = new Runnable() {
        public void run() {
            if (count == (text.size() * 3)) {
                count = 0;
            }
            if (text.size() != 0) {
                int index = count++ % text.size();
                String s = text.get(index);
                SpannableString content = new SpannableString(s);
                content.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0,
                        content.length(), Spanned.SPAN_INTERMEDIATE);
                // The span color overrides the text color set in the switcher factory.
                content.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_4C9CF3)), 0, content.length(), Spanned.SPAN_INTERMEDIATE);
                tsContent.setText(content);
                handler.postDelayed(task, 1500);
            }
        }
    };

    /**
     * 设置动画内容
     */

    private void initTsContext() {
        // Supplies the TextViews the switcher alternates between: 11sp, single line with a
        // trailing ellipsis, and 22dp high.
        tsContent.setFactory(new ViewSwitcher.ViewFactory() {
            public View makeView() {
                TextView tv = new TextView(context);
                //设置文本大小
                tv.setTextSize(11);
                //不显示多行
                tv.setSingleLine(true);
                //多余的字符串以省略号方式显示
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setHeight(DensityUtil.dp2px(context, 22.0f));
                tv.setTextColor(Color.parseColor("#D41C1A"));
                return tv;
            }
        });
    }

    /**
     * Removes the pending ticker post so it no longer updates views after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(task);
    }
}
