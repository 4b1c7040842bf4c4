package com.dravitro.cufa.util;

import android.text.TextUtils;

import com.dravitro.cufa.mvp.ui.adapter.DataLibraryCompetitionListAdapter;

import java.util.ArrayList;

/**
 * State shared by the data library's edit screen and its list holders: whether edit mode is on,
 * the channel ids of the user's competitions being edited, and the competition grid bound last.
 */
public class DataLibraryListUtil {
    private static boolean rnterDditMode;
    private static ArrayList newMyListBeans;
    private static DataLibraryCompetitionListAdapter dataLibraryCompetitionListAdapter;

    public static boolean isRnterDditMode() {
        return rnterDditMode;
    }

    public static void setRnterDditMode(boolean mode) {
        rnterDditMode = mode;
    }

    public static ArrayList getNewMyListBeans() {
        return newMyListBeans;
    }

    public static void setNewMyListBeans(ArrayList beans) {
        newMyListBeans = beans;
    }

    public static void setDataLibraryCompetitionListAdapter(DataLibraryCompetitionListAdapter adapter) {
        dataLibraryCompetitionListAdapter = adapter;
    }

    /**
     * The edited channel ids joined with commas, in list order ("" when there are none), as the
     * update request takes them.
     */
    public static String channelId() {
        if (newMyListBeans == null) return "";
        return TextUtils.join(",", newMyListBeans);
    }
}
