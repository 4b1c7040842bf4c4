/*
 * Binds one list row: a name with the search keyword marked through TextUtil.setSearchText, a
 * "first-second" category line, and a bottom divider. Tapping the row posts a MajorEvent carrying
 * the row's name, id and type 3 on the default EventBus, so whichever subscriber is registered
 * reacts. The holder keeps no state between binds apart from its views and context.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.event.MajorEvent;
import com.dravitro.cufa.mvp.model.entity.MajorEntity;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CufaMajorHolder extends BaseRecyclerHolder {
    @BindView(R.id.tv_major)
    TextView mTvMajor;
    @BindView(R.id.tv_tyoe)
    TextView mTvtype;
    @BindView(R.id.ll_content)
    LinearLayout mLlcontent;
    @BindView(R.id.view_major_line)
    View mViewMajorLine;
    private Context mContext;

    public CufaMajorHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }


    public void setData(List<MajorEntity.ListBean> mDatas, int position, String keyword,int mType) {
        // In mode 1 the divider separates rows and only the last row hides it; for a list of 5,
        // position 4 hides it. In any other mode the divider is always hidden.
        if (mType == 1) {
            if (position == mDatas.size() - 1) { //最后一条隐藏横线
                mViewMajorLine.setVisibility(View.GONE);
            } else {
                mViewMajorLine.setVisibility(View.VISIBLE);
            }
        }else{
            mViewMajorLine.setVisibility(View.GONE);
        }
        TextUtil.setSearchText(mContext, mTvMajor, mDatas.get(position).getName(), keyword);
        // String concatenation turns a null part into the text "null".
        TextUtil.setText(mTvtype, mDatas.get(position).getFirstName() + "-" + mDatas.get(position).getSecondName());
        // The listener captures this bind's list and position, and reads the name and id only when
        // tapped.
        mLlcontent.setOnClickListener(view -> {
            MajorEvent majorEvent = new MajorEvent();
            majorEvent.setName(mDatas.get(position).getName());
            majorEvent.setType(3);
            majorEvent.setId(mDatas.get(position).getMajor_id());
            EventBus.getDefault().post(majorEvent);
        });

    }
}
