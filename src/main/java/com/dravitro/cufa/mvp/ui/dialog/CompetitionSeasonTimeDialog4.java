/*
 * Lets the user pick one plain string from a wheel docked at the bottom of the screen and hands
 * that string to a listener. The constructor keeps the list and the string to start on. The wheel
 * is found and styled in initView, which must run before the event and data hooks that use it.
 * initDatas selects the first matching string, installs an adapter that shows each string as is,
 * and fills the wheel. Confirming passes the selected string on and dismisses.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.util.BasesDialog;
import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class CompetitionSeasonTimeDialog4 extends BasesDialog implements View.OnClickListener {

    private TextView mTvInsure;
    private LinearLayout ll_content;
    /**
     * Registered with setOnDataSelectedListener; with none set, confirm just dismisses.
     */
    private OnDataSelectedListener onDataSelectedListener;
    private WheelView mainWheelview;
    /**
     * Holds the caller's list reference after construction, which may be null.
     */
    private List<String> mListBeans = new ArrayList<>();
    private Context mContext;
    /**
     * The entry equal to this string becomes the starting row.
     */
    private String c_name;

    public CompetitionSeasonTimeDialog4(@NonNull Context context, List<String> mListBeans, String c_name) {
        super(context);
        this.mContext = context;
        this.mListBeans = mListBeans;
        this.c_name = c_name;
    }

    @Override
    protected void initView() {
        super.initView();
        mTvInsure = findViewById(R.id.tv_insure);
        ll_content = findViewById(R.id.ll_content);
        mainWheelview = findViewById(R.id.main_wheelview);
        // Same Holo styling as the other season pickers: 16 when selected, 14 otherwise, and a
        // 1-wide border in the background colour.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 16;
        style.textSize = 14;
        style.selectedTextColor = mContext.getResources().getColor(R.color.white);
        style.textColor = mContext.getResources().getColor(R.color.text_w);
        style.backgroundColor = mContext.getResources().getColor(R.color.text_b);
        style.holoBorderColor = mContext.getResources().getColor(R.color.text_b);
        style.holoBorderWidth = 1;
        mainWheelview.setStyle(style);
        mainWheelview.setSkin(WheelView.Skin.Holo);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mTvInsure.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // Strings are compared directly. For a list a, b, b with c_name b, setSelection runs for 1
        // and then 2, so the last equal entry is the one selected; no match leaves the selection
        // untouched here.
        if(mListBeans != null && mListBeans.size() > 0){
            for(int i = 0 ; i < mListBeans.size() ; i++){
                // A null c_name matches a null entry, because TextUtils.equals counts two nulls as
                // equal.
                if(TextUtils.equals(c_name,mListBeans.get(i))){
                    mainWheelview.setSelection(i);
                }
            }
        }
        mainWheelview.setWheelAdapter(new BaseWheelAdapter<String>() {
            @Override
            protected View bindView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder = null;
                String bean = getItem(position);
                // Inflates and tags a holder for a new row, or reuses the tagged holder of a
                // recycled one.
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_scheduletimelist2, null);
                    holder.textView =convertView.findViewById(R.id.item_name);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // TextUtils.isEmpty is true for null as well as for an empty string.
                if (bean != null && !TextUtils.isEmpty(bean)) {
                    holder.textView.setText(bean);
                } else {
                    holder.textView.setText(bean);
                }
                return convertView;
            }
        });
        // The wheel receives data only when the list is non-null and non-empty.
        if(mListBeans != null && mListBeans.size() != 0){
            mainWheelview.setWheelData(mListBeans);
        }
    }

    @Override
    public Window getWindow() {
        return super.getWindow();
    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if(window != null){
            // Places the dialog at the bottom of the screen.
            window.setGravity(Gravity.BOTTOM);
            // The animation style is set both through the setter and directly on the window
            // attributes.
            window.setWindowAnimations(R.style.PictureDialog);
            window.getAttributes().windowAnimations = R.style.PictureDialog;
        }
    }

    @Override
    protected float getDialogWith() {
        return 1f;
    }

    @Override
    protected int getContentView() {
        // The layout needs tv_insure, ll_content and main_wheelview for initView.
        return R.layout.dialog_competition_season_time2;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_insure:
                if (onDataSelectedListener != null) {
                    // The untyped selection is cast to String, matching what the adapter was
                    // given.
                    String bean = (String) mainWheelview.getSelectionItem();
                    if (bean != null) {
                        onDataSelectedListener.onDaselected(bean);
                    }
                }
                // Closes the dialog on every confirm press.
                dismiss();
                break;
        }
    }

    public void setOnDataSelectedListener(OnDataSelectedListener onDataSelectedListener) {
        this.onDataSelectedListener = onDataSelectedListener;
    }

    /**
     * Receives the chosen string itself, not a bean.
     */
    public interface OnDataSelectedListener {
        void onDaselected(String bean);
    }

    /**
     * Caches a row's TextView inside the row's tag.
     */
    static
    class ViewHolder {
        TextView textView;
    }
}
