/*
 * Shows a bottom-anchored two-wheel picker: the left wheel lists provinces from
 * AcademyEntity.CityListBean entries and the right wheel lists the cities of whichever province is
 * selected. initDatas styles both wheels, binds their adapters, fills the province wheel, then
 * picks the initial province and city from the default names given to the constructor. A selection
 * listener on the province wheel replaces the city wheel's data whenever the province changes,
 * which keeps the two wheels in step. Confirming reports the province's area type, the province
 * name and the selected city to SelectAddressListener, then dismisses. Rapid repeated taps are
 * dropped through ClickUtil.isFastClick.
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
import com.dravitro.cufa.mvp.model.entity.AcademyEntity;
import com.dravitro.cufa.util.ClickUtil;
import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressDialog extends BaseDialog implements View.OnClickListener {
    private WheelView mainWheelview;
    private WheelView subWheelview;
    private TextView tvTitle;
    private TextView tvCancle;
    private TextView tvInsure;
    /**
     * Province entries, each holding a province name, an area type and a list of city names; if it
     * is null, both wheels stay empty.
     */
    private final List<AcademyEntity.CityListBean> cityListBeans;
    /**
     * Province name to preselect, compared as text with getProvince; empty or null falls back to
     * showing the first province's cities.
     */
    private String defaultProvince;
    /**
     * City name to preselect within whichever city list was loaded for the initial province.
     */
    private String defaultCity;
    private SelectAddressListener listener;

    public SelectAddressDialog(@NonNull Context context, List<AcademyEntity.CityListBean> cityListBeans,
                               String defaultProvince, String defaultCity) {
        super(context);
        this.cityListBeans = cityListBeans;
        this.defaultProvince = defaultProvince;
        this.defaultCity = defaultCity;
    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.PictureDialog);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        tvCancle = findViewById(R.id.tv_cancel);
        tvInsure = findViewById(R.id.tv_insure);
        tvTitle = findViewById(R.id.tv_choose);
        mainWheelview = findViewById(R.id.main_wheelview);
        subWheelview = findViewById(R.id.sub_wheelview);
    }

    @Override
    protected void initDatas() {
        super.initDatas();

        // Click handlers are attached here, after initView has found the two buttons.
        tvCancle.setOnClickListener(this);
        tvInsure.setOnClickListener(this);

        tvTitle.setText("籍贯");
        tvTitle = findViewById(R.id.tv_choose);
        mainWheelview = findViewById(R.id.main_wheelview);
        subWheelview = findViewById(R.id.sub_wheelview);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 14;
        style.textSize = 14;
        style.selectedTextColor = getContext().getResources().getColor(R.color.color_12);
        style.textColor = getContext().getResources().getColor(R.color.color_5c);
        style.backgroundColor = getContext().getResources().getColor(R.color.color_white_ffffff);
        style.holoBorderColor = getContext().getResources().getColor(R.color.color_line);
        style.holoBorderWidth = 1;
        mainWheelview.setStyle(style);
        mainWheelview.setSkin(WheelView.Skin.Holo);
        subWheelview.setStyle(style);
        subWheelview.setSkin(WheelView.Skin.Holo);

        mainWheelview.setWheelAdapter(new BaseWheelAdapter<AcademyEntity.CityListBean>() {
            @Override
            protected View bindView(int position, View convertView, ViewGroup parent) {
                // Reuses the holder class declared in SelectBirthdaySexDialog to cache each row's
                // TextView.
                SelectBirthdaySexDialog.ViewHolder holder;
                AcademyEntity.CityListBean item = getItem(position);


                if (convertView == null) {
                    holder = new SelectBirthdaySexDialog.ViewHolder();
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_choose_list, null);
                    holder.textView = convertView.findViewById(R.id.item_name);
                    convertView.setTag(holder);
                } else {
                    holder = (SelectBirthdaySexDialog.ViewHolder) convertView.getTag();
                }
                // Rows show only the province name; the same entry's city list feeds the right
                // wheel.
                holder.textView.setText(item.getProvince());
                return convertView;
            }
        });
        if (cityListBeans != null && cityListBeans.size() != 0) {
            mainWheelview.setWheelData(cityListBeans);
        }


        subWheelview.setWheelAdapter(new BaseWheelAdapter<String>() {
            @Override
            protected View bindView(int position, View convertView, ViewGroup parent) {
                SelectBirthdaySexDialog.ViewHolder holder;
                String item = getItem(position);
                if (convertView == null) {
                    holder = new SelectBirthdaySexDialog.ViewHolder();
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_choose_list, null);
                    holder.textView = convertView.findViewById(R.id.item_name);
                    convertView.setTag(holder);
                } else {
                    holder = (SelectBirthdaySexDialog.ViewHolder) convertView.getTag();
                }

                holder.textView.setText(item);

                return convertView;
            }
        });

        // Starts empty, so if no province matches, the city-selection step below has nothing to
        // select.
        List<String> cityList = new ArrayList<>();
        // Finds the first entry whose province equals defaultProvince, selects it and loads its
        // cities; if none matches, the city wheel gets no data here.
        if (!TextUtils.isEmpty(defaultProvince) && cityListBeans != null) {
            for (int i = 0; i < cityListBeans.size(); i++) {
                if (TextUtils.equals(cityListBeans.get(i).getProvince(), defaultProvince)) {
                    mainWheelview.setSelection(i);
                    subWheelview.setWheelData(cityListBeans.get(i).getCity());
                    cityList = cityListBeans.get(i).getCity();
                    break;
                }
            }
        } else {
            // Without a default province the first entry's cities are shown, matching the province
            // wheel's starting position.
            if (cityListBeans != null && cityListBeans.size() != 0) {
                subWheelview.setWheelData(cityListBeans.get(0).getCity());
                cityList = cityListBeans.get(0).getCity();
            }
        }

        // Matches defaultCity as text within the loaded list; with cities [A, B, C] and default B,
        // position 1 is selected.
        if (!TextUtils.isEmpty(defaultCity) && cityList != null && cityList.size() > 0) {
            for (int i = 0; i < cityList.size(); i++) {
                if (TextUtils.equals(cityList.get(i), defaultCity)) {
                    subWheelview.setSelection(i);
                    break;
                }
            }
        }

        mainWheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // Reads the selected entry from the wheel instead of using the position argument,
                // then swaps in its cities, so the right wheel follows the left one.
                List<String> cityList = ((AcademyEntity.CityListBean) mainWheelview.getSelectionItem()).getCity();
                subWheelview.setWheelData(cityList);
            }
        });
    }


    @Override

    public void onClick(View v) {
        // The fast-click check is keyed by the view id, so it is applied per button.
        if (ClickUtil.isFastClick(v.getId())) return;
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_insure:
                if (listener != null) {
                    // A null selected province skips the callback, but the dialog still closes
                    // below.
                    AcademyEntity.CityListBean cityListBean = (AcademyEntity.CityListBean) mainWheelview.getSelectionItem();
                    if (cityListBean != null) {
                        // The city is cast from the city wheel's current item, so that wheel's
                        // data must hold Strings, as set in initDatas.
                        listener.onSelected(cityListBean.getArea_type(), cityListBean.getProvince(), (String) subWheelview.getSelectionItem());
                    }
                }

                dismiss();
                break;
        }
    }

    public void setListener(SelectAddressListener listener) {
        this.listener = listener;
    }

    public interface SelectAddressListener {
        /**
         * areaType comes from getArea_type of the chosen entry, and city is the name selected on
         * the city wheel.
         */
        void onSelected(int areaType, String province, String city);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_public_doublewheel;
    }

    @Override
    protected float getDialogWith() {
        return 1F;
    }


}
