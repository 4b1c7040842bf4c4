/*
 * Hosts a two-level tab screen: a scrollable indicator strip bound to a ViewPager whose pages come
 * from ParentMatchAdapter, plus a quiz icon that opens QuizActivitiesActivity. initData runs the
 * cheap setup: it sizes the status-bar spacer and shows or hides the icon from a stored
 * preference. onFirstVisible builds the indicator, adapter and scroll bar only once the fragment
 * is first shown. Switching to tab 0 or tab 1 passes a fixed label for that tab to RequestUtil.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.cufa.core.tab.view.indicator.slidebar.LayoutBar;
import com.cufa.core.tab.view.indicator.transition.OnTransitionTextListener;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.ui.activity.QuizActivitiesActivity;
import com.dravitro.cufa.mvp.ui.adapter.ParentMatchAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.RequestUtil;

public class HomeMatchFragment extends BaseManagerFragment {

  @BindView(R.id.indicator_tablayout)
  ScrollIndicatorView mIndicatorTablayout;
  @BindView(R.id.view_pager)
  ViewPager mViewPager;
  @BindView(R.id.tv_bar)
  TextView tvBar;
  @BindView(R.id.iv_quiz)
  ImageView ivQuiz;

  private IndicatorViewPager mIndicatorViewPager;
  private ParentMatchAdapter mAdapter;

  /**
   * The arguments bundle is empty because the fragment takes no parameters, but setting one keeps
   * getArguments non-null.
   */
  public static HomeMatchFragment newInstance() {
    HomeMatchFragment fragment = new HomeMatchFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Left empty, so no Dagger component is built and no presenter is injected into this fragment.
   */
  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {

  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_home_match, container,false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setStatusBarHeight(tvBar);
    String guess = Preferences.getGuess();
    // Only the exact strings "0" and "1" change visibility; any other value, including null, keeps
    // whatever visibility the layout gives the icon.
    if (TextUtils.equals("0",guess)){
      ivQuiz. setVisibility(View.GONE);
    }else if (TextUtils.equals("1",guess)){
      ivQuiz. setVisibility(View.VISIBLE);
    }

    ivQuiz.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        Intent intent = new Intent(mContext, QuizActivitiesActivity.class);
        startActivity(intent);
      }
    });
  }

  @Override
  public void setData(@Nullable Object data) {

  }

  @Override
  protected void onFirstVisible() {
    super.onFirstVisible();
    // Tab text colour and size move between the two colour resources and the two dimension
    // resources as the pager scrolls.
    mIndicatorTablayout.setOnTransitionListener(new OnTransitionTextListener().setValueFromRes(getActivity(),
            R.color.color_white_ffffff,
        R.color.color_white_80ffffff,
        R.dimen.s_17sp,
        R.dimen.s_16sp));
    // The child fragment manager is used because the adapter's pages are fragments nested inside
    // this one.
    mAdapter = new ParentMatchAdapter(getChildFragmentManager());
    mIndicatorViewPager = new IndicatorViewPager(mIndicatorTablayout, mViewPager);
    LayoutBar layoutBar = new LayoutBar(getActivity(),R.layout.layout_indicator_view);
    // The indicator bar is 15dp wide, converted to pixels for the current screen density.
    layoutBar.setWidth(DensityUtil.dp2px(mContext,15));
    mIndicatorViewPager.setIndicatorScrollBar(layoutBar);
    mIndicatorViewPager.setAdapter(mAdapter);

    mIndicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
      // Pages other than 0 and 1 send nothing.
      @Override public void onIndicatorPageChange(int preItem, int currentItem) {
        if (currentItem==0){
          RequestUtil.create().dessUpData("dssMatch_tabMatch");
        }else if (currentItem==1){
          RequestUtil.create().dessUpData("dssMatch_tabData");
        }
      }
    });
  }
}
