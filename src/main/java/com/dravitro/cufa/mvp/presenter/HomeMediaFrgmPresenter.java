/*
 * Presents the home media list by building a HomeListEntity locally from three fixed VideoEntity
 * items. getHomeMediaList calls no model method and switches no thread, so it reports to the view
 * synchronously on the calling thread. onDestroy clears the injected fields after the base
 * teardown.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravitro.cufa.mvp.contract.HomeMediaFrgmContract;
import com.dravitro.cufa.mvp.model.entity.HomeListEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HomeMediaFrgmPresenter extends BasePresenter<HomeMediaFrgmContract.Model, HomeMediaFrgmContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The model and view are passed to BasePresenter; the field injection that follows is left to
     * the factory or injector.
     */
    @Inject
    public HomeMediaFrgmPresenter(HomeMediaFrgmContract.Model model, HomeMediaFrgmContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取首页媒体号列表（本地构造的示例数据）
     *
     * @param channelId
     * @param page
     * @param isRefresh
     */
    public void getHomeMediaList(String channelId, final int page, final boolean isRefresh) {
        // The first item has news_stype "2" with a video length and a single video cover. The
        // other two have news_stype "1" with cover lists of three images and one image.
        HomeListEntity entity = new HomeListEntity();
        List<VideoEntity> newsList = new ArrayList<>();
        VideoEntity type1 = new VideoEntity();
        type1.setNews_stype("2");
        type1.setNews_id("111");
        type1.setHead_pic("https://gss1.bdstatic.com/9vo3dSag_xI4khGkpoWK1HF6hhy/baike/c0%3Dbaike933%2C5%2C5%2C933%2C330/sign=2d9fc39313d8bc3ed2050e98e3e2cd7b/77c6a7efce1b9d16bce4ecc8f9deb48f8c546473.jpg");
        type1.setTitle("在本期#马塔周记#里，他谈到了自己在西班牙的获奖情况、#曼联足球俱乐部#击败热刺的比赛以及德亚赫的神勇发挥");
        List<String> tags = new ArrayList<>();
        tags.add("曼联足球俱乐部");
        type1.setKeywords(tags);
        // Each item's add_time is a numeric string, and the three values increase from the first
        // item to the last.
        type1.setAdd_time("1550634122");
        type1.setVideo_time(98);
        type1.setVideo_cover("http://wx4.sinaimg.cn/bmiddle/bf05f982gy1fd51t4i56nj20h80asn0m.jpg");

        VideoEntity type2 = new VideoEntity();
        type2.setNews_stype("1");
        type2.setNews_id("222");
        type2.setHead_pic("https://gss3.bdstatic.com/-Po3dSag_xI4khGkpoWK1HF6hhy/baike/c0%3Dbaike272%2C5%2C5%2C272%2C90/sign=9c955e0e412309f7f362a54013676796/023b5bb5c9ea15cee50cab93b1003af33b87b24e.jpg");
        type2.setTitle("切尔西弃将很抢手！绯闻下家隔空示爱：得到你就是最大的幸福");
        List<String> tags2 = new ArrayList<>();
        tags2.add("切尔西足球俱乐部");
        type2.setKeywords(tags2);
        List<String> covers = new ArrayList<>();
        covers.add("http://i1.itc.cn/20080620/60d_c4a245ac_8e98_49cc_b5be_9a774641d50a_0.jpg");
        covers.add("http://img1.gtimg.com/sports/pics/hv1/17/12/2010/130703327.jpg");
        covers.add("http://ww2.sinaimg.cn/orj480/bf05f982gw1f7zvkvef7wj20xc0ppq6q.jpg");
        type2.setCover_pic(covers);
        type2.setAdd_time("1550752561");

        VideoEntity type3 = new VideoEntity();
        type3.setNews_stype("1");
        type3.setNews_id("333");
        type3.setHead_pic("https://gss1.bdstatic.com/-vo3dSag_xI4khGkpoWK1HF6hhy/baike/c0%3Dbaike933%2C5%2C5%2C933%2C330/sign=32995158771ed21b6dc426b7cc07b6a1/a71ea8d3fd1f41342207c5d42f1f95cad1c85e6c.jpg");
        type3.setTitle("【官宣:帕瓦尔今年7月1日转会拜仁慕尼黑】萨利哈米季奇:“我可以确认,本杰明 帕瓦尔将在2019年7月1日转会拜仁，他将和我们签下一份为期5年的合同。”");
        List<String> tags3 = new ArrayList<>();
        tags3.add("拜仁慕尼黑足球俱乐部");
        type3.setKeywords(tags3);
        List<String> covers3 = new ArrayList<>();
        covers3.add("http://gb.cri.cn/mmsource/images/2005/01/30/st050130007.jpg");
        type3.setCover_pic(covers3);
        type3.setAdd_time("1550807162");

        // Insertion order fixes the order in which the view receives the items: type1, type2,
        // type3.
        newsList.add(type1);
        newsList.add(type2);
        newsList.add(type3);

        entity.setNewsinfo(newsList);

        // The list always holds three items, so this makes the same loadFinish(false) and NOT_NULL
        // calls that HomeFrgmPresenter makes when its feed has data. getListSuccess here takes no
        // isNet argument.
        mRootView.loadFinish(isRefresh, false);
        mRootView.loadState(ViewUtil.NOT_NULL);
        mRootView.getListSuccess(entity, isRefresh);
    }
}
