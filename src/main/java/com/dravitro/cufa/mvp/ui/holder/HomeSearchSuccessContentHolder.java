/*
 * Binds one video result of a search to its card. GlideUtil loads the cover and the round author
 * avatar, and the card shows the author name, the title and a like count shortened by
 * StringUtil.changeTenThousand2w. The follow badge shows only when is_follow equals 1. setData
 * also turns the whole result list into VideoListEntity objects, so tapping the title area opens
 * UserVideolistActivity with every result and this card's position.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.HomeSearchListEntity;
import com.dravitro.cufa.mvp.model.entity.VideoListEntity;
import com.dravitro.cufa.mvp.ui.activity.UserVideolistActivity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchSuccessContentHolder extends BaseRecyclerHolder {

    @BindView(R.id.rtv_myfollow)
    RoundTextView mRtvMyfollow;
    @BindView(R.id.iv_video_cover)
    ImageView mIvVideoCover;
    @BindView(R.id.iv_head_image)
    ImageView mIvHeadImage;
    @BindView(R.id.tv_author_name)
    TextView mTvAuthorName;
    @BindView(R.id.tv_heart_num)
    TextView mTvHeartNum;
    @BindView(R.id.tv_video_title)
    TextView mTvVideoTitle;
    @BindView(R.id.Rl_title)
    RelativeLayout mRl_title;
    private Context mContext;

    public HomeSearchSuccessContentHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(HomeSearchListEntity.VideoListBean data,final int position,final List<HomeSearchListEntity.VideoListBean> list) {

        GlideUtil.create().loadNormalPic(mContext, data.getVideo_cover(), mIvVideoCover);
        GlideUtil.create().loadCirclePic(mContext, data.getHead_image(), mIvHeadImage);
        if (data.getIs_follow()==1){
            mRtvMyfollow.setVisibility(View.VISIBLE);
        } else {
            mRtvMyfollow.setVisibility(View.GONE);
        }
        mTvAuthorName.setText(data.getAuthor_name());
        mTvHeartNum.setText(StringUtil.changeTenThousand2w(data.getLike_num()));
        mTvVideoTitle.setText(data.getVideo_title());
        // Rebuilt on each bind from the whole list, copying only the cover and the video_id, which
        // string concatenation turns into a String. For a three-item list, each card builds its
        // own three-entry copy.
        final ArrayList<VideoListEntity> mDatas =new ArrayList<>();
        for (int i=0;i<list.size();i++){
            VideoListEntity entity=new VideoListEntity();
            entity.setCover(list.get(i).getVideo_cover());
            entity.setVideo_id(""+list.get(i).getVideo_id());
            mDatas.add(entity);
        }
        mRl_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes false, the copied list, the constant 3 and the position. The position
                // indexes mDatas correctly because both lists follow the same order.
                UserVideolistActivity.start(mContext,false,mDatas,3,position);
            }
        });

    }
}
