/*
 * Drives a tab pager whose tabs each show a title above a value and whose pages are all built for
 * one user id. The tab entries and the user id arrive together through setData, and until then the
 * tab list is empty, so no pages exist. Every page is a UserPublishCommentFragment made from that
 * same user id, whatever its position. POSITION_NONE lets a new setData rebuild them all.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.data.entity.UserProfileTabEntity;
import com.dravitro.cufa.mvp.ui.fragment.UserPublishCommentFragment;
import com.dravitro.cufa.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class UserProfilePagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    List<UserProfileTabEntity> title;
    private String user_id;
    /**
     * When true, every tab after the first shows view_line; the one-argument constructor leaves it
     * false.
     */
    private boolean showLine;

    public UserProfilePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);

        title = new ArrayList<>();
        this.showLine = false;
    }

    public UserProfilePagerAdapter(FragmentManager fragmentManager, boolean showLine) {
        super(fragmentManager);

        title = new ArrayList<>();
        this.showLine = showLine;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {

        return title.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {

        // Each call creates a new fragment from user_id with a fixed second argument of 0,
        // whatever the position.
        return UserPublishCommentFragment.newInstance(user_id, 0);
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return super.getPagerAdapter();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(ZYApplication.getContext()).inflate(R.layout.layout_user_tab_top, container, false);
        }
        TextView topTv = convertView.findViewById(R.id.tv_tab_top_title);
        topTv.setText(title.get(position).getTitle());
        TextView bottomTv = convertView.findViewById(R.id.tv_tab_bottom_value);
        bottomTv.setText(title.get(position).getValue());
        // The line is only ever made visible here and never hidden again, so its starting
        // visibility comes from the layout.
        if (showLine && position != 0) {
            convertView.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
        }
        // Only the title view is sized, to its text width times 1.06 plus 10 dp; the value view
        // keeps its layout width.
        int textWidth = getTextWidth(topTv);
        int padding = DensityUtil.dp2px(ZYApplication.getContext(), 10);
        topTv.setWidth((int) (textWidth * 1.06f) + padding);
        return convertView;
    }

    private int getTextWidth(TextView textView) {
        if (textView == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        textView.getPaint().getTextBounds(text, 0, text.length(), bounds);
        return bounds.left + bounds.width();
    }


    public void setData(List<UserProfileTabEntity> title, String user_id) {
        // Both parts are required: a null list or an empty user id leaves the old tabs, id and
        // pages unchanged, so getFragmentForPage never receives an empty id after a successful
        // call.
        if (title != null && !TextUtils.isEmpty(user_id)) {
            this.title = title;
            this.user_id = user_id;
            notifyDataSetChanged();
        }
    }


}
