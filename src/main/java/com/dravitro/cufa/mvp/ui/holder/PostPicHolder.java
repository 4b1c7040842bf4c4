/*
 * Shows one cover picture of a post inside the nested grid. The holder keeps the post entity
 * passed at construction, and setData takes the URL at the given index of its cover list and loads
 * it into imgPic through GlideUtil.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.CommunityListEntity;
import com.dravitro.cufa.util.GlideUtil;

public class PostPicHolder extends BaseRecyclerHolder {
    @BindView(R.id.img_pic)
    ImageView imgPic;
    private Context mContext;
    private CommunityListEntity bean;

    public PostPicHolder(View itemView, CommunityListEntity bean) {
        super(itemView);
        mContext = itemView.getContext();
        this.bean = bean;
    }




    public void setData(int position) {
        // An index at or past the cover list's size leaves the image unchanged.
        if (bean.getCover().size()<=position){
            return;
        }
        final String picUrl = bean.getCover().get(position);
        GlideUtil.create().loadNormalPic(mContext, picUrl, imgPic);
    }

}
