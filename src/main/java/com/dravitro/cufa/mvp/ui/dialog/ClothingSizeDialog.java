/*
 * Bottom-anchored dialog that lets the user pick a clothing size from a fixed list on a wheel,
 * with a link that opens a size chart. initView builds the size list and styles the wheel, and
 * initDatas preselects the size given to the constructor and loads the list. Confirming passes the
 * selected size string to the listener and closes the dialog. The size chart opens in a separate
 * SizeChartDialog that is created once and loads its rows from the server on first use.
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
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SizeChartEntity;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择衣服尺码
 */
public class ClothingSizeDialog extends BaseDialog implements View.OnClickListener {

    private TextView mTvInsure;
    private WheelView mainWheelview;

    private TextView mTvCancle;
    private TextView mTvChoose;
    private TextView showSizeChart;

    /**
     * Filled by initList with seven fixed sizes, S through 4XL, which the wheel shows in that
     * order.
     */
    private List<String> mListBeans = new ArrayList<>();
    private Context mContext;
    /**
     * Size to preselect; it must equal a list entry exactly, case included.
     */
    private String mDefaultSize;
    private OnDataSelectedListener onDataSelectedListener;

    public interface OnDataSelectedListener {
        void onDaselected(String size);
    }


    public ClothingSizeDialog(@NonNull Context context, String size) {
        super(context);
        this.mContext = context;
        mDefaultSize = size;
    }

    @Override
    protected void initView() {
        super.initView();
        // The list is built here, ahead of the view lookups, so it is ready when initDatas
        // preselects and fills the wheel.
        initList();
        mTvInsure = findViewById(R.id.tv_insure);
        mTvChoose = findViewById(R.id.tv_choose);
        mainWheelview = findViewById(R.id.main_wheelview);

        mTvCancle = findViewById(R.id.tv_cancel);
        showSizeChart = findViewById(R.id.show_size_chart);
        // The chart link is made visible here, so it shows in this dialog whatever its visibility
        // in the shared layout.
        showSizeChart.setVisibility(View.VISIBLE);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 14;
        style.textSize = 14;
        style.selectedTextColor = mContext.getResources().getColor(R.color.color_12);
        style.textColor = mContext.getResources().getColor(R.color.color_5c);
        style.backgroundColor = mContext.getResources().getColor(R.color.color_white_ffffff);
        style.holoBorderColor = mContext.getResources().getColor(R.color.color_line);
        style.holoBorderWidth = 1f;
        mainWheelview.setStyle(style);
        mainWheelview.setSkin(WheelView.Skin.Holo);

    }

    private void initList() {
        if (mListBeans == null) {
            mListBeans = new ArrayList<>();
        }

        // Entries are appended to the list, in ascending size order.
        mListBeans.add("S");
        mListBeans.add("M");
        mListBeans.add("L");
        mListBeans.add("XL");
        mListBeans.add("2XL");
        mListBeans.add("3XL");
        mListBeans.add("4XL");

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mTvInsure.setOnClickListener(this);
        mTvCancle.setOnClickListener(this);
        showSizeChart.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        mTvChoose.setText("衣服尺码");

        // Selects the index of the entry equal to mDefaultSize: "XL" gives 3. A null or unknown
        // size leaves the wheel's selection as it was.
        if (mListBeans != null && mListBeans.size() > 0) {
            for (int i = 0; i < mListBeans.size(); i++) {
                if (TextUtils.equals(mDefaultSize, mListBeans.get(i))) {
                    mainWheelview.setSelection(i);
                }

            }
        }

        // Each row is inflated from item_choose_list once and then reused through the tag holder,
        // showing the size text.
        mainWheelview.setWheelAdapter(new BaseWheelAdapter() {
            @Override
            protected View bindView(int position, View view, ViewGroup parent) {
                String text = (String) getItem(position);
                ViewHolder holder;
                if (view == null) {
                    holder = new ViewHolder();
                    view = LayoutInflater.from(mContext).inflate(
                            R.layout.item_choose_list, null);
                    holder.textView = view.findViewById(R.id.item_name);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                holder.textView.setText(text);
                return view;
            }


        });
        if (mListBeans != null && mListBeans.size() != 0) {
            mainWheelview.setWheelData(mListBeans);
        }
    }

    @Override
    public Window getWindow() {
        return super.getWindow();
    }

    static class ViewHolder {
        TextView textView;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_public_wheelview;
    }

    @Override
    protected float getDialogWith() {
        return 1f;
    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.PictureDialog);
        }
    }

    /**
     * Created on the first chart click and kept, so later clicks reuse the same dialog and the
     * rows it already holds.
     */
    private SizeChartDialog sizeChartDialog;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel: {
                dismiss();
            }
            break;
            case R.id.tv_insure: {
                // The listener gets the wheel's current size only when both exist, and the dialog
                // closes in every case.
                if (onDataSelectedListener != null) {
                    String item = (String ) mainWheelview.getSelectionItem();
                    if (item != null) {
                        onDataSelectedListener.onDaselected(item);
                    }
                }
                dismiss();
            }
            break;
            case R.id.show_size_chart: {
                if (sizeChartDialog == null) {
                    sizeChartDialog = new SizeChartDialog(getContext());
                }
                // A click while the chart is showing does nothing.
                if (!sizeChartDialog.isShowing()) {
                    // The chart is fetched only while the chart dialog holds no rows. Once setData
                    // has filled it, later clicks show the stored rows with no new request.
                    if (sizeChartDialog.getmList() == null || sizeChartDialog.getmList().size() == 0) {
                        RequestUtil.create().getSizeChart(new BaseDataCallBack<SizeChartEntity>() {
                            @Override
                            public void getData(BaseEntity<SizeChartEntity> data) {
                                // When the response has no data the chart is neither filled nor
                                // shown.
                                if (data.getData() != null) {
                                    sizeChartDialog.setData(data.getData().getList());
                                    sizeChartDialog.show();
                                }
                            }
                        });

                    } else {
                        sizeChartDialog.show();
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    public void setOnDataSelectedListener(OnDataSelectedListener onDataSelectedListener) {
        this.onDataSelectedListener = onDataSelectedListener;
    }
}
