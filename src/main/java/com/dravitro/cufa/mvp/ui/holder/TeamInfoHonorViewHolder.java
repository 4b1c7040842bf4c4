/*
 * Binds one titled honor row whose text value lists honors separated by commas. The title shows
 * the item's left text, a count of the listed honors and a fixed suffix. The honors fill a nested
 * grid below the title. Tapping the title flips the open flag on the bound item, and setState then
 * shows or hides the grid and swaps the arrow icon. The flag lives on the data object rather than
 * in the holder, so a row keeps its open or closed state when the holder is reused for other
 * items.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.FavoriteTeamInfoEntity;
import com.dravitro.cufa.mvp.ui.adapter.TeamInfoHonorAdapter;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.FullyGridLayoutManager;

import java.util.Arrays;

public class TeamInfoHonorViewHolder extends BaseHolder<FavoriteTeamInfoEntity.InfoBean.ArrayBean> {


    Context mContext;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_row)
    ImageView ivRow;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;




    public TeamInfoHonorViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        // The nested grid is built once per holder with 3 as its column argument, and each bind
        // only swaps its adapter.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(mContext, 3));
        // With nested scrolling off, the inner grid does not take scroll gestures itself, so they
        // go to the enclosing list.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void setData(FavoriteTeamInfoEntity.InfoBean.ArrayBean data, int position) {

        if (data != null) {

            // With an empty right value, the grid is cleared and the title shows a count of 0.
            if (!TextUtils.isEmpty(data.getRight())) {
                // String.split drops trailing empty pieces, so "A,B,C" and "A,B,C," both give 3
                // honors, and the title then reads left + " * 3" plus the suffix.
                String[] honor = data.getRight().split(",");
                TeamInfoHonorAdapter honorAdapter = new TeamInfoHonorAdapter(Arrays.asList(honor));
                recyclerView.setAdapter(honorAdapter);
                TextUtil.setText(tvName, data.getLeft() + " * " + honor.length + "\u4e2a");
            } else {
                // Clearing the adapter matters because holders are reused: without it, the grid
                // would keep showing the honors of an item bound earlier.
                recyclerView.setAdapter(null);
                TextUtil.setText(tvName, data.getLeft() + " * 0\u4e2a");
            }
            // This runs on every bind so that the grid visibility and arrow match the new item's
            // flag, not the one bound before.
            setState(data);

            llTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is flipped on the bean itself, so it persists after this holder is
                    // reused for another position.
                    data.setOpen(!data.isOpen());
                    setState(data);
                }
            });
        }
    }

    /**
     * Open shows the grid with the up arrow, and closed removes the grid from layout (GONE) with
     * the down arrow.
     */
    private void setState(FavoriteTeamInfoEntity.InfoBean.ArrayBean data){
        recyclerView.setVisibility(data.isOpen() ? View.VISIBLE : View.GONE);
        ivRow.setImageResource(data.isOpen() ? R.drawable.up : R.drawable.down);
    }

















}
