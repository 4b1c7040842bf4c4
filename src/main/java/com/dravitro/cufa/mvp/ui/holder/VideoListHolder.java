/*
 * Binds one VideoListEntity from a list into a video grid cell. setData picks the entity at the
 * given position. The type argument decides whether the top badge and the like area are shown, and
 * with which icon. The cover image is loaded for every type.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoListEntity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.RatioImageView;
import com.dravitro.cufa.view.shape.RoundRelativeLayout;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.List;

/**
 * The view fields are assigned by VideoListHolder_ViewBinding from the layout ids in the
 * annotations.
 */
public class VideoListHolder extends BaseRecyclerHolder {
    @BindView(R.id.iv_video_cover)
    RatioImageView ivVideoCover;
    @BindView(R.id.rtv_top)
    RoundTextView rtvTop;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.root_view)
    RoundRelativeLayout rootView;
    private Context mContext;

    public VideoListHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    /**
     * Precondition: data is non-null. A position at or past the end returns without touching any
     * view, so a recycled cell keeps its earlier content.
     */
    public void setData(List<VideoListEntity> data, int position, int type) {
        if (data.size() <= position) return;
        VideoListEntity mdata = data.get(position);
        switch (type) {
            case 1: {

                // The badge shows for any nonzero parsed is_top: "1" shows it and "0" hides it.
                if (StringUtil.parseInt(mdata.getIs_top()) != 0) {
                    rtvTop.setVisibility(View.VISIBLE);
                } else {
                    rtvTop.setVisibility(View.GONE);
                }
                ivLike.setVisibility(View.VISIBLE);
                // Type 1 shows the play icon next to like_num, while type 2 shows the like icon
                // with the same count.
                ivLike.setImageResource(R.drawable.ic_video_play);
                // The count is formatted by StringUtil.changeTenThousand2w before display.
                TextUtil.setText(tvLikeNum, StringUtil.changeTenThousand2w(mdata.getLike_num()));
                tvLikeNum.setVisibility(View.VISIBLE);
                llLike.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                if (StringUtil.parseInt(mdata.getIs_top()) != 0) {
                    rtvTop.setVisibility(View.VISIBLE);
                } else {
                    rtvTop.setVisibility(View.GONE);
                }
                ivLike.setVisibility(View.VISIBLE);
                ivLike.setImageResource(R.drawable.ic_like_n);
                TextUtil.setText(tvLikeNum, StringUtil.changeTenThousand2w(mdata.getLike_num()));
                tvLikeNum.setVisibility(View.VISIBLE);
                llLike.setVisibility(View.VISIBLE);
                break;
            }

            // Any type other than 1 or 2 hides the badge, the icon, the count and their container.
            default:
                rtvTop.setVisibility(View.GONE);
                ivLike.setVisibility(View.GONE);
                tvLikeNum.setVisibility(View.GONE);
                llLike.setVisibility(View.GONE);
                break;
        }

        // Runs after the switch, so the cover is loaded whatever the type.
        GlideUtil.create().loadNormalPic(mContext, mdata.getCover(), ivVideoCover);
    }
}
