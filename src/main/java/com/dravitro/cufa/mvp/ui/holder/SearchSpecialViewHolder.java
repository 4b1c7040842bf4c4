/*
 * Renders one special entry in the nested list: a cover image, the title passed with the search
 * text to TextUtil.setSearchText, and a time line built from add_time plus a fixed suffix. A
 * divider line appears only when the owning adapter passed showLine as true and the row is not the
 * first, so the list never starts with a separator. Tapping the whole row opens SpecialActivity
 * for the entry's topic id.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;
import com.dravitro.cufa.mvp.ui.activity.SpecialActivity;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.RatioImageView;

public class SearchSpecialViewHolder extends BaseRecyclerHolder {

    @BindView(R.id.iv_pic)
    RatioImageView mIvPic;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_image)
    LinearLayout mLlImage;
    @BindView(R.id.rl_total)
    RelativeLayout mRlTotal;
    @BindView(R.id.view_line)
    View mViewLine;
    private Context mContext;
    /**
     * Fixed for the holder's lifetime by its constructor; when false, the divider stays hidden at
     * every position.
     */
    boolean showLine;

    public SearchSpecialViewHolder(View itemView, boolean showLine) {
        super(itemView);
        mContext = itemView.getContext();
        this.showLine = showLine;
    }

    public void setData(final SearchListEntity.SpecialBean data, String searchContent, int position) {
        if (showLine) {
            // Example with showLine true: position 0 hides the line, and positions 1, 2 and onward
            // show it, giving separators only between rows.
            if (position == 0) {
                mViewLine.setVisibility(View.GONE);
            } else {
                mViewLine.setVisibility(View.VISIBLE);
            }
        } else {
            mViewLine.setVisibility(View.GONE);
        }
        String cover = data.getCover();
        GlideUtil.create().loadNormalPic(mContext, cover, mIvPic);
        TextUtil.setSearchText(mContext, mTvName, data.getTitle(),searchContent);
        TextUtil.setText(mTvTime, DateUtil.getTimeStamp(data.getAdd_time()) + "更新");
        // The listener captures this bind's data, so each bind replaces the previous listener and
        // a recycled row opens the topic it now shows.
        mRlTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpecialActivity.start(mContext, false, data.getTopic_id());
            }
        });
    }
}
