/*
 * Hosts a horizontal list of program videos inside one row of an outer list. setData builds a
 * ProgramAboutAdapter over the given list and attaches it with a horizontal LinearLayoutManager.
 * It also registers an item click that opens the video news detail for the tapped entry.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.ProgramDataEntity;
import com.dravitro.cufa.mvp.ui.activity.VideoNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.adapter.ProgramAboutAdapter;
import com.dravitro.cufa.util.ClickUtil;

import java.util.List;

public class ProgramListBotomHolder extends BaseRecyclerHolder {
    @BindView(R.id.rv_video_list)
    RecyclerView mRvVideoList;
    private Context mContext;

    public ProgramListBotomHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @SuppressLint("SetTextI18n")
    public void setData(final List<ProgramDataEntity.ProgramInfoBean> datas) {

        // A new adapter is built on every bind, replacing whatever the list showed before.
        ProgramAboutAdapter adapter = new ProgramAboutAdapter(datas);
        mRvVideoList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRvVideoList.setAdapter(adapter);
        adapter.notifyDataSetChanged();



        adapter.setRecyclerItemClickListner(new BaseRecyclerAdapter.OnRecyclerItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                // The fast-click check is keyed by the clicked view's id, and a tap it reports as
                // fast is dropped. The position indexes the same datas list the adapter was built
                // from.
                if (!ClickUtil.isFastClick(view.getId())) {
                    VideoNewsDetailActivity.start(mContext ,false , datas.get(position).getNews_id());

                }

            }
        });

    }
}
