/*
 * Picks one of four row layouts for each VideoEntity in the inherited mDatas list and binds it
 * with the matching holder. getItemViewType classifies the entry, and getLayoutId and
 * getCreateViewHolder turn that type into a layout and a holder. getHolder then dispatches by
 * holder class, passing the whole list, the position and mShowType so each holder reads its own
 * entry. The three type-mapping methods must stay in step: a type added to one but not the others
 * falls through to the null layout or the null holder.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.holder.NullViewHolder;
import com.dravitro.cufa.mvp.ui.holder.OctopusOneViewHolder;
import com.dravitro.cufa.mvp.ui.holder.OctopusThreeViewHolder;
import com.dravitro.cufa.mvp.ui.holder.OctopusVideoViewHolder;

import java.util.List;

public class OctopusCenterAdapter extends BaseRecyclerAdapter<VideoEntity> {

    private final int ITEM_TYPE_ONE_IMAGE_ARTICLE = 1;//一张图文章布局

    private final int ITEM_TYPE_TTREE_IMAGE_ARTICLE = 3;//三张图文章布局
    private final int ITEM_TYPE_VIDEO_IMAGE_ARTICLE = 4;//视频文章布局
    private final int ITEM_TYPE_NULL_IMAGE_ARTICLE = 5;//空布局
    /**
     * Display mode fixed at construction and forwarded unchanged to every non-empty holder in
     * getHolder.
     */
    private int mShowType;

    public OctopusCenterAdapter(int showType) {
        this.mShowType = showType;
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty list yields the null layout type.
        if (mDatas != null && mDatas.size() > 0) {
            VideoEntity videoEntity = mDatas.get(position);
            List<String> cover_pic = videoEntity.getCover_pic();
            // The video check runs first, so an entry with news_stype "2" is a video row even when
            // it also has cover pictures.
            if (TextUtils.equals(videoEntity.getNews_stype(), "2")) {//新闻类型 2 为视频
                return ITEM_TYPE_VIDEO_IMAGE_ARTICLE;
            } else if (cover_pic != null && cover_pic.size() > 0) {//判断 是不是 为图文
                // The cover count picks the image layout: 1 or 2 pictures give the one-image type,
                // 3 or more the three-image type; for example a list of 4 covers returns 3.
                if (cover_pic.size() < 3) {
                    return ITEM_TYPE_ONE_IMAGE_ARTICLE;
                } else {
                    return ITEM_TYPE_TTREE_IMAGE_ARTICLE;
                }
            }
        }
        // Reached for a non-video entry with null or empty covers, or when the list is empty.
        return ITEM_TYPE_NULL_IMAGE_ARTICLE;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        if (viewType == ITEM_TYPE_VIDEO_IMAGE_ARTICLE) {//视频
            return new OctopusVideoViewHolder(view);
        } else if (viewType == ITEM_TYPE_ONE_IMAGE_ARTICLE) {//一张图
            return new OctopusOneViewHolder(view);
        } else if (viewType == ITEM_TYPE_TTREE_IMAGE_ARTICLE) {//三张图
            return new OctopusThreeViewHolder(view);
        } else {//空布局
            return new NullViewHolder(view);
        }
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // Dispatch is by holder class, so it follows whatever getCreateViewHolder built for the
        // type; any other holder is treated as a NullViewHolder.
        if (holder instanceof OctopusVideoViewHolder) {//视频
            ((OctopusVideoViewHolder) holder).setData(mDatas, position, mShowType);
        } else if (holder instanceof OctopusOneViewHolder) {//一张图
            ((OctopusOneViewHolder) holder).setData(mDatas, position, mShowType);
        } else if (holder instanceof OctopusThreeViewHolder) {//三张图
            ((OctopusThreeViewHolder) holder).setData(mDatas, position, mShowType);
        } else {//空布局
            ((NullViewHolder) holder).setData();
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == ITEM_TYPE_VIDEO_IMAGE_ARTICLE) {//视频
            return R.layout.item_for_octopus_video;
        } else if (viewType == ITEM_TYPE_ONE_IMAGE_ARTICLE) {//一张图
            return R.layout.item_for_octopus_one;
        } else if (viewType == ITEM_TYPE_TTREE_IMAGE_ARTICLE) {//三张图
            return R.layout.item_for_octopus_three;
        } else {//空布局
            return R.layout.item_for_null;
        }
    }
}
