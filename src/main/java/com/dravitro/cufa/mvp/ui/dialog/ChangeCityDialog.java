/*
 * Shows a bottom-anchored dialog with two linked wheels: one picks an area and the other picks a
 * city within that area. The data comes from the CityEntity given to the constructor or, when that
 * is null, from the "city.json" asset parsed with Gson. A "-" entry with code 0 is put first in
 * the area list. Choosing an area loads that area's cities into the second wheel. Confirming
 * reports the code and name of both choices to the listener; both confirm and cancel dismiss the
 * dialog.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.data.entity.CityEntity;
import com.dravitro.cufa.util.AssessUtil;
import com.dravitro.cufa.util.TextUtil;
import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class ChangeCityDialog extends BaseDialog implements View.OnClickListener {


    private TextView tvCancle;
    private TextView tvInsure;

    private WheelView mainWheelview;
    private WheelView subWheelview;


    private Context mContext;
    private List<CityEntity.AreaListBean> listBeans;
    private CityEntity mCityEntity;

    public ChangeCityDialog(@NonNull Context context, CityEntity mCityEntity) {
        super(context);
        mContext = context;
        // The entity may be null, in which case initDatas builds one from the bundled JSON.
        this.mCityEntity = mCityEntity;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_choose_city;
    }


    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    protected float getDialogWith() {
        return 1;
    }


    @Override
    protected void initView() {
        super.initView();
        tvCancle = findViewById(R.id.tv_cancel);
        tvInsure = findViewById(R.id.tv_insure);
        mainWheelview = findViewById(R.id.main_wheelview);
        subWheelview = findViewById(R.id.sub_wheelview);
        // One shared style object is applied to both wheels, so any change to size or colour
        // affects both.
        WheelView.WheelViewStyle wheelViewStyle = new WheelView.WheelViewStyle();
        wheelViewStyle.selectedTextSize = 15;
        wheelViewStyle.textSize = 15;
        wheelViewStyle.selectedTextColor = Color.parseColor("#585858");
        wheelViewStyle.textColor = Color.parseColor("#D1D1D1");
        wheelViewStyle.backgroundColor = Color.parseColor("#ffffff");
        mainWheelview.setStyle(wheelViewStyle);
        subWheelview.setStyle(wheelViewStyle);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tvCancle.setOnClickListener(this);
        tvInsure.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        String cityString = AssessUtil.getJson("city.json", mContext);
        // The asset text is parsed only when no entity was given, so a caller-supplied entity
        // takes priority over the bundled file.
        if (mCityEntity == null) {
            mCityEntity = new Gson().fromJson(cityString, CityEntity.class);
        }
        if (mCityEntity != null)
            listBeans = mCityEntity.getAreaList();

        // placeholder entry "-" at the top, meaning no area chosen
        CityEntity.AreaListBean allAreaListBean = new CityEntity.AreaListBean();
        allAreaListBean.setCode(0);
        allAreaListBean.setName("-");
        CityEntity.AreaListBean.CitylistBeanX all = new CityEntity.AreaListBean.CitylistBeanX();
        all.setCode(0);
        all.setName("-");
        List<CityEntity.AreaListBean.CitylistBeanX> cityList = new ArrayList<>();
        cityList.add(all);
        allAreaListBean.setCitylist(cityList);
        if (listBeans != null)
            listBeans.add(0, allAreaListBean);
        if (listBeans != null && listBeans.size() != 0) {
            mainWheelview.setWheelData(listBeans);
            // The city wheel is filled from the area currently selected, so the two wheels start
            // out consistent.
            if (listBeans.get(mainWheelview.getSelection()) != null) {
                subWheelview.setWheelData(listBeans.get(mainWheelview.getSelection()).getCitylist());
            }
        }

        mainWheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {

            @Override
            public void onItemSelected(int position, Object o) {
                // Replaces the city wheel's contents with the cities of the area at the chosen
                // position; this callback is what keeps the two wheels in step.
                if (listBeans.get(position) != null) {
                    subWheelview.resetDataFromTop(listBeans.get(position).getCitylist());
                }
            }
        });
        // The adapter is typed to the area bean and shows its name through TextUtil, reusing the
        // row holder kept in the view tag.
        mainWheelview.setWheelAdapter(new BaseWheelAdapter<CityEntity.AreaListBean>() {
            @Override
            protected View bindView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder = null;
                View view = convertView;
                if (convertView == null) {
                    holder = new ViewHolder();
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_citylist, null);
                    holder.textView = view.findViewById(R.id.item_name);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                CityEntity.AreaListBean bean = getItem(position);
                if (bean != null) {
                    TextUtil.setText(holder.textView, bean.getName());
                }
                return view;
            }
        });

        // The city adapter matches the area one, but its items are CitylistBeanX, the element type
        // of each area's city list.
        subWheelview.setWheelAdapter(new BaseWheelAdapter<CityEntity.AreaListBean.CitylistBeanX>() {
            @Override
            protected View bindView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder = null;
                View view = convertView;
                if (convertView == null) {
                    holder = new ViewHolder();
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_citylist, null);
                    holder.textView = view.findViewById(R.id.item_name);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                CityEntity.AreaListBean.CitylistBeanX type = getItem(position);
                if (type != null) {
                    TextUtil.setText(holder.textView, type.getName());
                }
                return view;
            }
        });
    }

    @Override
    public Window getWindow() {
        return super.getWindow();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_insure:
                if (onDataSelectedListener != null) {
                    // Both selections are cast back to their bean types. The listener is called
                    // only when both are non-null, but the dialog is dismissed either way.
                    CityEntity.AreaListBean bean = (CityEntity.AreaListBean) mainWheelview.getSelectionItem();
                    CityEntity.AreaListBean.CitylistBeanX childBean = (CityEntity.AreaListBean.CitylistBeanX) subWheelview.getSelectionItem();
                    if (bean != null && childBean != null)
                        onDataSelectedListener.onDaselected(bean.getCode(), bean.getName(), childBean.getCode(), childBean.getName());
                }
                dismiss();
                break;
        }
    }

    static class ViewHolder {
        TextView textView;
    }

    public void setOnDataSelectedListener(OnDataSelectedListener listener) {
        this.onDataSelectedListener = listener;
    }

    /**
     * If no listener is set, confirming only closes the dialog.
     */
    private OnDataSelectedListener onDataSelectedListener;

    public interface OnDataSelectedListener {
        /**
         * The codes and names come straight from the selected beans; both codes are 0 when the
         * placeholder is chosen.
         */
        void onDaselected(int areaCode, String areaName, int cityCode, String cityName);
    }
}
