/*
 * Shows videos found by a search, binding each through SearchVideoImgHolder with the video and a
 * keyword. The list and the keyword are both fixed at construction, since this class declares no
 * setter for either.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.holder.SearchVideoImgHolder;

import java.util.List;

public class SearchVideoAdapter extends BaseRecyclerAdapter<VideoEntity> {
    private String searchContent;

    public SearchVideoAdapter(List<VideoEntity> infos, String content) {
        super(infos);
        this.searchContent = content;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new SearchVideoImgHolder(view);
    }

    /**
     * No row position is passed, so the holder sees only its own video.
     */
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((SearchVideoImgHolder) holder).setData(mDatas.get(position), searchContent);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_search_video_one;
    }
}
