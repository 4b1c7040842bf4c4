/*
 * Shows the name of one live stream source in a list row. setData reads the entry at the given
 * position and writes its name into the single bound text view.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.MatchDetailEntity;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class MatchLiveSourcesHolder extends BaseRecyclerHolder {

    @BindView(R.id.tv_match_link)
    TextView tvMatchLink;

    public MatchLiveSourcesHolder(View view) {
        super(view);
    }

    public void setData(List<MatchDetailEntity.LiveStreams> data, final int position) {
        final MatchDetailEntity.LiveStreams liveStreams = data.get(position);
        TextUtil.setText(tvMatchLink,liveStreams.getName());
    }

}
