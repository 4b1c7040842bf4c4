/*
 * Feeds a RecyclerView with the picked pictures followed by one add cell while fewer than
 * selectMax are picked. Both cell kinds use the same layout, and onBindViewHolder switches them by
 * view type. The add cell calls onAddPicClickListener, while a picture cell loads its image and
 * offers delete and item-click. The adapter edits the list it was given, so the caller sees
 * removals, and each removal posts a GridImageEvent.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.data.event.GridImageEvent;
import com.dravitro.cufa.util.GlideUtil;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布页的图片九宫格: 已选图片(可删除)加一个"添加"格, 选满 selectMax 张后不再显示添加格.
 * Removing a picture posts a GridImageEvent so the screen can update its publish button.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9; setSelectMax does not notify, so a new limit shows at the next refresh.
     */
    private int selectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.mContext = context;
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * The adapter works on the given list itself, so a removal here also removes from the caller's list.
     */
    public void setList(List<LocalMedia> list) {
        // A null list becomes a new empty one; setList does not notify either.
        this.list = list == null ? new ArrayList<LocalMedia>() : list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 9: 3 pictures give 4 cells, the last being the add cell; 9
        // pictures give 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last picture is the add cell, and when the list is full
        // no position reaches it.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivPic.setImageResource(R.drawable.icon_item_add);
            // INVISIBLE keeps the delete icon's space, so the add cell lines up with picture
            // cells.
            holder.ivDel.setVisibility(View.INVISIBLE);
            holder.ivPic.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) mOnAddPicClickListener.onAddPicClick();
            });
            return;
        }
        LocalMedia media = list.get(position);
        // Shows the compressed file when one exists, else the original path.
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        GlideUtil.create().loadNormalPic(mContext, path, holder.ivPic);
        holder.ivDel.setVisibility(View.VISIBLE);
        holder.ivDel.setOnClickListener(v -> {
            // Reads the position at click time, since earlier removals shift cells after the bind;
            // NO_POSITION or an index past the list means the cell is stale and nothing is
            // removed.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                // A full refresh rather than notifyItemRemoved, because a removal can also bring
                // the add cell back.
                notifyDataSetChanged();
                EventBus.getDefault().post(new GridImageEvent());
            }
        });
        holder.ivPic.setOnClickListener(v -> {
            if (mItemClickListener != null) mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        ImageView ivDel;

        ViewHolder(View view) {
            super(view);
            ivPic = view.findViewById(R.id.iv_pic);
            ivDel = view.findViewById(R.id.iv_del);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
