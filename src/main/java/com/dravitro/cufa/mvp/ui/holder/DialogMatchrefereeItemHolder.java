/*
 * Shows one entry's name. For type 2 it adds the country in parentheses and opens the player
 * centre when tapped. setmatchid must run before setData, because both the display format and the
 * click action read the stored type, which otherwise stays 0.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.MainBean;
import com.dravitro.cufa.mvp.ui.activity.PlayerCenterActivity;

public class DialogMatchrefereeItemHolder extends BaseHolder<MainBean> {
    @BindView(R.id.tv_name)
    TextView tvName;
    private String mMatchid;

    private Context mContext;
    private int mtype;

    public DialogMatchrefereeItemHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setmatchid(String matchid, int type) {
        this.mMatchid = matchid;
        this.mtype = type;
    }

    @Override
    public void setData(@NonNull MainBean data, int position) {
        if (data.getMatch_name() != null) {
            // With type 2, a name "A" and a country "B" are shown as "A(B)". Other types show the
            // name alone.
            if (mtype == 2) {
                tvName.setText(data.getMatch_name() + "(" + data.getCountryChs() + ")");
            } else {
                tvName.setText("" + data.getMatch_name());
            }
        } else {
            // Placeholder text shown when the entry has no name.
            tvName.setText("不详");
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only type 2 opens the player centre with the entry id and the stored match id.
                // Taps on rows of any other type do nothing.
                if (mtype == 2) {
                    PlayerCenterActivity.start(mContext, data.getId(), mMatchid, "true", false);
                }
            }
        });
    }
}
