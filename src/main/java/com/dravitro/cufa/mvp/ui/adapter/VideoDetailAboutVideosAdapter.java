/*
 * Lists VideoEntity rows on the item_about_video layout and creates a new
 * VideoDetailAboutVideosViewHolder for each row view. setData replaces the list for page 1 and
 * appends later pages into it.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.holder.VideoDetailAboutVideosViewHolder;

import java.util.List;

public class VideoDetailAboutVideosAdapter extends DefaultAdapter {
    private VideoDetailAboutVideosViewHolder aboutVideosViewHolder;

    public VideoDetailAboutVideosAdapter(List infos) {
        super(infos);

    }


    @Override
    public int getItemCount() {
        return getInfos().size();
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_about_video;
    }

    @Override
    public BaseHolder getHolder(View v, int typeIndex) {
        // The field keeps only the latest holder created.
        aboutVideosViewHolder = new VideoDetailAboutVideosViewHolder(v);
        return aboutVideosViewHolder;
    }


    public void setData(List<VideoEntity> infos, int page) {
        // Null input returns without a refresh; appended pages go into the list passed in at page
        // 1 or to the constructor.
        if (infos != null) {
            if (page == 1) {
                this.mInfos = infos;
            } else {
                this.mInfos.addAll(infos);
            }
            notifyDataSetChanged();
        }
    }


}
