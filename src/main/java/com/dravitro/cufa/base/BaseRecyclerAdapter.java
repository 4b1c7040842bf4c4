package com.dravitro.cufa.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter on mDatas. A subclass names the row layout for a view type (getLayoutId), makes the
 * holder for the inflated row (getCreateViewHolder) and fills it (getHolder).
 * <p>
 * Row taps go to the listeners that are set: OnRecyclerItemClickListner and OnTabSelectListener get
 * the row's layout position (inside an XRecyclerView that counts its refresh header, so callers
 * subtract 1 there), OnXRecyclerItemClickListner gets the index in mDatas behind an XRecyclerView's
 * header. OnTabSelectListener hears onTabReselect for a tap on the tab tapped last (at first the
 * first tab). A holder that sets its own click listener on its row replaces this one.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {
    protected List<T> mDatas;
    private OnRecyclerItemClickListner mOnRecyclerItemClickListner;
    private OnXRecyclerItemClickListner mOnXRecyclerItemClickListner;
    private OnTabSelectListener mOnTabSelectListener;
    /**
     * Tab tapped last; the first tab counts as selected until another one is tapped.
     */
    private int mTabSelectPosition;

    public BaseRecyclerAdapter() {
        this(new ArrayList<T>());
    }

    public BaseRecyclerAdapter(List<T> datas) {
        this.mDatas = datas;
    }

    public abstract BaseRecyclerHolder getCreateViewHolder(View view, int viewType);

    public abstract void getHolder(BaseRecyclerHolder holder, int position);

    protected abstract int getLayoutId(int viewType);

    /**
     * Partial rebind with payloads; without an override it is a full bind.
     */
    public void getHolder(BaseRecyclerHolder holder, int position, List<Object> payloads) {
        onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return getCreateViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseRecyclerHolder holder, int position) {
        if (mOnRecyclerItemClickListner != null || mOnXRecyclerItemClickListner != null || mOnTabSelectListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    if (mOnRecyclerItemClickListner != null) {
                        mOnRecyclerItemClickListner.onItemClickListner(v, layoutPosition);
                    }
                    if (mOnXRecyclerItemClickListner != null) {
                        mOnXRecyclerItemClickListner.onItemClickListner(v, layoutPosition - 1);
                    }
                    if (mOnTabSelectListener != null) {
                        if (layoutPosition == mTabSelectPosition) {
                            mOnTabSelectListener.onTabReselect(layoutPosition);
                        } else {
                            mTabSelectPosition = layoutPosition;
                            mOnTabSelectListener.onTabSelect(layoutPosition);
                        }
                    }
                }
            });
        }
        getHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder holder, int position, @NonNull List<Object> payloads) {
        getHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Shows the given list (kept, not copied).
     */
    public void setData(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends a further page to the shown list.
     */
    public void addData(List<T> datas) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void remove(int position) {
        if (mDatas != null && position >= 0 && position < mDatas.size()) {
            mDatas.remove(position);
            notifyDataSetChanged();
        }
    }

    public void setRecyclerItemClickListner(OnRecyclerItemClickListner listner) {
        this.mOnRecyclerItemClickListner = listner;
        notifyDataSetChanged();
    }

    public void setXRecyclerItemClickListner(OnXRecyclerItemClickListner listner) {
        this.mOnXRecyclerItemClickListner = listner;
        notifyDataSetChanged();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.mOnTabSelectListener = listener;
        notifyDataSetChanged();
    }

    public interface OnRecyclerItemClickListner {
        void onItemClickListner(View view, int position);
    }

    public interface OnXRecyclerItemClickListner {
        void onItemClickListner(View view, int position);
    }

    public interface OnTabSelectListener {
        void onTabSelect(int position);

        /**
         * The tab already selected was tapped again.
         */
        void onTabReselect(int position);
    }
}
