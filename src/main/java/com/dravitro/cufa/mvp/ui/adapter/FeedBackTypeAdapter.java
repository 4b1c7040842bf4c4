/*
 * Shows feedback types with a single selection. The adapter holds the selected index and a
 * listener. Each holder receives the initial type id and this adapter, so it can read or change
 * the selection. Changing the index reports the chosen entry to the listener.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.FeedBackTypeEntity;
import com.dravitro.cufa.mvp.ui.holder.FeedBackTypeViewHolder;

import java.util.List;

/**
 * 意见反馈类型
 */
public class FeedBackTypeAdapter extends DefaultAdapter<FeedBackTypeEntity.TypeListBean> {

    /**
     * -1 means nothing is selected. Any other value is an index into the current list.
     */
    private int selectIndex = -1;
    private OnselectChangeListener mOnselectChangeListener;
    private String mId = "";

    /**
     * mType becomes the id handed to every holder when it is created.
     */
    public FeedBackTypeAdapter(List<FeedBackTypeEntity.TypeListBean> typeList, String mType, OnselectChangeListener listener) {
        super(typeList);
        this.mOnselectChangeListener = listener;
        this.mId = mType;
    }

    public int getSeclectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int index) {

        selectIndex = index;
        // With -1 the listener is not called. Any other index must lie within the list, or get
        // throws.
        if (index != -1) {
            mOnselectChangeListener.onSelectChange(getInfos().get(index));
        }

        notifyDataSetChanged();
    }

    /**
     * Makes the same selection and listener call as setSelectIndex but skips notifyDataSetChanged,
     * so rows keep their old look until something else redraws them.
     */
    public void setSelectIndex2(int index) {

        selectIndex = index;
        if (index != -1) {
            mOnselectChangeListener.onSelectChange(getInfos().get(index));
        }
    }

    public void setData(List<FeedBackTypeEntity.TypeListBean> datas) {
        if (datas != null) {
            mInfos = datas;
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseHolder<FeedBackTypeEntity.TypeListBean> getHolder(View v, int viewType) {
        return new FeedBackTypeViewHolder(v, mId , this);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_feedback_type;
    }

    public interface OnselectChangeListener {
        void onSelectChange(FeedBackTypeEntity.TypeListBean entity);
    }
}
