/*
 * Fills one row of a list of team entries with a logo, a name and two text slots, and opens the
 * team detail screen when the logo or name is tapped. setData reads the entry at the given
 * position from the list, so the caller must pass the backing list and an index inside it. The
 * view fields are filled through @BindView before setData is used.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.MatchInformationEntity;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailActivity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class MatchInformationViewHolder extends BaseRecyclerHolder {


    @BindView(R.id.views)
    View mViews;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.ll_adv)
    LinearLayout mLlAdv;
    @BindView(R.id.tv_adv)
    TextView mTvAdv;
    @BindView(R.id.ll_dis_adv)
    LinearLayout mLlDisAdv;
    @BindView(R.id.tv_dis_adv)
    TextView mTvDisAdv;

    private Context mContext;

    public MatchInformationViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    /**
     * Each slot sets both its text view and its LinearLayout alternative on every call, because a
     * reused holder may still show the state of an earlier row.
     */
    public void setData(final List<MatchInformationEntity> datas,int position) {

        final  MatchInformationEntity matchInformationEntity = datas.get(position);

        // The divider is hidden only on the first row: position 0 gives GONE, position 3 gives
        // VISIBLE.
        mViews.setVisibility(position==0?View.GONE:View.VISIBLE);

        GlideUtil.create().loadNormalArtworkPic(mContext,matchInformationEntity.getLogo(),mIvLogo);

        TextUtil.setText(mTvName,matchInformationEntity.getName());

        // A null or empty getContent_left() shows mLlAdv in place of the text; the right slot
        // below follows the same rule.
        if(!TextUtils.isEmpty(matchInformationEntity.getContent_left())){
            mTvAdv.setVisibility(View.VISIBLE);
            mLlAdv.setVisibility(View.GONE);
            TextUtil.setText(mTvAdv,matchInformationEntity.getContent_left());
        }else {
            mTvAdv.setVisibility(View.GONE);
            mLlAdv.setVisibility(View.VISIBLE);
        }

        if(!TextUtils.isEmpty(matchInformationEntity.getContent_right())){
            mTvDisAdv.setVisibility(View.VISIBLE);
            mLlDisAdv.setVisibility(View.GONE);
            TextUtil.setText(mTvDisAdv,matchInformationEntity.getContent_right());
        }else {
            mTvDisAdv.setVisibility(View.GONE);
            mLlDisAdv.setVisibility(View.VISIBLE);
        }

        // New listeners are set on each bind and replace the earlier ones, so a tap opens the team
        // of the entity bound last.
        mIvLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamDetailActivity.start(mContext,matchInformationEntity.getTeam_id(),false);
            }
        });

        mTvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamDetailActivity.start(mContext,matchInformationEntity.getTeam_id(),false);
            }
        });
    }
}
