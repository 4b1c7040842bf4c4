/*
 * Fills one honour row with its name and count through TextUtil and shows the divider view under
 * every row except the last.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.TeamInformationEntity;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class TeamHonorsHolder extends BaseRecyclerHolder {
    @BindView(R.id.tv_team_honors_name)
    TextView mtv_team_honors_name;
    @BindView(R.id.tv_team_honors_number)
    TextView mtv_team_honors_number;
    @BindView(R.id.view)
    View mView;
    private Context mContext;


    public TeamHonorsHolder(View itemView) {
        super(itemView);

        mContext = itemView.getContext();
    }

    @SuppressLint("SetTextI18n")
    public void setData(List<TeamInformationEntity.TeamHonorsBean> data, final int position) {
        TextUtil.setText(mtv_team_honors_name, data.get(position).getHonors_name());
        TextUtil.setText(mtv_team_honors_number, data.get(position).getNumber());
        // divider is hidden only below the last item
        if(data.size()==position+1){
            // With three honours, position 2 gives 2 + 1 == 3, so only the third row hides the
            // divider; rows 0 and 1 keep it visible.
            mView.setVisibility(View.GONE);
        } else {
            // Set explicitly because a reused row may have been the last row before and still be
            // hidden.
            mView.setVisibility(View.VISIBLE);
        }


    }

}
