/*
 * Lists SelfCommentEntity.CommentListBean entries on the item_user_publish_coment layout and
 * creates a new UserReplyComnetViewHolder for each row view. Page 1 replaces the backing list,
 * other pages append to it, and null input is skipped.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.SelfCommentEntity;
import com.dravitro.cufa.mvp.ui.holder.UserReplyComnetViewHolder;

import java.util.List;

public class UserReplyCommnetAdapter extends DefaultAdapter {

    private UserReplyComnetViewHolder holder;

    public UserReplyCommnetAdapter(List infos) {
        super(infos);

    }

    @Override
    public int getItemCount() {
        return getInfos().size();
    }

    @Override
    public BaseHolder getHolder(View v, int typeIndex) {
        holder = new UserReplyComnetViewHolder(v);
        return holder;
    }

    public void setData(List<SelfCommentEntity.CommentListBean> infos, int page) {
        if (infos != null) {
            // Any page value other than 1, including 0, appends rather than replaces.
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
        return R.layout.item_user_publish_coment;
    }
}
