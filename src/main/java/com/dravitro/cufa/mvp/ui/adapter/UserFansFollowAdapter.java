/*
 * Shows a list of RegisterEntity rows, each bound by a new UserFollowViewHolder on the
 * item_user_follow layout. setData replaces the rows for page 1 or appends later pages into the
 * current list.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.holder.UserFollowViewHolder;

import java.util.List;

public class UserFansFollowAdapter extends DefaultAdapter<RegisterEntity> {
    private UserFollowViewHolder userFollowViewHolder;
    private int mFragment_type;

    public UserFansFollowAdapter(List infos, int fragmentType) {
        super(infos);
        this.mFragment_type = fragmentType;
    }


    @Override
    public int getItemCount() {
        return getInfos().size();
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_user_follow;
    }

    /**
     * Narrows the return type so callers get List<RegisterEntity> without a cast.
     */
    @Override
    public List<RegisterEntity> getInfos() {
        return super.getInfos();
    }

    @Override
    public BaseHolder getHolder(View v, int typeIndex) {
        // A new holder is made on each call; the field only keeps the most recently created one.
        userFollowViewHolder = new UserFollowViewHolder(v);
        return userFollowViewHolder;
    }

    public void setData(List<RegisterEntity> infos, int page) {
        // Null input is ignored with no refresh; later pages are appended into the list adopted at
        // page 1.
        if (infos != null) {
            if (page == 1) {
                this.mInfos = infos;
            } else {
                this.mInfos.addAll(infos);
            }
            notifyDataSetChanged();
        }
    }


}
