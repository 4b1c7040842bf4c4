/*
 * Supplies the tabs and fragments for a pager of favorite pages keyed by one id. The number of
 * pages is the number of titles set through setData. Each position builds a new fragment for mId,
 * and every position from 4 up gets the info fragment. Both setData and setId notify, and
 * getItemPosition reports POSITION_NONE, so existing pages are rebuilt with the new id or titles.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.mvp.ui.fragment.FavoriteDynamicFragment;
import com.dravitro.cufa.mvp.ui.fragment.FavoriteInfoFragment;
import com.dravitro.cufa.mvp.ui.fragment.FavoriteMatchFragment;
import com.dravitro.cufa.mvp.ui.fragment.FavoritePlayerParentFragment;
import com.dravitro.cufa.mvp.ui.fragment.FavoriteRecordFragment;
import com.dravitro.cufa.util.DensityUtil;

public class FavoritePagerAdapter extends  IndicatorViewPager.IndicatorFragmentPagerAdapter{

    /**
     * Empty until setData, so the pager has no pages before titles are supplied.
     */
    String[] title=new String[]{};
    String mId="";

    public FavoritePagerAdapter(FragmentManager fm) {
        super(fm);

    }

    @Override
    public int getCount() {
        return title.length;
    }


    @Override
    public Fragment getFragmentForPage(int position) {
        if(position==0){
            return FavoriteDynamicFragment.newInstance(mId);
        }else if(position==1){
            return FavoriteRecordFragment.newInstance(mId);
        }else if(position==2){
            return FavoriteMatchFragment.newInstance(mId);
        }else if(position==3){
            return FavoritePlayerParentFragment.newInstance(mId,"");
        }else {
            return  FavoriteInfoFragment.newInstance(mId);
        }
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return super.getPagerAdapter();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if(convertView==null){
            // The tab layout's root view must be a TextView, since the next line casts convertView
            // to one.
            convertView= LayoutInflater.from(ZYApplication.getContext()).inflate(R.layout.layout_home_tab_top,container,false);
        }
        TextView textView=(TextView) convertView;
        textView.setText(title[position]);
        // Width is the measured text width times 1.06, truncated, plus 10 dp converted to pixels
        // by DensityUtil. For example, a 100 px text gives 106 px plus the converted 10 dp.
        textView.setWidth((int) (getTextWidth(textView) * 1.06f)+ DensityUtil.dp2px(ZYApplication.getContext(),10));

        return convertView;
    }


    private int getTextWidth(TextView textView) {
        if (textView == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        textView.getPaint().getTextBounds(text, 0, text.length(), bounds);
        // Adds the left offset of the text bounds to their width, which gives the bounds' right
        // edge.
        return bounds.left + bounds.width();
    }

    public void setData(String[] dataName){
        if(dataName!=null) {
            title=dataName;
            notifyDataSetChanged();
        }
    }

    public void setId(String id){
        mId=id;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;//notifyDataSetChanged相应的fragment必须要重新走生命周期
    }
}
