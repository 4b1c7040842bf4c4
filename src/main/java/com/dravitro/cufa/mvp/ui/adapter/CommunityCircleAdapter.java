/*
 * Shows community circles, one item_community_plaza row each with a cover image and a circle name.
 * getCreateViewHolder makes a CommunityCircleHolder, and getHolder passes it the whole list plus
 * the row index so it fills its own row.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.CircleBeanEntity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class CommunityCircleAdapter extends BaseRecyclerAdapter<CircleBeanEntity> {

    /**
     * The cast holds because getCreateViewHolder only makes CommunityCircleHolder instances.
     */
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((CommunityCircleHolder)holder).setData(mDatas,position);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View v,int type) {
        return new CommunityCircleHolder(v);
    }

    /**
     * 获取子类布局
     * @return 布局资源ID
     */
    @Override
    protected int getLayoutId(int type) {
        return R.layout.item_community_plaza;
    }

    static class CommunityCircleHolder extends BaseRecyclerHolder {
        @BindView(R.id.iv_circle_head)
        ImageView ivCircleHead;
        @BindView(R.id.tv_circle_name)
        TextView tvCircleName;

        private Context mContext;
        CommunityCircleHolder(View view) {
            super(view);
            // Context for image loading, taken from the row view.
            mContext = view.getContext();
        }

        public void setData(List<CircleBeanEntity> list,int position) {
            // The entry is read again on every bind, so a recycled holder shows the new row's
            // data; position must be inside the list.
            CircleBeanEntity entity = list.get(position);
            GlideUtil.create().loadNormalPic(mContext,entity.getCover(),ivCircleHead);

            TextUtil.setText(tvCircleName,entity.getCircle_name());
        }
    }
}
