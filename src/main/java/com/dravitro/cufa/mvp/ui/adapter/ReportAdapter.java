/*
 * Lists report reasons of which at most one is chosen, stored as the index mSelect, with -1 for
 * none. Binding draws each row from mSelect. A tap repaints the tapped row and the previously
 * chosen row in place through the cached views, then calls the listener, all without a redraw.
 * getContent turns the current choice into its reason name.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.ReportEntity;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportItemViewHolder>{
    private Context mContext;
    private List<ReportEntity.TypeListBean> mList;
    /**
     * Views of the row most recently drawn as chosen; a tap on another row resets these directly
     * instead of rebinding.
     */
    private TextView lastTextView;
    private ImageView lastImageView;
    private int mSelect = -1;
    MyItemClickListener onItemClick;


    public interface MyItemClickListener{
        void onItemClick(View view, int position);
    }

    public ReportAdapter(Context context, List<ReportEntity.TypeListBean> list, MyItemClickListener listener){
        mContext = context;
        mList = list;
        onItemClick = listener;
    }

    /**
     * Only swaps the list reference and keeps mSelect; the caller must call a notify method for
     * the rows to redraw.
     */
    public void setData(List<ReportEntity.TypeListBean> list){
        mList = list;
    }

    @NonNull
    @Override
    public ReportItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_report, parent, false);
        return new ReportItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportItemViewHolder holder, int position) {
        holder.mReason.setText(mList.get(position).getName());
        // A chosen row shows the mark with grey text, others hide it with black text; INVISIBLE
        // keeps the mark's space so the row layout does not shift.
        boolean chosen = position == mSelect;
        holder.mSelect.setVisibility(chosen ? View.VISIBLE : View.INVISIBLE);
        holder.mReason.setTextColor(mContext.getResources().getColor(chosen ? R.color.grey : R.color.black));
        if (chosen) {
            lastTextView = holder.mReason;
            lastImageView = holder.mSelect;
        } else if (holder.mReason == lastTextView) {
            lastTextView = null;
            lastImageView = null;
        }

        // The lambda captures the position bound here, so each tap refers to the row as it was at
        // bind time.
        holder.itemView.setOnClickListener(v -> {
            // Tapping a new row marks it, unmarks the cached previous row if any, and caches this
            // row; with mSelect 2 and a tap on row 5, row 2 is reset and mSelect becomes 5.
            if (position != mSelect) {
                holder.mSelect.setVisibility(View.VISIBLE);
                holder.mReason.setTextColor(mContext.getResources().getColor(R.color.grey));
                if (lastTextView != null  && lastImageView != null) {
                    lastImageView.setVisibility(View.INVISIBLE);
                    lastTextView.setTextColor(mContext.getResources().getColor(R.color.black));
                }
                lastTextView = holder.mReason;
                lastImageView = holder.mSelect;
                mSelect = position;
            } else {
                // Tapping the chosen row toggles it by its visible mark: a shown mark is cleared
                // and mSelect becomes -1, while a hidden one is set again.
                if (holder.mSelect.getVisibility() == View.VISIBLE) {
                    holder.mReason.setTextColor(mContext.getResources().getColor(R.color.black));
                    holder.mSelect.setVisibility(View.INVISIBLE);
                    mSelect = -1;
                } else {
                    holder.mReason.setTextColor(mContext.getResources().getColor(R.color.grey));
                    holder.mSelect.setVisibility(View.VISIBLE);
                    mSelect = position;
                }
            }
            // Runs after the state change on every tap, including one that clears the choice.
            onItemClick.onItemClick(v, position);
        });
    }

    /**
     * Returns an empty string when nothing is chosen, even though lastTextView may still hold an
     * earlier row. Otherwise it returns the name of the chosen reason.
     */
    public String getContent() {
        if (mSelect == -1) {
            return "";
        } else {
            return mList.get(mSelect).getName();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ReportItemViewHolder extends RecyclerView.ViewHolder {
        public TextView mReason;
        public ImageView mSelect;

        public ReportItemViewHolder(View view) {
            super(view);
            mReason = view.findViewById(R.id.tv_report_reason);
            mSelect = view.findViewById(R.id.iv_report_select);
        }
    }
}
