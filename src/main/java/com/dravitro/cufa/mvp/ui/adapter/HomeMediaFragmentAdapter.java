/*
 * Renders a mixed VideoEntity feed with four row kinds: video, one-image, three-image and an empty
 * placeholder. getItemViewType picks the kind for each row, getLayoutId and getCreateViewHolder
 * map that kind to a layout and a holder class, and getHolder binds by the holder's runtime class,
 * so a new kind needs a branch in all four methods.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.holder.HomeMediaOneViewHolder;
import com.dravitro.cufa.mvp.ui.holder.HomeMediaThreeViewHolder;
import com.dravitro.cufa.mvp.ui.holder.HomeMediaVideoViewHolder;
import com.dravitro.cufa.mvp.ui.holder.NullViewHolder;

import java.util.List;

public class HomeMediaFragmentAdapter  extends BaseRecyclerAdapter<VideoEntity> {
    public HomeMediaFragmentAdapter(List<VideoEntity> datas) {
        super(datas);
    }

    /**
     * Only distinctness matters; these values link getItemViewType to the layout and holder
     * choices.
     */
    private final int ITEM_TYPE_ONE_IMAGE_ARTICLE = 0x01;
    private final int ITEM_TYPE_TTREE_IMAGE_ARTICLE = 0x03;
    private final int ITEM_TYPE_VIDEO_IMAGE_ARTICLE = 0x04;
    private final int ITEM_TYPE_NULL_IMAGE_ARTICLE = 0x06;

    @Override
    public int getItemViewType(int position) {
        if (mDatas != null && mDatas.size() > 0) {
            // Checked first, so an item with news_stype "2" is a video row even when it has cover
            // pictures; TextUtils.equals also tolerates a null news_stype.
            if(TextUtils.equals(mDatas.get(position).getNews_stype(),"2") ){
                return ITEM_TYPE_VIDEO_IMAGE_ARTICLE;
            }else if(mDatas.get(position).getCover_pic()!=null){
                // Fewer than three pictures, even zero, give the one-image row: 2 pictures yield
                // 0x01, 5 yield 0x03.
                if (mDatas.get(position).getCover_pic().size() < 3) {
                    return ITEM_TYPE_ONE_IMAGE_ARTICLE;
                } else {
                    return ITEM_TYPE_TTREE_IMAGE_ARTICLE;
                }
            }
        }
        // Reached for an empty list, or when news_stype is not "2" and cover_pic is null.
        return ITEM_TYPE_NULL_IMAGE_ARTICLE;

    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View root, int viewType) {
        if (viewType == ITEM_TYPE_VIDEO_IMAGE_ARTICLE) {
            return new HomeMediaVideoViewHolder(root);
        } else if (viewType == ITEM_TYPE_ONE_IMAGE_ARTICLE) {
            return new HomeMediaOneViewHolder(root);
        } else if (viewType == ITEM_TYPE_TTREE_IMAGE_ARTICLE) {
            return new HomeMediaThreeViewHolder(root);
        } else {
            return new NullViewHolder(root);
        }

    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // The final branch assumes any other holder is a NullViewHolder, which getCreateViewHolder
        // returns for every unmatched type.
        if (holder instanceof HomeMediaVideoViewHolder) {
            ((HomeMediaVideoViewHolder) holder).setData(mDatas.get(position),position);
        } else if (holder instanceof HomeMediaOneViewHolder) {
            ((HomeMediaOneViewHolder) holder).setData(mDatas.get(position),position);
        } else if (holder instanceof HomeMediaThreeViewHolder) {
            ((HomeMediaThreeViewHolder) holder).setData(mDatas.get(position),position);
        } else {
            ((NullViewHolder) holder).setData();
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == ITEM_TYPE_VIDEO_IMAGE_ARTICLE) {
            return R.layout.item_for_home_media_video;
        } else if (viewType == ITEM_TYPE_ONE_IMAGE_ARTICLE) {
            return R.layout.item_for_home_media_one;
        } else if (viewType == ITEM_TYPE_TTREE_IMAGE_ARTICLE) {
            return R.layout.item_for_home_media_three;
        } else {
            return R.layout.item_for_null;
        }
    }


}
