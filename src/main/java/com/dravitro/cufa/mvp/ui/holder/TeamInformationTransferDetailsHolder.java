/*
 * Binds one player-transfer row: the player's photo and name, the source and destination team
 * logos and names, and the transfer type and time. The caller passes the whole list with a
 * position, which lets the holder hide its divider on the last row. Images load as circles through
 * GlideUtil, and texts go through TextUtil.setText.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.TeamTransferListEntity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class TeamInformationTransferDetailsHolder extends BaseRecyclerHolder {
    private Context mContext;

    public TeamInformationTransferDetailsHolder(View itemView){
        super(itemView);
        mContext = itemView.getContext();
    }
    @BindView(R.id.tv_player_info_name)
    TextView tv_player_info_name;
    @BindView(R.id.iv_from_team_name)
    TextView tv_from_team_name;
    @BindView(R.id.tv_transfer_time)
    TextView tv_transfer_time;
    @BindView(R.id.tv_to_team_name)
    TextView tv_to_team_name;
    @BindView(R.id.tv_transfer_type)
    TextView tv_transfer_type;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_player_info_logo)
    ImageView iv_player_info_logo;
    @BindView(R.id.tv_from_team_logo)
    ImageView iv_from_team_logo;
    @BindView(R.id.iv_to_team_logo)
    ImageView iv_to_team_logo;


    /**
     * The list must be non-null and position within range, and the entry's player info must be
     * non-null, because getPlayer_info() is dereferenced without a check.
     */
    public void setData(List<TeamTransferListEntity.TransferDetailsBean>mTransferListBeans, int position) {

        // The divider shows between rows only: with 5 entries, position 4 gives 5 == 4 + 1 and
        // hides it, while positions 0 to 3 show it.
        if (mTransferListBeans.size() == position + 1) {
            mView.setVisibility(View.GONE);
        } else {
            mView.setVisibility(View.VISIBLE);
        }
        // Both branches above set visibility explicitly, so a reused holder never keeps the last
        // row's hidden divider.
        GlideUtil.create().loadCirclePic(mContext, mTransferListBeans.get(position).getPlayer_info().getHeadimage(), iv_player_info_logo);
        TextUtil.setText(tv_player_info_name, mTransferListBeans.get(position).getPlayer_info().getName());
        GlideUtil.create().loadCirclePic(mContext, mTransferListBeans.get(position).getFrom_team_logo(), iv_from_team_logo);
        TextUtil.setText(tv_from_team_name, mTransferListBeans.get(position).getFrom_team_name());
        TextUtil.setText(tv_transfer_type, mTransferListBeans.get(position).getTransfer_type());
        TextUtil.setText(tv_transfer_time, mTransferListBeans.get(position).getTransfer_time());
       GlideUtil.create().loadCirclePic(mContext, mTransferListBeans.get(position).getTo_team_logo(), iv_to_team_logo);
        TextUtil.setText(tv_to_team_name, mTransferListBeans.get(position).getTo_team_name());

    }

}
