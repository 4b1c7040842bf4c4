/*
 * Lists the news of a special topic, optionally with a video row at the top. When a video URL is
 * given, position 0 becomes a video row bound with that URL. Other positions become one- or
 * three-image rows by cover count, each bound with the full list and position. Type numbers map to
 * holders and layouts, with a one-image fallback.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SpecialEntity;
import com.dravitro.cufa.mvp.ui.holder.SpecialThirdOneViewHolder;
import com.dravitro.cufa.mvp.ui.holder.SpecialThirdThreeViewHolder;
import com.dravitro.cufa.mvp.ui.holder.SpecialVideoThirdHolder;

import java.util.List;

public class SpecialThirdAdapter extends BaseRecyclerAdapter<SpecialEntity.NewsinfoBean> {
    //单图新闻
    private final int ITEM_TYPE_ONE_IMAGE_ARTICLE = 1;
    //三图新闻
    private final int ITEM_TYPE_TTREE_IMAGE_ARTICLE = 3;
    //视频
    private final int ITEM_TYPE_TTREE_VIDEO_ARTICLE = 4;
    /**
     * A null or empty URL disables the video row, so position 0 is treated like any other news
     * item.
     */
    private String mVideoUrl;

    private Context mContext;

    public SpecialThirdAdapter(Context context, List<SpecialEntity.NewsinfoBean> datas, String videoUrl) {
        super(datas);
        mContext = context;
        mVideoUrl = videoUrl;
    }

    @Override
    public int getItemViewType(int position) {
        // With a URL, position 0 is bound from mVideoUrl alone, so the list entry at index 0 is
        // not passed to any holder.
        if (!TextUtils.isEmpty(mVideoUrl) && position == 0) {
            return ITEM_TYPE_TTREE_VIDEO_ARTICLE;
        } else if (mDatas.get(position).getCover_pic() != null) {
            // Fewer than three covers gives a one-image row and three or more a three-image row: 2
            // covers give type 1 and 4 give type 3, while a null cover list also ends as type 1.
            if (mDatas.get(position).getCover_pic().size() < 3) {
                return ITEM_TYPE_ONE_IMAGE_ARTICLE;
            } else {
                return ITEM_TYPE_TTREE_IMAGE_ARTICLE;
            }
        }
        return ITEM_TYPE_ONE_IMAGE_ARTICLE;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        if (viewType == ITEM_TYPE_TTREE_VIDEO_ARTICLE) {
            return new SpecialVideoThirdHolder(view);
        } else if (viewType == ITEM_TYPE_ONE_IMAGE_ARTICLE) {
            return new SpecialThirdOneViewHolder(view);
        } else if (viewType == ITEM_TYPE_TTREE_IMAGE_ARTICLE) {
            return new SpecialThirdThreeViewHolder(view);
        }
        return new SpecialThirdOneViewHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // The video holder gets the URL instead of the list.
        if (holder instanceof SpecialVideoThirdHolder) {
            ((SpecialVideoThirdHolder) holder).setData(mVideoUrl, position);
        } else if (holder instanceof SpecialThirdOneViewHolder) {
            ((SpecialThirdOneViewHolder) holder).setData(mDatas, position);
        } else if (holder instanceof SpecialThirdThreeViewHolder) {
            ((SpecialThirdThreeViewHolder) holder).setData(mDatas, position);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == ITEM_TYPE_TTREE_VIDEO_ARTICLE) {
            return R.layout.item_for_special_video_third;
        } else if (viewType == ITEM_TYPE_ONE_IMAGE_ARTICLE) {
            return R.layout.item_for_special_third_one;
        } else if (viewType == ITEM_TYPE_TTREE_IMAGE_ARTICLE) {
            return R.layout.item_for_special_third_three;
        }
        return R.layout.item_for_special_third_one;
    }
}
