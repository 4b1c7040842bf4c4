/*
 * Builds a tabbed pager for video details: page 0 is the detail fragment for the given video, and
 * every later page is the related-videos fragment for its news id. Tab count and labels come from
 * the title array, which stays empty until setData supplies one. Each tab is a TextView sized from
 * its measured text.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.fragment.VideoDetailAboutVideosFragment;
import com.dravitro.cufa.mvp.ui.fragment.VideoDetailFragment;
import com.dravitro.cufa.util.DensityUtil;

public class VideoDetailPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    String[] title = new String[]{};
    VideoEntity mVideoEntity;

    public VideoDetailPagerAdapter(FragmentManager fragmentManager,VideoEntity mVideoEntity) {
        super(fragmentManager);
        this.mVideoEntity=mVideoEntity;
    }

    @Override
    public int getCount() {
        // Zero pages until setData gives titles.
        return title.length;
    }

    @Override
    public Fragment getFragmentForPage(int position) {

        if (position == 0) {
            return VideoDetailFragment.newInstance(mVideoEntity);
        }
        // Any position after 0 uses the related-videos page.
        return VideoDetailAboutVideosFragment.newInstance(mVideoEntity.getNews_id());
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return super.getPagerAdapter();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {

        if (convertView == null) {
            convertView = LayoutInflater.from(ZYApplication.getContext()).inflate(R.layout.layout_home_tab_top, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(title[position]);
        int textWidth = getTextWidth(textView);
        // Width is the text width plus 6% plus 10dp of padding; for example, 100px of text with
        // 10dp at 30px gives 106 + 30 = 136px.
        textView.setWidth((int) (textWidth*1.06f) + DensityUtil.dp2px(ZYApplication.getContext(), 10.0f));
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager recreate every page on notifyDataSetChanged, so new titles
        // and fragments appear.
        return PagerAdapter.POSITION_NONE;
    }
    private int getTextWidth(TextView mTxtView) {
        if (mTxtView == null) {
            return 0;
        }
        Rect rect = new Rect();
        String text = mTxtView.getText().toString();
        TextPaint paint = mTxtView.getPaint();
        paint.getTextBounds(text, 0, text.length(), rect);
        // Returns the right edge of the text's bounds (left offset plus width) rather than the
        // width alone.
        return rect.left + rect.width();
    }

    public void setData(String [] datas){
        // A null array is ignored, and the old titles stay.
        if(datas!=null){
            title=datas;
            notifyDataSetChanged();
        }
    }
}
