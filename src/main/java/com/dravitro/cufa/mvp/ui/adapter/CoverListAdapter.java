/*
 * Shows one ImageView per thumbnail bitmap in a RecyclerView and also acts as the
 * IAutoLocateHorizontalView source for a horizontal view. Each bind looks up the
 * ThumbnailBitmapInfo at the row's position and sets its bitmap. The most recently inflated row
 * view is kept so getItemView can hand it out.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.txvideo.IAutoLocateHorizontalView;
import com.dravitro.cufa.view.txvideo.TCVideoEditerWrapper;

import java.util.List;

public class CoverListAdapter extends RecyclerView.Adapter<CoverListAdapter.CoverItemViewHolder> implements IAutoLocateHorizontalView {
    /**
     * Holds only the latest inflated item view; each onCreateViewHolder call overwrites it.
     */
    private View mView;
    private List<TCVideoEditerWrapper.ThumbnailBitmapInfo> videoFrameList;

    public CoverListAdapter(List<TCVideoEditerWrapper.ThumbnailBitmapInfo> videoFrameList) {
        this.videoFrameList = videoFrameList;
    }


    @Override
    public CoverItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, and the
        // view is remembered for getItemView.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_item, parent, false);
        return new CoverItemViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(CoverItemViewHolder holder, int position) {
        TCVideoEditerWrapper.ThumbnailBitmapInfo item = videoFrameList.get(position);
        holder.mIcon.setImageBitmap(item.bitmap);

    }

    @Override
    public int getItemCount() {
        // A null frame list counts as zero rows instead of failing.
        return videoFrameList != null ? videoFrameList.size() : 0;
    }

    /**
     * Returns null until the first holder has been created, and afterwards whichever row view was
     * inflated last.
     */
    @Override
    public View getItemView() {
        return mView;
    }

    /**
     * Selection changes are accepted but draw nothing different for the selected frame.
     */
    @Override
    public void onViewSelected(boolean selected, int pos, RecyclerView.ViewHolder holder, int centerX) {

    }

    /**
     * Caches the thumbnail ImageView so binding does not look it up again.
     */
    class CoverItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIcon;

        public CoverItemViewHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.thumbnail);
        }
    }
}
