/*
 * Feeds a ViewPager one MatchVideoFragment per tab label, each built from a type string and the
 * match id. It also records which fragment the pager last made primary. FragmentStatePagerAdapter
 * may destroy off-screen fragments and save their state, so getCurrentFragment returns the page
 * the pager last marked primary. It returns null before the pager has made any page primary.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.dravitro.cufa.mvp.ui.fragment.MatchVideoFragment;

public class MatchVideoPagerAdapter extends FragmentStatePagerAdapter {

    private String mMatchId;
    private String[] mTablist;
    private Fragment mCurrentFragment;

    public MatchVideoPagerAdapter(FragmentManager fragmentManager,String[] tabLabels,String matchId) {
        super(fragmentManager);
        this.mTablist = tabLabels;
        this.mMatchId = matchId;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 and every other position receive the same type "1" and match id, so pages
        // differ only by their index.
        if(position == 0)
            return MatchVideoFragment.newInstance("1",mMatchId);
        return MatchVideoFragment.newInstance("1",mMatchId);
    }

    @Override
    public int getCount() {
        // A null label array yields zero pages.
        return mTablist == null ? 0 : mTablist.length;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The pager calls this each time its primary page settles, which keeps the stored
        // reference current.
        mCurrentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment(){
        return mCurrentFragment;
    }
}
