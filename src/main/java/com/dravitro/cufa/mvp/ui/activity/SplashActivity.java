/*
 * Runs the launch screen: it sizes the display class, gates first use behind a privacy dialog,
 * then either requests permissions through the presenter or, when a stored timestamp is under two
 * days old, goes straight to fetching startup config and the splash ad. The ad's media is looked
 * up in a local cache by an md5-based file name. A cached image or video is shown behind a
 * one-second-step countdown on adCountdownHandler. An uncached one is only queued for download,
 * and the app moves on to HomeActivity. Every exit path ends in startHomeActivity, which finishes
 * this activity, and onDestroy drops pending countdown messages and the timer.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.transition.Fade;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ishumei.smantifraud.SmAntiFraud;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.FilePathConstant;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.base.BaseObserver;
import com.dravitro.cufa.di.component.DaggerSplashComponent;
import com.dravitro.cufa.di.module.SplashModule;
import com.dravitro.cufa.mvp.contract.SplashContract;
import com.dravitro.cufa.mvp.model.api.ApiProxy;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.InitConfigEntity;
import com.dravitro.cufa.mvp.model.entity.OperationPositionEntity;
import com.dravitro.cufa.mvp.model.entity.RedPacketConfigEntity;
import com.dravitro.cufa.mvp.model.entity.SplashAdEntity;
import com.dravitro.cufa.mvp.model.entity.VideoListEntity;
import com.dravitro.cufa.mvp.presenter.SplashPresenter;
import com.dravitro.cufa.mvp.ui.dialog.PrivacyPolicyDialog;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.AppConfig;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.CountDownTimerCopyFromAPI26;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.PermissionUtils;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewVisibilityUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.downloadutil.DownLoadIntentService;
import com.dravitro.cufa.util.manager.RequestManager;
import com.dravitro.cufa.view.flowview.FloatingViewManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseManagerActivity<SplashPresenter> implements SplashContract.View {
    @Nullable
    private PrivacyPolicyDialog dialog;
    @BindView(R.id.progress_par_skip)
    ProgressBar mProgressParSkip;
    @BindView(R.id.rl_totle)
    RelativeLayout mRlTotle;
    @BindView(R.id.banner)
    BGABanner mBanner;
    @BindView(R.id.ll_finish)
    LinearLayout llFinish;
    @BindView(R.id.tv_finish)
    TextView mTvFinish;
    @BindView(R.id.progress_par)
    ProgressBar mProgressPar;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.ll_skip)
    LinearLayout llSkip;
    @BindView(R.id.ll_intent)
    LinearLayout llIntent;
    @BindView(R.id.tv_cut_time)
    TextView tvCutTime;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.vd_ad)
    VideoView vdAd;
    @BindView(R.id.splash_container)
    FrameLayout splashContainer;
    /**
     * Single countdown used by showAd; stays null when idle so startCountDown can tell whether one
     * is already running.
     */
    private CountDownTimerCopyFromAPI26 timer;
    @BindView(R.id.tl)
    RelativeLayout tl;
    /**
     * Ad entry handed in through showAd; kept only while the privacy dialog has been accepted.
     */
    SplashAdEntity.ListBean mAdBean;
    private int t_url=1;
    /**
     * Bound to the main looper; carries the delayed device-id lookup and is the queue onDestroy
     * clears of the two runnables below.
     */
    public Handler handler=new Handler(Looper.getMainLooper());
    /**
     * Shows the root layout when run; onDestroy removes any pending post of it.
     */
    Runnable mHomeRunnable=new Runnable(){
        @Override
        public void run() {
            ViewVisibilityUtil.getInstance().setVisibility(mRlTotle,View.VISIBLE);
        }
    };
    /**
     * Opens home when run; removed in onDestroy so a pending post cannot start HomeActivity after
     * the screen is gone.
     */
    Runnable mConfigRunable=new Runnable(){
        @Override
        public void run() {
            startHomeActivity();
        }
    };
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable final Bundle savedInstanceState) {
        //支持5.0才使用过渡动画
        if (Preferences.isFirst()&&Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Fade fade = new Fade();
            fade.setDuration(1000);
            getWindow().setEnterTransition(fade);
        }
        return R.layout.activity_splash; //如果你不需要framework,则不需要将setContentView的代码写在这,请保证在initView结束后加载了布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(true);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        // Compares usable height (screen height minus 47dp of bars) to width against 16:9. For
        // example, at 1920x1080 where dp2px gives 141px, (1920-141)/1080 is about 1.65, below
        // 1.78, so the display counts as little.
        float real_rate=(float)((height - (float)DensityUtil.dp2px(this,47f))/width);
        float dp_rate=16f/9f;
        if(real_rate<dp_rate){
            AppConfig.is_little_display=true;
        }else{
            AppConfig.is_little_display=false;
        }
        // isFirst() is false until the privacy dialog is accepted, so the dialog shows only in
        // that state. onClickType type 1 closes the app; any other type marks it accepted and
        // requests permissions.
        if(!Preferences.isFirst()){
            dialog = new PrivacyPolicyDialog(this);
            dialog.show();
            dialog.setOnClickCallback(new PrivacyPolicyDialog.OnClickCallback() {
                @Override
                public void onClickType(int type) {
                    if (type == 1) {
                        finish();
                    } else {
                        Preferences.setFirst(true);
                        // The presenter may not be injected yet, so permissions are requested only
                        // when it exists; success comes back through requestPermissionSuccess.
                        if (mPresenter != null)
                            mPresenter.requestPermissions(SplashActivity.this);
                    }
                }
            });
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        SplashActivity.this.getActivity().finish();
                    }
                    return false;
                }
            });
        }else{
            // Milliseconds since the stored time are divided into minutes and compared to 2*60*24
            // = 2880, so a value under two days skips the permission request. A stored 0 means no
            // timestamp and always takes the permission path.
            if(Preferences.getLong("current_time")!=0&&(System.currentTimeMillis()-Preferences.getLong("current_time"))/(1000*60)<2*60*24){
                toHomeActivity();
            }else{
                if (mPresenter != null)
                    mPresenter.requestPermissions(this);
            }
        }

    }
    /**
     * 初始化配置（包含竞猜）
     */
    private void initConfig() {
        RequestManager.create().initConfig(new BaseDataCallBack<InitConfigEntity>() {
            @Override
            public void getData(BaseEntity<InitConfigEntity> baseEntity) {
                if(baseEntity!=null){
                    InitConfigEntity initConfigEntity = baseEntity.getData();
                    if (null != initConfigEntity) {
                        Preferences.setGuess(initConfigEntity.getGuess() + "");
                    }
                }
            }
        });
    }
    @OnClick({R.id.ll_skip})
    public void OnClick(View view){
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_skip:
                cleanCountDownGohome();
                break;
            default:
                break;
        }

    }
    /**
     * Cancels the timer first so its onFinish cannot fire a second startHomeActivity after the
     * skip.
     */
    private void cleanCountDownGohome(){
        cleanCountDown();
        startHomeActivity();
    }
    /**
     * Finishes this activity after launching home, so back from HomeActivity does not return to
     * the splash.
     */
    public void startHomeActivity() {
        Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Wires the guide banner's enter view; tapping it swaps the finish text for a progress
        // bar, sets the privacy flag and opens home.
        mBanner.setEnterSkipViewIdAndDelegate(R.id.ll_finish, 0, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                ViewVisibilityUtil.getInstance().setVisibility(mTvFinish,View.GONE);
                ViewVisibilityUtil.getInstance().setVisibility(mProgressPar,View.VISIBLE);
                Preferences.setFirst(true);
                startHomeActivity();
            }
        });
    }

    @Override
    public void toHomeActivity() {
        getConfigIntime();
    }
    /**
     * Starts the config, red-packet and splash-ad requests without waiting on one another. The
     * device id is read two seconds later, after SmAntiFraud has had time to produce one; an empty
     * id is not stored.
     */
    private void getConfigIntime  ()    {
        //初始化配置
        initConfig();
        //获取红包配置
        getRedpacketConfig();
        //请求启动页广告
        initDatas();
        handler.postDelayed(()->{
            String deviceId = SmAntiFraud.getDeviceId();
            if(!TextUtils.isEmpty(deviceId)){
                ZYApplication.getInstance().setSMDeviceId(deviceId);
            }
        },2 * 1000);
    }

    private void initDatas() {
        // The callback passes the splash response to getListSuccess, which decides between showing
        // an ad and going home.
        RequestUtil.create().getSplashPost(splashListEntity -> getListSuccess(splashListEntity));
    }

    /**
     * Uses only the first startup entry; any null level or an empty list sends the user straight
     * home.
     */
    private void getListSuccess(BaseEntity<OperationPositionEntity> entity) {
        if(entity!=null){
            if(entity.getData()!=null){
             if(entity.getData().getStartup()!=null){
                if(entity.getData().getStartup().size()>0){
                    String link = entity.getData().getStartup().get(0).getImage();
                    String video_link = entity.getData().getStartup().get(0).getVideo_link();
                    entity.getData().getStartup().get(0).getVideo_length();
                    entity.getData().getStartup().get(0).getUnique_id();
                    entity.getData().getStartup().get(0).getType();
                    entity.getData().getStartup().get(0).getShow_times();
                    entity.getData().getStartup().get(0).getObject_id();
                    entity.getData().getStartup().get(0).getIf_redirect();
                    entity.getData().getStartup().get(0).getRedirect_url();
                    String  resource_type = entity.getData().getStartup().get(0).getResource_type();
                    // A tap on the shown ad stops the countdown, opens home and the ad's target on it.
                    OperationPositionEntity.FirstpageBean ad = entity.getData().getStartup().get(0);
                    View.OnClickListener open = v -> {
                        adCountdownHandler.removeCallbacksAndMessages(null);
                        startHomeActivity();
                        swich(ad.getType(), ad);
                    };
                    ivAd.setOnClickListener(open);
                    vdAd.setOnClickListener(open);
                    // resource_type "1" is treated as an image (image link) and "2" as a video
                    // (video link); any other value skips the ad.
                    if(TextUtils.equals("1",resource_type)){
                        switch_configurefile2(link,1);
                    }else if(TextUtils.equals("2",resource_type)){
                        switch_configurefile2(video_link,2);

                    }else{
                        startHomeActivity();
                    }
                }else{
                    startHomeActivity();
                }
               }else{
                startHomeActivity();
            }
            }else{
                startHomeActivity();
            }

        }else{
            startHomeActivity();
        }

    }
    /**
     * Returns bare file names, not paths, of the plain files in path whose trimmed, lower-cased
     * name ends with st. Only the name is lower-cased, so st is expected in lower case. Returns
     * null when listFiles gives null, for instance when path is not a readable directory; an
     * existing directory with no match yields an empty list.
     */
    public ArrayList<String> getFileName(String path,String st) {
        ArrayList<String> fileNames = new ArrayList<String>();
        File datafile = new File(path);// 描述的是指定的路径
        File[] file = datafile.listFiles();// 返回的是File[]数组;
        if (file != null) {
            for (int i = 0; i < file.length; i++) {
                if (file[i].isDirectory()) {
                } else {
                    String fileName = file[i].getName();
                    if (fileName.trim().toLowerCase().endsWith(st)) {
                        fileNames.add(fileName);
                    }
                }
            }
            return fileNames;
        }
        return null;

    }
    /**
     * The cache name is md5(link) plus the link's extension from its last dot. For a link ending
     * in banner.png, sub is ".png" and the name is the md5 hex followed by ".png". A link without
     * a dot gets the bare hash.
     */
    private void switch_configurefile2(String link,int type) {
        int index = link.lastIndexOf(".");
        String sub=null;
        if (index != -1){    //有后缀名的文件
            sub=link.substring(index);
        }
        String result= StringUtil.md5(link);
        if(!TextUtils.isEmpty(sub)){
            result = result+sub;
        }
        String FILEPATH = FilePathConstant.DOWNLOADS_IMG_PATH + result;
        ArrayList<String> fileNames = getFileName(FilePathConstant.DOWNLOADS_IMG_PATH_T,sub);
        boolean is_exit_file=false;
        if(fileNames!=null){
            // The loop keeps running after a match; the flag only records that some cached name
            // equals the expected one.
            for(String str:fileNames){
                Log.i("TAG","result:"+str);
                if(str.equals(result)){
                    is_exit_file=true;
                }
            }
        }
        File mFile = new File(result);
        // When nothing is cached, the image view is shown and a download of link is queued for
        // either type. This launch then goes straight to home without showing the ad.
        if(!is_exit_file){
            Log.i("TAG","文件不存在");
            if(type==1){
                ivAd.requestFocus();
                vdAd.setVisibility(View.GONE);
                ivAd.setVisibility(View.VISIBLE);
                DownLoadIntentService.startDownLoadService(SplashActivity.this, link);
            }else if(type==2){
                ivAd.requestFocus();
                vdAd.setVisibility(View.GONE);
                ivAd.setVisibility(View.VISIBLE);
                DownLoadIntentService.startDownLoadService(SplashActivity.this, link);
            }
            startHomeActivity();
        }else{
            Log.i("TAG","文件存在");
            if(type==1){
                switch_configurefile(link,1);
                // The message what equals the ad type, so handleMessage runs the 3-second image
                // countdown for 1 and the 5-second video countdown for 2.
                adCountdownHandler.sendEmptyMessageDelayed(1,1000);
            }else if(type==2){
                switch_configurefile(link,2);
                adCountdownHandler.sendEmptyMessageDelayed(2,1000);
            }
        }
    }


    /**
     * Seconds left for the image ad (what 1) and the video ad (what 2); each message decrements by
     * one and they are not reset.
     */
    private int time=3;
    private int time_t=5;
    /**
     * Created without an explicit looper, so it runs on the thread that builds the activity. Image
     * trace: time goes 3 to 2, then 1, each shown in tvCutTime; at 0, three seconds in, home
     * opens.
     */
    private  Handler adCountdownHandler= new Handler(new Handler.Callback(){

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if(msg.what==1){
                time--;
                if(time>0){
                    adCountdownHandler.sendEmptyMessageDelayed(1,1000);
                    tvCutTime.setText(""+time);
                }else{
                    startHomeActivity();
                }
                return true;
            }else if(msg.what==2){
                // Video trace: time_t goes 5, 4, 3, then at 2 (time_t-2 is 0) the top layout
                // appears, the count text becomes the skip label and tvSkip hides; at 1 it repeats
                // that; at 0, five seconds in, home opens.
                time_t--;
                if(time_t>0){
                    if(time_t-2<=0){
                        tl.setVisibility(View.VISIBLE);
                        tvCutTime.setText("跳过");
                        tvSkip.setVisibility(View.GONE);
                    }
                    adCountdownHandler.sendEmptyMessageDelayed(2,1000);
                }else{
                    startHomeActivity();
                }
                return true;
            }
            // Any other what value is left unhandled by returning false.
            return false;
        }
    });
    /**
     * Playback starts before the listeners are attached. The prepared listener adds an info
     * listener that clears the cover background on the first rendered frame, and completion opens
     * home.
     */
    private void initLocalVideo(String url) {
        Uri parse = Uri.parse(url);
        vdAd.setVideoURI(parse);
        vdAd.start();
        vdAd.requestFocus();
        vdAd.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            // 首帧出现后，隐藏封面图
                            vdAd.setBackgroundColor(Color.TRANSPARENT);
                        }
                        // Returning true marks every info event as handled, not just the
                        // first-frame one.
                        return true;
                    }
                });
            }
        });

        /*视频播放完毕监听事件*/
        vdAd.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                startHomeActivity();
            }
        });
    }
    /**
     * Same first-frame handling as initLocalVideo but for a path or URL given to setVideoPath, and
     * with no completion listener, so ending playback does not navigate.
     */
    private void initNetVideo(String url) {
        vdAd.setVideoPath(url);
        vdAd.start();
        vdAd.requestFocus();
        vdAd.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            // 首帧出现后，隐藏封面图
                            vdAd.setBackgroundColor(Color.TRANSPARENT);
                        }
                        return true;
                    }
                });
            }
        });
    }
    /**
     * Recomputes the same md5-plus-extension name as switch_configurefile2 so it reads the file
     * that method found cached. Type 1 decodes it into the image view, and type 2 plays it as a
     * local video.
     */
    private void switch_configurefile(String link,int type) {
        int index = link.lastIndexOf(".");
        String sub=null;
        if (index != -1){    //有后缀名的文件
            sub=link.substring(index);
        }
        String result= StringUtil.md5(link);
        if(!TextUtils.isEmpty(sub)){
            result = result+sub;
        }
        String FILEPATH = FilePathConstant.DOWNLOADS_IMG_PATH + result;
        if(type==1){
            ivAd.requestFocus();
            vdAd.setVisibility(View.GONE);
            ivAd.setVisibility(View.VISIBLE);
            // decodeFile yields null for an unreadable file, which leaves the image view empty
            // rather than failing.
            Bitmap bm = BitmapFactory.decodeFile(FILEPATH);
            ivAd.setImageBitmap(bm);
        }else if(type==2){
            ivAd.setVisibility(View.GONE);
            vdAd.setVisibility(View.VISIBLE);
            initLocalVideo(FILEPATH);
        }
    }
    private void getRedpacketConfig() {
        // Network work runs on an io thread and results arrive on the main thread. Only a
        // non-empty list of rounds reaches FloatingViewManager, and errors are just logged.
        ApiProxy.getApiService().getRedPacketConfig("s")
                .observeOn(AndroidSchedulers.mainThread()) //将获取信息处理转换到主线程中
                .subscribeOn(Schedulers.io()) //在子线程中获取信息
                .subscribe(new BaseObserver<BaseEntity<RedPacketConfigEntity>>() {
                    @Override
                    public void onNext(BaseEntity<RedPacketConfigEntity> redPacketConfigEntityBaseEntity) {
                        if (redPacketConfigEntityBaseEntity == null || redPacketConfigEntityBaseEntity.getData() == null) {
                            return;
                        }
                        List<RedPacketConfigEntity.RedpacketRound> redpacketConfig = redPacketConfigEntityBaseEntity.getData().getConfig();
                        if (redpacketConfig != null && redpacketConfig.size() > 0) {
                            FloatingViewManager.get().setRedPacketConfig(redpacketConfig);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TAG", "onError: " + e.getMessage());
                    }
                });
    }
    @Override
    public void requestPermissionSuccess() {
        if (mPresenter != null) {
            mPresenter.getActivate();
            mPresenter.getHomeLable();
            mPresenter.getMatchLayble();
            mPresenter.getDataLayble();
            mPresenter.getVideoLayble();
        }
    }

    @Override
    public void showAd(SplashAdEntity.ListBean data, String adPicUrl) {
        // Ads are only shown after the privacy dialog has been accepted. The Glide callback
        // reports errorCode 0 on success, which shows skip with a 3-second countdown; any other
        // code gives a 1-second one.
        if (Preferences.isFirst()) {
            mAdBean = data;
            GlideUtil.create().loadSplashAdPic(SplashActivity.this, adPicUrl, ivAd, new GlideUtil.LoadImgCallBack() {
                @Override
                public void getData(int errorCode) {
                    if (errorCode == 0) {
                        //加载成功，显示跳过按钮，倒计时3秒
                        ViewVisibilityUtil.getInstance().setVisibility(llSkip, View.VISIBLE);
                        startCountDown(3);

                    } else {
                        //加载失败，倒计时1秒
                        startCountDown(1);

                    }
                }
            });
        }

    }

    @Override
    public void startDownload(String adPicUrl) {
        // Same two-day window as initData: inside it, the ad picture is not downloaded again.
        if(Preferences.getLong("current_time")!=0&&(System.currentTimeMillis()-Preferences.getLong("current_time"))/(1000*60)<2*60*24){
            return;
        }
        PermissionUtils.requestPermissions(this, new PermissionUtils.PermissionCallBack() {
            @Override
            public void onSuccess() {
                // The download starts only once permissions are granted; both failure callbacks do
                // nothing, so a denial means no download.
                DownLoadIntentService.startDownLoadService(SplashActivity.this, adPicUrl);
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onAlwaysFailure() {

            }
        });


    }

    private void startCountDown(int time) {
        // A second call while a timer exists is ignored, so the first duration wins.
        if (timer == null) {
            timer = new CountDownTimerCopyFromAPI26(time * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Rounds rather than truncates the remaining time, e.g. 2980 ms left shows 3
                    // instead of 2.
                    long remainTime = Math.round((double) millisUntilFinished / 1000);
                    TextUtil.setText(tvCutTime, remainTime + "");
                }

                @Override
                public void onFinish() {
                    TextUtil.setText(tvCutTime, "0");
                    startHomeActivity();
                    // Runs after startHomeActivity so the finished timer is dropped and timer is
                    // null again.
                    cleanCountDown();
                }
            }.start();
        }

    }

    /**
     * Cancels and releases the timer; safe to call repeatedly because a null timer is skipped.
     */
    public void cleanCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        adCountdownHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacks(mHomeRunnable);
        handler.removeCallbacks(mConfigRunable);
        cleanCountDown();
    }
    /**
     * Routes an ad tap by type: "1" opens the redirect URL in a web page, "2" the match for
     * object_id, "3" a one-item video list holding object_id as video id, "4" the quiz screen.
     * Other values do nothing.
     */
    public void swich(String resource_type, OperationPositionEntity.FirstpageBean firstpageBean){
        switch (resource_type){
            case "1":
                ShowWebActivity.start(SplashActivity.this, false, 0,firstpageBean.getRedirect_url());
                break;
            case "2":
                MatchDetailActivity.start(SplashActivity.this, firstpageBean.getObject_id(),false);
                break;

            case "3":
                VideoListEntity entity = new VideoListEntity();
                entity.setVideo_id( firstpageBean.getObject_id() );
                ArrayList<VideoListEntity>videoList = new ArrayList<>();
                videoList.add(entity);
                UserVideolistActivity.start(SplashActivity.this, false, videoList, 3,0);

                break;
            case "4":
                startActivity(new Intent(SplashActivity.this, QuizActivitiesActivity.class));
                break;
        }
    }
}
