/*
 * Shows every competition channel as one tab in a pager with a scrolling tab strip. On first
 * visibility it requests all competitions and flattens each competition's channels into mDatas.
 * Only then does it build the pager adapter and indicator from that list, so indexes in mDatas and
 * page indexes line up. The selected tab is bold with a highlight stroke and the previous tab is
 * reset. The icon opens a dialog for the current channel, an EventBus event jumps to a channel by
 * id, and loadState swaps the placeholder in fl_container.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.cufa.core.tab.view.indicator.transition.OnTransitionTextListener;
import com.cufa.core.tab.view.viewpager.SViewPager;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.receiver.NetworkUtil;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.model.entity.AllCompetitionsEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HotCompetitionsEntity;
import com.dravitro.cufa.mvp.ui.adapter.AllCompetitionTitleFragPageAdapter;
import com.dravitro.cufa.mvp.ui.dialog.AllMatchTagDialog;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllCompetitionFragment extends BaseManagerFragment {
    @BindView(R.id.indicator_tablayout)
    ScrollIndicatorView mIndicatorTablayout;
    @BindView(R.id.iv_show_allcompetition)
    ImageView ivShowAllcompetition;
    @BindView(R.id.view_pager)
    SViewPager mViewPager;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    /**
     * Flattened channels of all competitions, null until the first successful response; its order
     * is the tab and page order.
     */
    private ArrayList<HotCompetitionsEntity> mDatas;
    /**
     * Null until initTitle runs, so onClick and onTabSelect return early before then.
     */
    private IndicatorViewPager indicatorViewPager;

    public static AllCompetitionFragment newInstance() {
        AllCompetitionFragment fragment = new AllCompetitionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_allcompetition, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The request is made once, when the fragment first becomes visible, not in initData.
        RequestUtil.create().getAllCompetitions(new BaseDataCallBack<List<AllCompetitionsEntity>>() {
            @Override
            public void getData(BaseEntity<List<AllCompetitionsEntity>> entity) {
                if (entity != null) {
                    if (entity.getData() != null && entity.getData().size() != 0) {
                        List<AllCompetitionsEntity> list = entity.getData();
                        // A fresh list is built per response, so competitions with 3 and 2
                        // channels give five tabs in that order.
                        mDatas = new ArrayList<>();
                        for (AllCompetitionsEntity allCompetitionsEntity : list) {
                            mDatas.addAll(allCompetitionsEntity.getChannels());
                        }
                        // mDatas is filled first because loadState checks whether it is empty;
                        // state 4 hides the placeholder, even when every competition had zero
                        // channels.
                        loadState(4);
                        initTitle();
                    } else {
                        // A response with no competitions shows the server message, then the empty
                        // or offline placeholder.
                        ToastUtil.create().showToast(entity.getMessage());
                        loadState(2);
                    }

                } else {
                    loadState(2);
                }
            }
        });
    }

    @Override
    public void setData(@Nullable Object args) {
    }

    private void initTitle() {
        AllCompetitionTitleFragPageAdapter mTableAdapter = new AllCompetitionTitleFragPageAdapter(getChildFragmentManager(), mDatas);
        mIndicatorTablayout.setOnTransitionListener(new OnTransitionTextListener().setValueFromRes(mContext,
                R.color.color_theme, R.color.color_5c, R.dimen.s_13sp, R.dimen.s_13sp));
        indicatorViewPager = new IndicatorViewPager(mIndicatorTablayout, mViewPager);
        indicatorViewPager.setAdapter(mTableAdapter);
        // On each page change the new tab turns bold with the selected stroke and the previous one
        // normal with the unselected stroke; a preItem of -1 skips only the stroke reset.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                setTextTypeface(currentItem, Typeface.BOLD);
                setTextTypeface(preItem, Typeface.NORMAL);
                if (preItem != -1) {
                    RoundTextView preItemView = (RoundTextView) mIndicatorTablayout.getItemView(preItem);
                    if (preItemView != null) {
                        preItemView.getDelegate().setStrokeColor(Color.parseColor("#C4C4C4"));
                    }
                }

                RoundTextView currentItemView = (RoundTextView) mIndicatorTablayout.getItemView(currentItem);
                if (currentItemView != null) {
                    currentItemView.getDelegate().setStrokeColor(Color.parseColor("#E20A0A"));
                }

            }
        });
        // Swiping between pages is turned off, so the pager does not follow swipe gestures.
        mViewPager.setCanScroll(false);
        // Keeps every page alive: with 5 channels the limit is 4, so all five pages stay attached.
        mViewPager.setOffscreenPageLimit(mDatas.size() - 1);
        // Tab 0 is styled directly here to match what the listener applies on later page changes.
        if (null != mDatas && mDatas.size() > 0) {
            setTextTypeface(0, Typeface.BOLD);
        }
        RoundTextView currentItemView = (RoundTextView) mIndicatorTablayout.getItemView(0);
        if (currentItemView != null) {
            currentItemView.getDelegate().setStrokeColor(Color.parseColor("#E20A0A"));
        }
    }

    /**
     * Injects nothing; the data request goes through RequestUtil directly.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    private void setTextTypeface(int index, int style) {
        TextView itemView = (TextView) mIndicatorTablayout.getItemView(index);
        if (itemView != null) {
            itemView.setTypeface(Typeface.defaultFromStyle(style));
        }
    }

    @OnClick(R.id.iv_show_allcompetition)
    public void onClick(View view) {
        // Returns until channels are loaded and the pager exists; otherwise the dialog gets the
        // current page's channel, e.g. page 2 passes mDatas.get(2).
        if (view.getId() == R.id.iv_show_allcompetition) {
            if (mDatas == null || mDatas.size() <= 0 || indicatorViewPager == null) {
                return;
            }
            int currentItem = indicatorViewPager.getCurrentItem();
            AllMatchTagDialog dialog = new AllMatchTagDialog(mContext, mDatas.get(currentItem));
            dialog.show();
        }
    }

    /**
     * 对应状态 调置对应View
     *
     * @param state
     */
    public void loadState(int state) {
        // Any loaded channel hides the placeholder whatever the state; with none, state 2 shows
        // the no-match image and message when the network is up or the offline view when it is
        // down, and other states hide it.
        if (mDatas == null || mDatas.size() == 0) {
            if (state == 2) {
                //判断网络是否连接
                if (NetworkUtil.checkNetworkState(mContext)) {
                    ViewUtil.create().setView(mContext, mFlContainer, R.drawable.icon_not_match, "尊敬的用户，当前暂无比赛");
                } else {
                    ViewUtil.create().setView(mContext, mFlContainer, 1);
                }
            } else {
                ViewUtil.create().setView(mFlContainer);
            }
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }

    /**
     * tablayout 跳转
     *
     * @param data
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSelect(HotCompetitionsEntity data) {
        // Selects, without animation, the page whose channel id equals the event's id as a string;
        // the loop does not stop, so with duplicate ids the last match is selected.
        if (data == null || mDatas == null || indicatorViewPager == null) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            if (TextUtils.equals(mDatas.get(i).getId(), data.getId())) {
                indicatorViewPager.setCurrentItem(i, false);
            }
        }
    }
}
