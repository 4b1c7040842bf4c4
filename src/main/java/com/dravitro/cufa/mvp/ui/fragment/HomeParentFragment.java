/*
 * Runs the home screen's channel tabs and a rotating hot-search hint above them. On first
 * visibility it loads the channel list from stored JSON preferences, gives it to a new pager
 * adapter, links the scrolling tab indicator to the ViewPager and requests hot search words. The
 * words are joined in pairs into mAdvertisements, and a Handler loop shows one pair every 8
 * seconds in the TextSwitcher. It also keeps the shown text in mSearchContent so a search click
 * can pass on the first word. Tab changes restyle titles and icons and post whether a sign-in view
 * should show, and EventBus events jump to, rebuild or refresh the tabs and the search words.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.tab.view.indicator.Indicator;
import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.ChannelChangeEvent;
import com.dravitro.cufa.data.event.HotSearEvent;
import com.dravitro.cufa.data.event.LogOutEvent;
import com.dravitro.cufa.data.event.RefreshSearchEvent;
import com.dravitro.cufa.data.event.SignInViewShowTypeEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HomeTypeEntity;
import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;
import com.dravitro.cufa.mvp.ui.activity.ChannelChangeActivity;
import com.dravitro.cufa.mvp.ui.activity.SearchActivity;
import com.dravitro.cufa.mvp.ui.adapter.ChannelLabelPagerAdapter;
import com.dravitro.cufa.mvp.ui.listener.OnTransitionViewListener;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeParentFragment extends BaseManagerFragment {


    /**
     * Message code that queues each rotation tick and is checked in HandlerMsg; removing messages
     * with this code cancels a pending tick.
     */
    private final int HOME_AD_RESULT = 0x01;

    /**
     * 更多频道
     */
    @BindView(R.id.rl_more_channel)
    RelativeLayout mRlMoreChannel;
    @BindView(R.id.tv_bar)
    TextView mTvBar;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.iv_bg2)
    ImageView mIvBg2;

    /**
     * Channel list handed to each new adapter; getData clears and refills this same list object
     * rather than replacing it.
     */
    private List<HomeTypeEntity> mTabTitle;
    private ChannelLabelPagerAdapter mAdapter;
    private IndicatorViewPager mIndicatorViewPager;
    /**
     * 当前页面
     */
    private int mViewPagerIndex;
    @BindView(R.id.indicator_tablayout)
    ScrollIndicatorView mIndicatorTablayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.iv_head_top)
    ImageView mIvHeadTop;
    @BindView(R.id.tv_system_notice)
    RoundTextView mTvSystemNotice;
    @BindView(R.id.ts_search_content)
    TextSwitcher mTsSearchContent;


    //轮播搜索文字
    private String[] mAdvertisements;

    /**
     * Created when the fragment is constructed, so it posts to that thread's Looper; it drives the
     * search-hint rotation.
     */
    private Handler mHandler = new HandlerMsg();

    /**
     * Number of hints shown so far; taken modulo the array length, it picks the next pair, so it
     * cycles 0,1,2,0,... for three pairs.
     */
    private int mSwitcherCount = 0;


    public static HomeParentFragment newInstance() {
        return new HomeParentFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_parent, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBarHeight(mTvBar);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // onFirstVisible may run on a fragment that already has a list, so the existing list is
        // reused and emptied.
        if (mTabTitle == null) {
            mTabTitle = new ArrayList<>();
        } else {
            mTabTitle.clear();
        }
        mAdapter = new ChannelLabelPagerAdapter(getChildFragmentManager());
        //滑动指示器
        mIndicatorTablayout.setOnTransitionListener(new OnTransitionViewListener().setValueFromRes(getActivity(),
                R.color.color_theme, R.color.color_black, R.dimen.tab_text_sel_size, R.dimen.tab_text_nor_size));
        // The channels must be loaded before the adapter gets the list and before the offscreen
        // limit is read from its size.
        getData();
        mIndicatorViewPager = new IndicatorViewPager(mIndicatorTablayout, mViewPager);
        mAdapter.setData(mTabTitle);
        mIndicatorViewPager.setAdapter(mAdapter);
        // Keeps every channel page alive, so with 5 channels the limit is 5 and swiping back never
        // rebuilds a page.
        mViewPager.setOffscreenPageLimit(mTabTitle.size());
        // Starts the index at 0; setCurrentItem below may move it to the first tab with a nonzero
        // label.
        setBackground(0);
        setCurrentItem();
        mRlMoreChannel.setVisibility(View.VISIBLE);
        //设置搜索效果动画
        mTsSearchContent.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // Each view the switcher flips between is built here with the application context
                // and a fixed 28dp height.
                TextView tv = new TextView(ZYApplication.getContext());
                tv.setTextSize(13f);
                tv.setSingleLine(true);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setHeight(DensityUtil.dp2px(ZYApplication.getContext(), 28));
                tv.setTextColor(Color.parseColor("#6B6D77"));
                return tv;
            }
        });

        getSearchHotTitleList();

    }


    @Override
    protected void onVisible() {
        super.onVisible();
        // isSearch turns true only once words arrive, so each visibility fetches again until one
        // fetch succeeds.
        if (!isSearch) {
            getSearchHotTitleList();
        }
    }

    /**
     * 获取搜索热词
     */
    private void getSearchHotTitleList() {
        RequestUtil.create().hotSearch("", new BaseDataCallBack<SearchHotEntity>() {
            @Override
            public void getData(BaseEntity<SearchHotEntity> result) {
                // Only code 0 is accepted; on failure or null the hint rotation already running is
                // left as it is.
                if (result != null && result.getCode() == 0) {
                    SearchHotEntity hotEntity = result.getData();
                    mHandler.removeMessages(HOME_AD_RESULT);
                    getHotListSuccess(hotEntity);
                }
            }
        });
    }

    @OnClick({R.id.rl_more_channel, R.id.ll_search, R.id.iv_head_top, R.id.iv_back})
    public void onClick(View view) {
        // Repeated fast taps are filtered per view id before any action runs.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.ll_search:
                SearchActivity.start(getActivity(), getSearchContent());
                break;
            case R.id.rl_more_channel:
                // The channel editor opens only when there are tabs to edit.
                if (mTabTitle == null || mTabTitle.size() == 0) {
                    return;
                }
                ChannelChangeActivity.start(getActivity(), false, "1");
                break;
            default:
        }
    }


    @Override
    protected void initEvents() {
        super.initEvents();
        // Reads mIndicatorViewPager, so it relies on onFirstVisible having created it.
        mIndicatorViewPager.setOnIndicatorItemClickListener(new Indicator.OnIndicatorItemClickListener() {
            @Override
            public boolean onItemClick(View clickItemView, int position) {
                mIndicatorViewPager.setCurrentItem(position, false);
                return false;
            }
        });

        // Bolds the first tab with a nonzero label, falling back to tab 0: labels [0,0,3] bold tab
        // 2, and labels [0,0] bold tab 0.
        if (mTabTitle != null && mTabTitle.size() > 0) {
            boolean zeroHasBeen = true;
            //第一个是不是为0图标
            for (int i = 0; i < mTabTitle.size(); i++) {
                if (mTabTitle.get(i).getLabel() == 0) {

                } else {
                    setTextTypeface(i, 1);
                    zeroHasBeen = false;
                    break;
                }
            }
            if (zeroHasBeen) {
                setTextTypeface(0, 1);
            }
        }
        mIndicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                mCurrentItem = currentItem;
                if (mTabTitle == null || mTabTitle.size() == 0) {
                    return;
                }

                // The new tab gets bold text and an icon 6px larger. The old tab loses the same
                // 6px if it was enlarged, so each icon goes back to its earlier size.
                setTextTypeface(currentItem, 1);
                // Type values follow Typeface style constants: 1 is bold and 0 is normal.
                setTextTypeface(preItem, 0);

                setImageView(currentItem, 6);
                // mEnlargedItem is -1 on the first change and after a rebuild, so no tab is shrunk
                // in those cases.
                if (preItem == mEnlargedItem) {
                    setImageView(preItem, -6);
                }
                mEnlargedItem = currentItem;

                setBackground(currentItem);

                SignInViewShowTypeEvent event = new SignInViewShowTypeEvent();
                // A channel_type of "4" hides the sign-in view; every other channel shows it.
                if (TextUtils.equals("4",mTabTitle.get(currentItem).getChannel_type())){
                    event.setShowView(false);
                }else {
                    event.setShowView(true);
                }
                EventBus.getDefault().post(event);

            }

        });

        mIndicatorViewPager.setOnPageScrolledListener(new IndicatorViewPager.OnPageScrolledListener() {
            @Override
            public void OnPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mTabTitle == null || mTabTitle.size() == 0) {
                    return;
                }
                Logger.e("mIndicatorViewPager position: " + position);
                Logger.e("mIndicatorViewPager positionOffset: " + positionOffset);
                Logger.e("mIndicatorViewPager positionOffsetPixels: " + positionOffsetPixels);

                // Scales the swipe fraction to an alpha: an offset of 0.4 gives 102.
                int imageAlpha = (int) (positionOffset * 255);
                Logger.e("mIndicatorViewPager setImageAlpha: " + imageAlpha);
                // Position equal to the stored index means the swipe heads to the next page. The
                // background fades out (alpha 255-102=153 at offset 0.4) only when the two tabs'
                // labels differ. Otherwise the swipe heads back, and the alpha follows the offset
                // directly.
                if (mViewPagerIndex == position) {
                    if (imageAlpha > 0 && mViewPagerIndex + 1 < mTabTitle.size() && mTabTitle.get(mViewPagerIndex).getLabel() != mTabTitle.get(mViewPagerIndex + 1).getLabel()) {
                        mIvBg.setImageAlpha(255 - imageAlpha);
                    }
                } else {
                    if (imageAlpha > 0 && mViewPagerIndex - 1 >= 0 && mTabTitle.get(mViewPagerIndex).getLabel() != mTabTitle.get(mViewPagerIndex - 1).getLabel()) {
                        mIvBg.setImageAlpha(imageAlpha);
                    }
                }

            }
        });
    }

    /**
     * Plain text of the hint now shown, with any HTML tags removed; null until the first tick.
     */
    private String mSearchContent;
    /**
     * True once a non-empty word list has been applied; stops further fetches from onVisible and
     * RefreshSearchEvent.
     */
    private boolean isSearch;

    public void getHotListSuccess(SearchHotEntity hotEntity) {
        // Cancels any pending tick so that only one rotation loop runs after the reset.
        mHandler.removeMessages(HOME_AD_RESULT);
        if (hotEntity == null) {
            return;
        }
        List<String> hotwords = hotEntity.getHotwords();
        if (hotwords == null || hotwords.size() <= 0) {
            return;
        }
        isSearch = true;
        // Room for the rounded-up half of the word count: 5 words need 3 slots and 4 words need 2.
        mAdvertisements = new String[hotwords.size() % 2 != 0 ? hotwords.size() / 2 + 1 : hotwords.size() / 2];

        List<String> strings = new ArrayList<>();
        // Each pass uses two words because i also steps inside the body: ["a","b","c"] gives "a |
        // b" and then "c".
        for (int i = 0; i < hotwords.size(); i++) {
            String word = hotwords.get(i);
            i++;
            if (i < hotwords.size()) {
                word += " | " + hotwords.get(i);
            }
            strings.add(word);
        }

        for (int i = 0; i < strings.size(); i++) {
            mAdvertisements[i] = strings.get(i);
        }
        // An immediate tick shows the first pair at once; each tick then schedules the next.
        mHandler.sendEmptyMessage(HOME_AD_RESULT);
    }


    /**
     * Returns the first word of the shown pair, so "a | b" gives "a"; a single word is returned
     * whole, and null is returned before any tick.
     */
    private String getSearchContent() {
        if (!TextUtils.isEmpty(mSearchContent) && mSearchContent.contains(" |")) {
            return mSearchContent.substring(0, mSearchContent.indexOf(" |"));
        }
        return mSearchContent;
    }

    /**
     * The list is emptied just before the check, so it is always refilled from the stored
     * channels.
     */
    public void getData() {
        mTabTitle.clear();
        if (mTabTitle.size() == 0) {
            mTabTitle.addAll(getDefaultChannels());
        }
    }

    /**
     * Opens on the first tab with a nonzero label without animation; if all labels are 0, the
     * pager stays where it is.
     */
    private void setCurrentItem() {
        if (mTabTitle == null || mTabTitle.size() == 0) {
            return;
        }
        for (int i = 0; i < mTabTitle.size(); i++) {
            if (mTabTitle.get(i).getLabel() != 0) {
                mIndicatorViewPager.setCurrentItem(i, false);
                setBackground(i);
                break;
            }
        }
    }


    private int mCurrentItem;

    /**
     * Index of the tab whose icon is currently enlarged by 6px, or -1 if none.
     */
    private int mEnlargedItem = -1;

    /**
     * Only records the index that the scroll listener compares against; with no channels the old
     * index is kept.
     */
    private void setBackground(int index) {
        if (mTabTitle == null || mTabTitle.size() == 0) {
            return;
        }
        mViewPagerIndex = index;
        Logger.e("mIndicatorViewPager mViewPagerIndex: " + mViewPagerIndex);
    }

    /**
     * Resizes from the icon's measured size, so the same delta is added to both height and width.
     * An icon not yet laid out measures 0, and an item view that doesn't exist is skipped.
     */
    private void setImageView(int index, int addWidth) {
        View itemView = mIndicatorTablayout.getItemView(index);
        if (itemView != null) {
            ImageView ivCount = itemView.findViewById(R.id.iv_ranks);
            ViewGroup.LayoutParams layoutParams = ivCount.getLayoutParams();
            layoutParams.height = ivCount.getHeight() + addWidth;
            layoutParams.width = ivCount.getWidth() + addWidth;
            ivCount.setLayoutParams(layoutParams);
        }
    }

    private void setTextTypeface(int index, int type) {
        View itemView = mIndicatorTablayout.getItemView(index);
        if (itemView != null) {
            TextView tvCount = itemView.findViewById(R.id.tv_tab_title);
            tvCount.setTypeface(Typeface.defaultFromStyle(type));
        }
    }

    /**
     * A user-saved config takes priority over the local one. Entries whose is_add is "1" are
     * dropped, and if neither string is set the result is an empty list.
     */
    private List<HomeTypeEntity> getDefaultChannels() {
        List<HomeTypeEntity> channels = new ArrayList<>();
        //提取源数据
        List<HomeTypeEntity> tabs = new ArrayList<>();
        String homeConfigKey = Preferences.getUserHomeLable();
        if (TextUtils.isEmpty(homeConfigKey)) {
            homeConfigKey = Preferences.getLocalHomeLable();
        }
        if (!StringUtil.isEmpty(homeConfigKey)) {
            tabs = new Gson().fromJson(homeConfigKey, new TypeToken<List<HomeTypeEntity>>() {
            }.getType());
        }
        for (int i = 0; i < tabs.size(); i++) {
            if (!"1".equals(tabs.get(i).getIs_add())) {
                channels.add(tabs.get(i));
            }
        }
        return channels;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChanglechangeEvent(ChannelChangeEvent event) {
        if (event.getChannelType() == 1) {
            if (event.getChangeType() == 1) {
                HomeTypeEntity channel = (HomeTypeEntity) event.getChangeObj();
                for (int i = 0; i < mTabTitle.size(); i++) {
                    if (channel.equals(mTabTitle.get(i))) {
                        mViewPager.setCurrentItem(i);
                        mIndicatorViewPager.setCurrentItem(i, false);
                        break;
                    }
                }

            } else {
                if (!TextUtils.isEmpty(event.getChannel_id())) {
                    for (int i = 0; i < mTabTitle.size(); i++) {
                        if (TextUtils.equals(mTabTitle.get(i).getChannel_id(), event.getChannel_id())) {
                            mIndicatorViewPager.setCurrentItem(i, false);
                            break;
                        }
                    }
                    return;
                }
                getData();
                // The rebuild makes new tab views, so the old enlarged index no longer points to
                // an enlarged icon.
                mEnlargedItem = -1;
                mAdapter = new ChannelLabelPagerAdapter(getChildFragmentManager());
                mAdapter.setData(mTabTitle);
                mIndicatorViewPager.setAdapter(mAdapter);
                mIndicatorViewPager.setCurrentItem(0, false);
            }
        }


    }

    /**
     * 退出登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogOutEvent(LogOutEvent event) {
        // On logout the sign-in view is always shown again, whichever tab is selected.
        SignInViewShowTypeEvent signInView = new SignInViewShowTypeEvent();
        signInView.setShowView(true);
        EventBus.getDefault().post(signInView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshSearchEvent(RefreshSearchEvent event) {
        if (!isSearch) {
            getSearchHotTitleList();
        }
    }

    /**
     * 更新搜索推荐词
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HotSearEvent(HotSearEvent event) {
        mHandler.removeMessages(HOME_AD_RESULT);
        getHotListSuccess(event.getData());
    }

    /**
     * Inner, not static, because each tick reads and writes the fragment's rotation fields and
     * views.
     */
    public class HandlerMsg extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == HOME_AD_RESULT) {
                // Ticks are queued only after getHotListSuccess has filled the array, so the array
                // holds at least one pair here.
                String tempString = mAdvertisements[mSwitcherCount % mAdvertisements.length];
                Spanned content;
                // Hints may carry HTML markup; on API 24+ the flagged overload is used, and older
                // versions use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    content = Html.fromHtml(tempString, Html.FROM_HTML_MODE_LEGACY);
                } else {
                    content = Html.fromHtml(tempString);
                }
                mSearchContent = content.toString();
                // Any failure while setting the text is ignored, so the loop still schedules its
                // next tick.
                try {
                    mTsSearchContent.setText(content);
                } catch (Exception e) {

                }

                mSwitcherCount++;
                // Reschedules itself every 8 seconds; the loop ends only when messages with this
                // code are removed.
                mHandler.sendEmptyMessageDelayed(HOME_AD_RESULT, 8000);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics page timer; onPause must end it under exactly the same name.
        MobclickAgent.onPageStart("com.dravitro.cufa.mvp.ui.fragment.HomeParentFragment"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("com.dravitro.cufa.mvp.ui.fragment.HomeParentFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending requests and handler messages so that no callback or tick touches views
        // after they are released.
        RequestUtil.create().disDispose();
        mHandler.removeCallbacksAndMessages(null);
    }
}
