/*
 * Lists search prompts for the typed keyword, showing at most 10. Each holder gets its item, the
 * position, the type string, the keyword set through setContent and the whole list.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.HomeSearchPromptEntity;
import com.dravitro.cufa.mvp.ui.holder.HomeSearchRecordPromptHolder;

/**
 * @describe 搜索关键字提示
 */
public class HomeVideoSearchRecordPromptAdapter extends BaseRecyclerAdapter<HomeSearchPromptEntity.KeyListBean.ListBean> {

    /**
     * Null until setContent runs; neither this setter nor setType refreshes the list, so new
     * values reach only rows bound later.
     */
    private String mContent;
    public void setContent(String content){
        mContent=content;
    }
    private String mType="1";
    public void setType(String type){
        mType=type;
    }
    @Override
    public BaseRecyclerHolder getCreateViewHolder(View root, int viewType) {
        return new HomeSearchRecordPromptHolder(root);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        HomeSearchRecordPromptHolder recordPromptHolder = (HomeSearchRecordPromptHolder) holder;
        recordPromptHolder.setData(mDatas.get(position),position,mType,mContent,mDatas);
    }

    @Override
    public int getItemCount() {
        // With 25 prompts only the first 10 are bound; with 4, all 4 are.
        if(super.getItemCount()>10){
            return 10;
        }else {
            return super.getItemCount();
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_home_video_search_prompt;
    }

}
