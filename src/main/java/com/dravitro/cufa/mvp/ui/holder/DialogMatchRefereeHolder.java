/*
 * Binds one referee-dialog section by setting its title and icon, then listing its entries in a
 * nested vertical list through a child adapter. setmatchid must be called before setData, because
 * the stored match id is passed to the child adapter together with the section's type at bind
 * time.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.DialogRefereesListEntity;
import com.dravitro.cufa.mvp.ui.adapter.DialogMatchRefereeItemAdapter;

public class DialogMatchRefereeHolder extends BaseHolder<DialogRefereesListEntity.DataListBean> {
    @BindView(R.id.rl_itmelist)
    RecyclerView mrlItmeList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    private Context mContext;
    private String mMatchid;
    public DialogMatchRefereeHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }
    public void setmatchid(String matchid){
        this.mMatchid=matchid;
    }
    @Override
    public void setData(@NonNull DialogRefereesListEntity.DataListBean data, int position) {
        // Concatenating with an empty string shows "null" instead of failing when the list name is
        // null.
        tvTitle.setText(""+data.getListname());
        // getImage is used directly as a drawable resource id.
        ivImg.setImageResource(data.getImage());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);

        mrlItmeList.setLayoutManager(linearLayoutManager);
        mrlItmeList.setNestedScrollingEnabled(false);
        DialogMatchRefereeItemAdapter matchDataItemAdapter = new DialogMatchRefereeItemAdapter(data.getMain());
        // If setmatchid was never called, a null match id is passed on to every item of this
        // section.
        matchDataItemAdapter.setId(mMatchid,data.getType());
        mrlItmeList.setAdapter(matchDataItemAdapter);
    }
}
