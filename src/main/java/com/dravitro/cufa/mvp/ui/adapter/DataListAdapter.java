/*
 * Pages through a caller-supplied list of fragments. With no list set, it reports zero pages and
 * returns null for any page.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 列表适配器
 */
public class DataListAdapter extends FragmentPagerAdapter {


    /**
     * 页面数据
     */

    private List<Fragment> datas;


    public DataListAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * This does not notify the pager, so a list set after the pager is attached only shows up once
     * notifyDataSetChanged is called.
     */
    public void setData(List<Fragment> fragmentList) {
        this.datas = fragmentList;
    }


    @Override
    public Fragment getItem(int i) {
        return datas == null ? null : datas.get(i);
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

}
