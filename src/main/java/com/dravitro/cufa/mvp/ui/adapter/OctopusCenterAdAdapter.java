/*
 * Shows a feed of VideoEntity items in four row styles chosen per item. getItemViewType maps each
 * item to a type code, and getLayoutId and getCreateViewHolder turn that same code into a layout
 * and a holder class. getHolder then dispatches on the holder's class to bind the row with the
 * whole list, its position and the show type given at construction. Adding a style means updating
 * all four methods together.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.holder.NullViewHolder;
import com.dravitro.cufa.mvp.ui.holder.OctopusOneViewHolder;
import com.dravitro.cufa.mvp.ui.holder.OctopusThreeViewHolder;
import com.dravitro.cufa.mvp.ui.holder.OctopusVideoViewHolder;

import java.util.List;

public class OctopusCenterAdAdapter extends BaseRecyclerAdapter<VideoEntity> {
    private RequestManager mRequestManager;

    /**
     * View types shared by getItemViewType, getCreateViewHolder and getLayoutId.
     */
    private final int ITEM_TYPE_ONE_IMAGE_ARTICLE = 1;

    private final int ITEM_TYPE_TTREE_IMAGE_ARTICLE = 3;

    private final int ITEM_TYPE_VIDEO_IMAGE_ARTICLE = 4;

    private final int ITEM_TYPE_NULL_IMAGE_ARTICLE = 5;
    /**
     * Passed unchanged to every data holder's setData on each bind.
     */
    private int mShowType;
    Context mContext;

    public OctopusCenterAdAdapter(Context context, int showType) {
        mShowType = showType;
        mContext = context;
        this.mRequestManager = Glide.with(context);
    }


    @Override
    public int getItemViewType(int position) {
        // An empty or null list reports the empty-row type for any position.
        if (mDatas != null && mDatas.size() > 0) {
            VideoEntity bean = mDatas.get(position);
            List<String> coverPic = bean.getCover_pic();
            // A news_stype of "2" wins over covers, so such an item is a video row even with three
            // covers. Otherwise 1 or 2 covers give type 1, 3 or more give type 3, and a null or
            // empty cover list gives type 5.
            if (TextUtils.equals(bean.getNews_stype(), "2")) {
                return ITEM_TYPE_VIDEO_IMAGE_ARTICLE;
            } else if (coverPic != null && coverPic.size() > 0) {
                if (coverPic.size() < 3) {
                    return ITEM_TYPE_ONE_IMAGE_ARTICLE;
                } else {
                    return ITEM_TYPE_TTREE_IMAGE_ARTICLE;
                }
            } else {
                return ITEM_TYPE_NULL_IMAGE_ARTICLE;
            }
        }
        return ITEM_TYPE_NULL_IMAGE_ARTICLE;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        // Any code other than 4, 1 or 3 falls through to NullViewHolder, matching the
        // item_for_null layout that getLayoutId returns for the same codes.
        if (viewType == ITEM_TYPE_VIDEO_IMAGE_ARTICLE) {
            return new OctopusVideoViewHolder(view);
        } else if (viewType == ITEM_TYPE_ONE_IMAGE_ARTICLE) {
            return new OctopusOneViewHolder(view);
        } else if (viewType == ITEM_TYPE_TTREE_IMAGE_ARTICLE) {
            return new OctopusThreeViewHolder(view);
        }
        return new NullViewHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // Checking the holder class rather than the view type binds each row by what
        // getCreateViewHolder actually built; NullViewHolder takes no data.
        if (holder instanceof OctopusVideoViewHolder) {
            ((OctopusVideoViewHolder) holder).setData(mDatas, position, mShowType);

        } else if (holder instanceof OctopusOneViewHolder) {
            ((OctopusOneViewHolder) holder).setData(mDatas, position, mShowType);
        } else if (holder instanceof OctopusThreeViewHolder) {
            ((OctopusThreeViewHolder) holder).setData(mDatas, position, mShowType);

        } else {
            ((NullViewHolder) holder).setData();
        }

    }


    @Override
    public int getLayoutId(int viewType) {
        if (viewType == ITEM_TYPE_VIDEO_IMAGE_ARTICLE) {
            return R.layout.item_for_octopus_video;
        } else if (viewType == ITEM_TYPE_ONE_IMAGE_ARTICLE) {
            return R.layout.item_for_octopus_one;
        } else if (viewType == ITEM_TYPE_TTREE_IMAGE_ARTICLE) {
            return R.layout.item_for_octopus_three;
        }
        return R.layout.item_for_null;
    }


}
