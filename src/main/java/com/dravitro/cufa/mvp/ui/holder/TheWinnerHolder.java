/*
 * Shows one entry of the guess-winner list as two lines: the user's name with their mobile number,
 * and the number of diamonds they won.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.MatchGuessWinningListEntity;

import java.util.List;

public class TheWinnerHolder extends BaseRecyclerHolder {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.ll1)
    ConstraintLayout ll1;

    private Context mContext;
    public TheWinnerHolder(View itemView) {
        super(itemView);
        mContext=itemView.getContext();
    }
    public void setData(List<MatchGuessWinningListEntity.DataBean.ListBean> data, int pos,int height){
        // An index past the end returns without setting text, so a recycled row keeps whatever
        // text it showed before.
        if(data.size()<=pos)return;
        MatchGuessWinningListEntity.DataBean.ListBean entity=data.get(pos);
        tv1.setText(entity.getUsername()+" "+entity.getMobile());
        // The diamond count is placed inside a fixed sentence, so a count of 5 gives "竞猜命中获得5个钻石".
        tv2.setText("竞猜命中获得"+entity.getReward_diamonds()+"个钻石");
    }
}
