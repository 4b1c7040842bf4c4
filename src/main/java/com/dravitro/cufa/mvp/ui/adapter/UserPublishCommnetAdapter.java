/*
 * Lists entries on the item_for_drying_list row layout and creates a new
 * UserPublishComnetViewHolder for each row view. setData takes DryingListEntity pages: page 1
 * becomes the backing list, later pages are appended into it, and a null list is ignored.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;
import com.dravitro.cufa.mvp.ui.holder.UserPublishComnetViewHolder;

import java.util.List;

public class UserPublishCommnetAdapter extends DefaultAdapter {

    private UserPublishComnetViewHolder holder;

    public UserPublishCommnetAdapter(List infos) {
        super(infos);

    }

    @Override
    public int getItemCount() {
        return getInfos().size();
    }

    @Override
    public BaseHolder getHolder(View v, int typeIndex) {
        // The field only keeps the most recently created holder.
        holder = new UserPublishComnetViewHolder(v);
        return holder;
    }

    public void setData(List<DryingListEntity> infos, int page) {
        if (infos != null) {
            if (page == 1) {
                this.mInfos = infos;
            } else {
                this.mInfos.addAll(infos);
            }
            notifyDataSetChanged();
        }
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_drying_list;
    }
}
