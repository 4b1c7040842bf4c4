/*
 * Shows a list of image URLs as image cells, never more than three. getItemCount caps the count,
 * and getCreateViewHolder builds a CommunityImageHolder for each cell inflated from
 * layout_square_image. getHolder then passes the shared data list and the position to that holder,
 * which loads the URL through GlideUtil.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.view.RatioImageView;

import java.util.List;

public class CommunityImageAdapter extends BaseRecyclerAdapter<String> {

    @Override
    public void getHolder(BaseRecyclerHolder baseRecyclerHolder, int position) {
        ((CommunityImageHolder) baseRecyclerHolder).setData(mDatas, position);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new CommunityImageHolder(view);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.layout_square_image;
    }

    @Override
    public int getItemCount() {
        // Caps the count at three: a list of 5 URLs shows only positions 0 to 2, and a list of 2
        // shows both.
        return Math.min(super.getItemCount(), 3);
    }

    static class CommunityImageHolder extends BaseRecyclerHolder {
        @BindView(R.id.iv_square_img)
        RatioImageView ivSquareImg;
        private Context mContext;

        CommunityImageHolder(View convertView) {
            super(convertView);
            mContext = convertView.getContext();
            // Sets a 3 dp margin on the left and right. The cast to RecyclerView.LayoutParams
            // requires the image view to be the cell's root, laid out directly by the
            // RecyclerView.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) ivSquareImg.getLayoutParams();
            int dp2px = DensityUtil.dp2px(mContext, 3.0f);
            lp.setMargins(dp2px, 0, dp2px, 0);
        }

        public void setData(List<String> data, int position) {
            // There is no bounds check here; position comes from getHolder, so it stays below the
            // capped getItemCount.
            GlideUtil.create().loadNormalPic(mContext, data.get(position), ivSquareImg);
        }
    }
}
