package com.dravitro.cufa.base;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.dravitro.cufa.data.entity.AZItemEntity;

import java.util.List;

/**
 * Adapter of an A–Z index list: mDataList holds the entries sorted by their letter, so the side bar
 * can jump to the first entry of a letter and a title decoration can read each row's letter.
 */
public abstract class AZBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<AZItemEntity<T>> mDataList;

    public AZBaseAdapter(List<AZItemEntity<T>> dataList) {
        mDataList = dataList;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Letter of the row at position, or null outside the list.
     */
    public String getSortLetters(int position) {
        if (mDataList == null || position < 0 || position >= mDataList.size()) {
            return null;
        }
        return mDataList.get(position).getSortLetters();
    }

    /**
     * Position of the first row filed under letter, or -1 when no row is.
     */
    public int getSortLettersFirstPosition(String letter) {
        if (mDataList == null) {
            return -1;
        }
        for (int i = 0; i < mDataList.size(); i++) {
            if (TextUtils.equals(mDataList.get(i).getSortLetters(), letter)) {
                return i;
            }
        }
        return -1;
    }
}
