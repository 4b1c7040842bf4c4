/*
 * Builds a vertical list of titled tile sections from parallel titles and sections lists.
 * setChannels fills those lists and refresh rebuilds every child view from them. Each tile's tap
 * goes to onTileClick, which either reports an open, or moves the item between lists, rebuilds and
 * reports the flattened result. The editing, noNeedDelete and fixedChannels fields are read only
 * during a rebuild or a tap, so setFixedChannel has no visible effect until the next refresh.
 */
package com.dravitro.cufa.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.DataLableEntity;
import com.dravitro.cufa.mvp.model.entity.HomeTypeEntity;
import com.dravitro.cufa.mvp.model.entity.MatchLableEntity;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Channel picker. Each map entry is a section (title, then its channels as tiles); the first
 * section holds the user's own channels.
 * <p>
 * Tapping one of the user's channels opens it (channelItemClick). With "编辑" on, tapping a
 * movable own channel moves it down to the second section, and tapping a channel of the second
 * section moves it up to the end of the own channels; each move reports the new full list
 * (channelFinish). Home channels get is_add "1" when they leave the own section, "0" when they
 * join it, which is how the saved list tells them apart again.
 */
public class ChannelView extends LinearLayout {

    public interface OnChannelListener {
        void channelItemClick(int index, Object data);

        void channelFinish(List<Object> data);
    }

    private final List<String> titles = new ArrayList<>();
    private final List<List<Object>> sections = new ArrayList<>();
    /**
     * Holds positions in the own section, not items, so the same positions stay locked after
     * channels move around them.
     */
    private final Set<Integer> fixedChannels = new HashSet<>();
    private boolean noNeedDelete;
    private boolean editing;
    private OnChannelListener listener;

    public ChannelView(Context context) {
        this(context, null);
    }

    public ChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Own channel at this index can be neither moved nor removed.
     */
    public void setFixedChannel(int index) {
        fixedChannels.add(index);
    }

    /**
     * The lists are only for switching: no edit button, nothing moves.
     */
    public void setNoNeedDelete(boolean noNeedDelete) {
        this.noNeedDelete = noNeedDelete;
        refresh();
    }

    public void setChannels(Map<String, Object[]> channels) {
        titles.clear();
        sections.clear();
        for (Map.Entry<String, Object[]> entry : channels.entrySet()) {
            titles.add(entry.getKey());
            // Each array is copied into an ArrayList because the lists are later changed with
            // remove and add, which the fixed-size Arrays.asList view would reject; sections
            // follow the map's iteration order.
            sections.add(new ArrayList<>(Arrays.asList(entry.getValue())));
        }
        refresh();
    }

    public void setOnChannelItemClickListener(OnChannelListener listener) {
        this.listener = listener;
    }

    private boolean canEdit() {
        return !noNeedDelete && sections.size() > 0;
    }

    private void refresh() {
        removeAllViews();
        int pad = DensityUtil.dp2px(getContext(), 15);
        for (int s = 0; s < sections.size(); s++) {
            LinearLayout header = new LinearLayout(getContext());
            header.setGravity(Gravity.CENTER_VERTICAL);
            header.setPadding(pad, pad, pad, pad / 2);
            TextView title = new TextView(getContext());
            title.setText(titles.get(s));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
            header.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            // Only the first section's header gets the edit toggle, and only when editing is
            // allowed; its label shows "完成" while editing.
            if (s == 0 && canEdit()) {
                TextView edit = new TextView(getContext());
                edit.setText(editing ? "完成" : "编辑");
                edit.setTextColor(ContextCompat.getColor(getContext(), R.color.color_theme));
                edit.setOnClickListener(v -> {
                    editing = !editing;
                    // Toggling only flips the flag and rebuilds, so every tile is redrawn with its
                    // edit marker and click behaviour for the new mode.
                    refresh();
                });
                header.addView(edit);
            }
            addView(header);

            FlowLayout flow = new FlowLayout(getContext());
            flow.setPadding(pad, 0, pad, 0);
            List<Object> items = sections.get(s);
            for (int i = 0; i < items.size(); i++) {
                flow.addView(tile(s, i, items.get(i)));
            }
            addView(flow);
        }
    }

    private TextView tile(final int section, final int index, final Object data) {
        TextView tv = new TextView(getContext());
        int h = DensityUtil.dp2px(getContext(), 14);
        int v = DensityUtil.dp2px(getContext(), 7);
        tv.setPadding(h, v, h, v);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_f4));
        boolean fixed = section == 0 && fixedChannels.contains(index);
        String name = nameOf(data);
        // In edit mode own channels get a trailing " ×" and other channels a leading "+ "; fixed
        // own channels keep their plain name and a greyed color.
        if (editing && canEdit() && !fixed) {
            name = section == 0 ? name + " ×" : "+ " + name;
        }
        tv.setText(name);
        tv.setTextColor(ContextCompat.getColor(getContext(), fixed ? R.color.color_a5 : R.color.color_black));
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, v, v);
        tv.setLayoutParams(lp);
        tv.setOnClickListener(view -> onTileClick(section, index, data, fixed));
        return tv;
    }

    private void onTileClick(int section, int index, Object data, boolean fixed) {
        // Outside edit mode an own tile opens the channel, and taps on tiles of other sections
        // fall through to the next check and are ignored.
        if (section == 0 && !(editing && canEdit())) {
            if (listener != null) {
                listener.channelItemClick(index, data);
            }
            return;
        }
        if (!editing || !canEdit() || fixed) {
            return;
        }
        if (section == 0) {
            // If only the own section exists, a "频道推荐" section is created so a removed channel has
            // somewhere to go.
            if (sections.size() == 1) {
                titles.add("频道推荐");
                sections.add(new ArrayList<>());
            }
            sections.get(0).remove(index);
            // A removed own channel goes to the front of the second section, while a channel taken
            // from any later section is appended to the end of the own section.
            sections.get(1).add(0, data);
            setAdded(data, "1");
        } else {
            sections.get(section).remove(index);
            sections.get(0).add(data);
            setAdded(data, "0");
        }
        // Each tile captures its section and index when built, so a rebuild after every move is
        // needed for later taps to point at the right items.
        refresh();
        if (listener != null) {
            // The reported list is all sections joined in order with no boundaries: own [A, B] and
            // recommended [C], after moving B, gives [A, B, C].
            List<Object> all = new ArrayList<>();
            for (List<Object> items : sections) {
                all.addAll(items);
            }
            listener.channelFinish(all);
        }
    }

    private static void setAdded(Object data, String isAdd) {
        if (data instanceof HomeTypeEntity) {
            ((HomeTypeEntity) data).setIs_add(isAdd);
        }
    }

    private static String nameOf(Object data) {
        if (data instanceof HomeTypeEntity) {
            return ((HomeTypeEntity) data).getName();
        } else if (data instanceof MatchLableEntity.ChannelListBean) {
            return ((MatchLableEntity.ChannelListBean) data).getChannel_name();
        } else if (data instanceof DataLableEntity) {
            return ((DataLableEntity) data).getChannel_name();
        }
        // Any other type is shown through its String.valueOf text.
        return String.valueOf(data);
    }
}
