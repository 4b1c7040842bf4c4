/*
 * Shows one hot-search string. On a tap that ClickUtil.isFastClick does not flag, it posts a
 * SearchHotEvent with the tapped index and its text on the default EventBus.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.event.SearchHotEvent;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeSearchHotContentHolder extends BaseRecyclerHolder {


    @BindView(R.id.tv_item_home_hot_search)
    TextView mTvTitle;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    private Context mContext;

    public HomeSearchHotContentHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();

    }

    /**
     * The text is read from mDatas at position both now and again at tap time, so the event
     * carries whatever the list holds at that index when the user taps.
     */
    public void setData(List<String> mDatas, String title, int position) {

        TextUtil.setText(mTvTitle,mDatas.get(position));
        mLlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtil.isFastClick(view.getId())) {
                    return;
                }
                SearchHotEvent event=new SearchHotEvent();
                event.setItem(position);
                event.setContent(mDatas.get(position));
                EventBus.getDefault().post(event);
            }
        });
    }

}
