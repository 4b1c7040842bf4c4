/*
 * Shows one row of a home-versus-away stat comparison: the two raw values and the stat name go
 * into text views, and two seek bars that cannot be dragged show each side's share. setData picks
 * the row by position and strips percent signs through parseInt. It turns the two values into
 * integer percentages, then picks thumb drawables and opacity so the larger side stands out.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.MatchTeamContrastEntity;
import com.dravitro.cufa.util.StringUtil;

import java.util.List;

public class MatchTeamContrastHolder extends BaseRecyclerHolder {
    @BindView(R.id.tv_home_num)
    TextView tvHomeNum;
    @BindView(R.id.tv_teamcontrast_name)
    TextView tvTeamcontrastName;
    @BindView(R.id.tv_away_num)
    TextView tvAwayNum;
    @BindView(R.id.seek_home)
    SeekBar seekHome;
    @BindView(R.id.seek_away)
    SeekBar seekAway;
    private Context mContext;

    public MatchTeamContrastHolder(View view) {
        super(view);
        mContext = view.getContext();
    }

    public void setData(List<MatchTeamContrastEntity.StatsBean> statsBean, int position) {
//单纯只是禁用点击
        seekHome.setOnTouchListener((v, event) -> true);
        seekAway.setOnTouchListener((v, event) -> true);
        // An out-of-range position, or a row with fewer than two values, returns early and leaves
        // the views showing whatever they were last bound to.
        if (position >= statsBean.size() || position < 0) {
            return;
        }
        MatchTeamContrastEntity.StatsBean model = statsBean.get(position);
        List<String> data = model.getData();
        if (data.size() < 2) {
            return;
        }
        tvHomeNum.setText(data.get(0));
        tvAwayNum.setText(data.get(1));
        tvTeamcontrastName.setText(model.getName());
        int home = parseInt(data.get(0));
        int away = parseInt(data.get(1));
        int total = home + away;

        // With both values zero, both bars are dimmed. Home is set to 100 and away to 0, which
        // selects the short thumbs below. The tie branch further down skips total 0, so the
        // dimming stays.
        if (total == 0) {
            seekHome.setProgress(100);
            seekAway.setProgress(0);
            seekHome.setAlpha(0.5f);
            seekAway.setAlpha(0.5f);
        } else {
            // Integer division truncates. For example, home 3 and away 1 give total 4, so home
            // progress is 100 - 75 = 25 and away progress is 100 / 4 = 25.
            seekHome.setProgress(100 - (home * 100 / total));
            seekAway.setProgress(away * 100 / total);
        }
        // Context.getDrawable exists only from API 21. On older devices the thumbs keep their
        // layout defaults.
        if (Build.VERSION.SDK_INT >= 21) {
            // 进度处于端点时使用短 thumb
            if (seekHome.getProgress() == 100) {
                seekHome.setThumb(mContext.getDrawable(R.drawable.seek_short_thumb_normal));
            } else {
                seekHome.setThumb(mContext.getDrawable(R.drawable.match_seekbar_thumb_home));
            }
            if (seekAway.getProgress() == 0) {
                seekAway.setThumb(mContext.getDrawable(R.drawable.seek_short_thumb_normal));
            } else {
                seekAway.setThumb(mContext.getDrawable(R.drawable.match_seekbar_thumb_away));
            }
        }
        if (home > away) {
            seekHome.setAlpha(1F);
            seekAway.setAlpha(0.5f);
        } else if (away > home) {
            seekAway.setAlpha(1F);
            seekHome.setAlpha(0.5f);
        } else {
            if (total != 0) {
                seekHome.setAlpha(1F);
                seekAway.setAlpha(1F);
            }
        }
    }

    /**
     * Null or empty input yields 0. Otherwise every "%" is removed, so "55%" becomes "55" before
     * it goes to StringUtil.parseInt.
     */
    private int parseInt(String p) {
        if (TextUtils.isEmpty(p)) {
            return 0;
        }
        String p1 = p.contains("%") ? p.replace("%", "") : p;
        return StringUtil.parseInt(p1);
    }

}
