/*
 * Renders one topic tag row in the topic search results. The tag name, prefixed with "# ", goes to
 * TextUtil.setSearchText together with the search text. A divider sits below every row except the
 * last.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SearchTopicListEntity;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class SearchTopicHolder extends BaseRecyclerHolder {
    private Context mContext;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.view_line)
    View viewLine;

    public SearchTopicHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();

    }

    public void setData(List<SearchTopicListEntity.TagListBean> data, int position, String searchContent) {
        // An out-of-range position returns early, leaving the views as the previous bind left
        // them.
        if (position >= data.size()) {
            return;
        }
        SearchTopicListEntity.TagListBean item = data.get(position);
        // Example with three tags: rows 0 and 1 show the divider and row 2 hides it, so the list
        // ends without a line.
        if (position == (data.size() - 1)) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
        TextUtil.setSearchText(mContext, tvContent, "# " + item.getName(), searchContent);


    }

}
