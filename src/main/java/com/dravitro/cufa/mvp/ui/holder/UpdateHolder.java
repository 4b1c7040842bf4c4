/*
 * Shows one update note as a numbered line, so pos 0 with note "Fix" gives "1. Fix". list.get(pos)
 * throws if pos is outside the list.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class UpdateHolder extends BaseRecyclerHolder {
    @BindView(R.id.tv_updateinfo)
    TextView tvUpdateinfo;

    public UpdateHolder(View itemView) {
        super(itemView);
    }

    public void setData(List<String> list, int pos) {
        TextUtil.setText(tvUpdateinfo, (pos + 1) + ". " + list.get(pos));
    }
}
