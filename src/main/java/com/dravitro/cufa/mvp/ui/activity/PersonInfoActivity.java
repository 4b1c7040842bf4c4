/*
 * Shows and edits the signed-in user's profile: avatar, nickname, city, signature, gender and
 * birthday. The screen first fills from the profile cached in Preferences. It then asks the
 * presenter for the city list and a fresh profile, and the results come back through the
 * PersonInfoContract.View callbacks. getDataSuccess writes each new profile to Preferences before
 * redrawing through upDateInfo. Gender, city and avatar changes go through the presenter, birthday
 * is saved directly with RequestUtil, and nickname and signature are edited on other screens.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.picturechoose.PicturePickUtil;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.entity.CityEntity;
import com.dravitro.cufa.data.event.ChangeNameEvent;
import com.dravitro.cufa.data.event.LogInEvent;
import com.dravitro.cufa.data.event.LogOutEvent;
import com.dravitro.cufa.di.component.DaggerPersonInfoComponent;
import com.dravitro.cufa.di.module.PersonInfoModule;
import com.dravitro.cufa.mvp.contract.PersonInfoContract;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.model.entity.SexInfoEntity;
import com.dravitro.cufa.mvp.presenter.PersonInfoPresenter;
import com.dravitro.cufa.mvp.ui.dialog.ChangeBirthdayDialog;
import com.dravitro.cufa.mvp.ui.dialog.ChangeCityDialog;
import com.dravitro.cufa.mvp.ui.dialog.ChangeSexDialog;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The views bound below are filled in by PersonInfoActivity_ViewBinding, and every id listed in
 * onClick's annotation is routed to onClick.
 */
public class PersonInfoActivity extends BaseManagerActivity<PersonInfoPresenter> implements PersonInfoContract.View {
    @BindView(R.id.tv_title)
    TextView   tvTitle;
    @BindView(R.id.iv_head)
    ImageView  ivHead;
    @BindView(R.id.tv_nickname)
    TextView   tvNickname;
    @BindView(R.id.tv_address)
    TextView   tvCity;
    @BindView(R.id.tv_signature)
    TextView   tvSignautre;
    @BindView(R.id.tv_sex)
    TextView   mTvSex;
    @BindView(R.id.tv_birthday)
    TextView   mTvBirthday;
    /**
     * Gender choices, rebuilt on every changeSex call in display order: male (type 1), female
     * (type 2), undisclosed (type 0).
     */
    List<SexInfoEntity>  list;
    private String       username;
    /**
     * City data from the presenter. It stays null until onCityInfoSuccess runs, and changeCity
     * does nothing while it is null.
     */
    private CityEntity   mCityEntity;
    /**
     * Built on the first city tap and then reused, so the same dialog instance and listener serve
     * every later opening.
     */
    private ChangeCityDialog changeCityDialog;
    /**
     * Gender code held as a string ("0", "1" or "2"). It is taken from the loaded profile and
     * replaced when the user picks a new value.
     */
    String  sex;
    /**
     * Latest profile. It is null until upDateInfo runs, and the nickname, signature and birthday
     * editors return early while it is null.
     */
    private RegisterEntity mRegisterEntity;

    /**
     * When isFinish is true, context must be an Activity, because it is cast and finished after the
     * new screen starts.
     */
    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, PersonInfoActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_info;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component plus a module bound to this
        // view, then injects the presenter into this activity.
        DaggerPersonInfoComponent
                .builder()
                .appComponent(appComponent)
                .personInfoModule(new PersonInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        tvTitle.setText("编辑资料");
        // Draws the cached profile at once, so the fields show saved values before the presenter
        // reports back.
        upDateInfo(Preferences.getUserInfo());
    }

    @Override
    protected void initVisible() {
        // The city list has to arrive before the city row can open its dialog. The profile is
        // requested on first show and again on every return via onReVisible.
        super.initVisible();
        if (mPresenter != null) {
            mPresenter.getCityList();
            mPresenter.getPersonInfo(false);
        }
    }

    @Override
    protected void onReVisible() {
        super.onReVisible();
        if (mPresenter != null) {
            mPresenter.getPersonInfo(false);
        }
    }


    @OnClick({R.id.iv_back, R.id.iv_head, R.id.rl_selected_sex, R.id.ll_city, R.id.ll_nick_name,
            R.id.ll_birthday, R.id.ll_signature})
    public void onClick(View view) {
        // A tap that ClickUtil.isFastClick flags for this view id is ignored.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_head:
                if (mPresenter != null) {
                    mPresenter.setPicture(this, ivHead);
                }
                break;
            case R.id.rl_selected_sex:
                // The stored gender string is turned into an int and passed to the dialog together
                // with the choices.
                changeSex(StringUtil.parseInt(sex));
                break;
            case R.id.ll_city:
                changeCity();
                break;
            case R.id.ll_nick_name: {
                // Nothing happens until a profile is loaded. The current name goes to the editing
                // screen, and a rename is shown here by the ChangeNameEvent subscriber.
                if (null == mRegisterEntity) return;
                ChangeNameActivity.start(this, false, mRegisterEntity.getUsername());
            }
            break;
            case R.id.ll_birthday:
                showBirthdayDialog();
                break;
            case R.id.ll_signature:
                if (null == mRegisterEntity) return;
                ChangeSignatureActivity.start(this, false, mRegisterEntity.getSignature());
                break;
            default:
                break;
        }
    }

    private void showBirthdayDialog() {
        if (null == mRegisterEntity) return;
        String birthdayStr = mRegisterEntity.getInfo_birthday();
        // A stored date containing "0000", for example "0000-00-00", is treated as unset, so the
        // dialog gets null instead of a preset date.
        if (null != birthdayStr) {
            // 如果包含0000 强制不展示日期
            if (birthdayStr.contains("0000")) {
                birthdayStr = null;
            }
        }
        // The last argument is true only when is_hide_birthday is "1", the code this screen uses
        // for a visible birthday.
        ChangeBirthdayDialog dialog = new ChangeBirthdayDialog(this, birthdayStr, TextUtils.equals("1", mRegisterEntity.getIs_hide_birthday()));
        dialog.setListener((int year, int month, int day, boolean isShow) -> {
            // 加载框
            showLoading();
            // Parts are joined without padding, so year 1990, month 3 and day 7 give "1990-3-7".
            String birthdayStr1 = year + "-" + month + "-" + day;
            HashMap<String, String> mapRequest = new HashMap<>();
            mapRequest.put("birthday", birthdayStr1);
            // The accesskey field carries StringUtil.md5 of the literal field name "birthday".
            String accesKey1 = "birthday";
            String md5AccessKey = StringUtil.md5(accesKey1);
            mapRequest.put("accesskey", md5AccessKey);
            // Shown maps to "1" and hidden maps to "2", the same codes upDateInfo reads back.
            String hide_birthday = isShow ? "1" : "2";
            mapRequest.put("is_hide_birthday", hide_birthday);
            RequestUtil.create().saveUserInfo(mapRequest, response -> {
                // hideLoading runs first whatever the outcome. On code 0 the cached entity and the
                // label are updated locally without refetching. Any other code toasts the server
                // message, and a null response toasts a generic failure.
                hideLoading();
                if (null != response) {
                    if (response.getCode() == 0) {
                        mRegisterEntity.setInfo_birthday(birthdayStr1);
                        mRegisterEntity.setIs_hide_birthday(hide_birthday);
                        if (isShow) {
                            TextUtil.setText(mTvBirthday, birthdayStr1);
                            mTvBirthday.setTextColor(Color.parseColor("#5C5C5C"));
                        } else {
                            TextUtil.setText(mTvBirthday, "不展示");
                            mTvBirthday.setTextColor(Color.parseColor("#A5A5A5"));
                        }
                    } else {
                        ToastUtil.create().showToast(response.getMessage());
                    }
                } else {
                    ToastUtil.create().showToast("修改失败");
                }
            });
        });
        dialog.show();
    }

    /**
     * 性别
     *
     * @param sex
     */
    public void changeSex(int sex) {
        // A new list is built on each call, so the field always holds the choices last shown.
        list = new ArrayList<>();
        SexInfoEntity sex1 = new SexInfoEntity();
        sex1.setSex("男");
        sex1.setType(1);
        SexInfoEntity sex2 = new SexInfoEntity();
        sex2.setSex("女");
        sex2.setType(2);
        SexInfoEntity sex0 = new SexInfoEntity();
        sex0.setSex("保密");
        sex0.setType(0);
        list.add(sex1);
        list.add(sex2);
        list.add(sex0);
        ChangeSexDialog changeSexDialog = new ChangeSexDialog(this, list, sex);
        changeSexDialog.show();
        changeSexDialog.setOnDataSelectedListener(new ChangeSexDialog.OnDataSelectedListener() {

            @Override
            public void onDaselected(SexInfoEntity sexInfoEntity) {
                // A null pick is ignored. Otherwise the type is stored as a string, and setGender
                // with isAdd true sends it to the presenter and relabels the row.
                if (null == sexInfoEntity) return;
                PersonInfoActivity.this.sex = sexInfoEntity.getType() + "";
                setGender(sexInfoEntity.getType() + "", true);
            }
        });
    }

    /**
     * 城市
     */
    private void changeCity() {
        if (null == mCityEntity) return;
        if (changeCityDialog == null) {
            changeCityDialog = new ChangeCityDialog(this, mCityEntity);
            changeCityDialog.setOnDataSelectedListener(new ChangeCityDialog.OnDataSelectedListener() {
                @Override
                public void onDaselected(int provinceId, String text, int cityId, String name) {
                    // Province id 0 clears the city: the label resets to the placeholder and a
                    // success toast shows right away. The ids are still passed to setCity like any
                    // other choice.
                    if (0 == provinceId) {
                        ToastUtil.create().showToast(getResources().getString(R.string.change_success));
                        TextUtil.setText(tvCity, "请设置");
                        tvCity.setTextColor(Color.parseColor("#A5A5A5"));
                    }
                    if (mPresenter != null) {
                        mPresenter.setCity(provinceId + "", text, cityId + "", name);
                    }
                }
            });
        }
        // Avoids calling show on the cached dialog while it is already visible.
        if (!changeCityDialog.isShowing()) {
            changeCityDialog.show();
        }
    }

    @Override
    public void showLoading() {
        ViewUtil.create().show(this);
    }

    @Override
    public void hideLoading() {
        ViewUtil.create().dismiss();
    }

    @Override
    public void getDataSuccess(RegisterEntity bean) {
        // A null result leaves both the cache and the screen unchanged. Otherwise the cache is
        // written first, so later reads of Preferences match what is drawn.
        if (null != bean) {
            Preferences.setUserInfo(bean);
            upDateInfo(bean);
        }
    }

    /**
     * 更新信息
     *
     * @param bean
     */
    private void upDateInfo(RegisterEntity bean) {
        if (null == bean) return;
        mRegisterEntity = bean;
        username = bean.getUsername();
        TextUtil.setText(tvNickname, username);
        String pic = bean.getHeadimage();
        // The avatar is loaded as a circle only when a URL is present, and the same URL is then
        // handed to the presenter.
        if (!TextUtils.isEmpty(pic)) {
            GlideUtil.create().loadCirclePic(this, pic, ivHead);
            if (null != mPresenter) {
                mPresenter.getImagePath(pic);
            }
        }
        sex = bean.getSex();
        // An empty gender leaves the label untouched. setGender gets isAdd false, so loading a
        // profile never sends a gender change back.
        if (!TextUtils.isEmpty(sex)) {

            setGender(sex, false);
        }
        // The city shows as "province-city" only when both parts are present; for example, prov
        // "A" and city "B" give "A-B". Otherwise the placeholder is shown.
        if (!TextUtils.isEmpty(bean.getProv()) && !TextUtils.isEmpty(bean.getCity())) {
            String title = bean.getProv() + "-" + bean.getCity();
            TextUtil.setText(tvCity, title);
            tvCity.setTextColor(Color.parseColor("#5C5C5C"));
        } else {
            TextUtil.setText(tvCity, "请设置");
            tvCity.setTextColor(Color.parseColor("#A5A5A5"));
        }
        if (!TextUtils.isEmpty(bean.getSignature())) {
            String signatureStr = bean.getSignature();
            // Signatures longer than 12 characters keep their first 11 and gain "...", so a
            // 15-character signature shows 11 characters followed by the dots.
            if (signatureStr.length() > 12) {
                signatureStr = signatureStr.substring(0, 11) + "...";
            }
            tvSignautre.setText(signatureStr);
            tvSignautre.setTextColor(Color.parseColor("#5C5C5C"));
        } else {
            tvSignautre.setText("填写个人简介更容易获得别人关注");
            tvSignautre.setTextColor(Color.parseColor("#A5A5A5"));
        }
        // 是否展示生日
        if (TextUtils.equals("2", bean.getIs_hide_birthday())) {
            TextUtil.setText(mTvBirthday, "不展示");
            mTvBirthday.setTextColor(Color.parseColor("#A5A5A5"));
        } else if (!TextUtils.isEmpty(bean.getInfo_birthday()) && !TextUtils.equals("0000-00-00", bean.getInfo_birthday())) {
            TextUtil.setText(mTvBirthday, bean.getInfo_birthday());
            mTvBirthday.setTextColor(Color.parseColor("#5C5C5C"));
        } else {
            TextUtil.setText(mTvBirthday, "请设置");
            mTvBirthday.setTextColor(Color.parseColor("#A5A5A5"));
        }
    }

    private void setGender(String genderType, boolean isAdd) {
        // isAdd separates a user's choice, which is sent to the presenter, from a plain redraw of
        // loaded data.
        if (isAdd) {
            if (mPresenter != null) {
                mPresenter.setSex(genderType);
            }
        }
        // Codes other than "0", "1" and "2" leave the label as it was.
        if ("0".equals(genderType)) {
            TextUtil.setText(mTvSex, "保密");
            mTvSex.setTextColor(Color.parseColor("#A5A5A5"));
        } else if ("1".equals(genderType)) {
            TextUtil.setText(mTvSex, "男");
            mTvSex.setTextColor(Color.parseColor("#5C5C5C"));
        } else if ("2".equals(genderType)) {
            TextUtil.setText(mTvSex, "女");
            mTvSex.setTextColor(Color.parseColor("#5C5C5C"));
        }
    }

    @Override
    public void setCitySuccess(String provinceStr, String cityStr) {
        ToastUtil.create().showToast(getResources().getString(R.string.change_success));
        // The label is drawn from the names the presenter reports, joined as province-city.
        String startStr = provinceStr + "-" + cityStr;
        TextUtil.setText(tvCity, startStr);
        tvCity.setTextColor(Color.parseColor("#5C5C5C"));
    }

    @Override
    public void onCityInfoSuccess(CityEntity entity) {
        // Once stored, the city row can open its dialog.
        mCityEntity = entity;
    }

    @Override
    public void onNetError() {
        ToastUtil.create().showToast(getResources().getString(R.string.net_err));
    }

    @Override
    public void genderChangeSuccess() {
        ToastUtil.create().showToast(getResources().getString(R.string.change_success));
    }

    @Override
    public void onGetDataOver() {
        // Redraws from the copy in Preferences rather than from a callback argument, so the screen
        // shows whatever profile was last cached.
        RegisterEntity bean = Preferences.getUserInfo();
        if (null != bean) {
            upDateInfo(bean);
            mRegisterEntity = bean;
        }
    }

    @Override
    public void onSetPortrait(int code, String msg) {
        // Code 0 is treated as success, and any other code as failure.
        if (0 == code) {
            ToastUtil.create().showToast(getResources().getString(R.string.change_success));
        } else {
            ToastUtil.create().showToast(getResources().getString(R.string.change_fail));
        }
    }

    @Override
    public void bindThirdSuccess(String serviceType) {
        if (mPresenter != null) {
            // After a third-party binding the profile is requested again, with true instead of the
            // false used elsewhere in this screen.
            mPresenter.getPersonInfo(true);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.create().showToast(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginEvent(LogInEvent loginEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogOutEvent(LogOutEvent logOutEvent) {
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeNameEvent(ChangeNameEvent changeNameEvent) {
        // The new name is applied only when a profile is loaded. Otherwise the event is dropped,
        // and the next profile load supplies the name.
        if (null == changeNameEvent) return;
        if (null != mRegisterEntity) {
            username = changeNameEvent.getUserName();
            mRegisterEntity.setUsername(username);
            TextUtil.setText(tvNickname, username);
        }
    }


    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
    }

    @Override
    protected void OnReLoginDialogDissmiss() {
        // Closing the re-login dialog also closes this screen.
        super.OnReLoginDialogDissmiss();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // PicturePickUtil.listener is static and keeps its value after this activity is destroyed,
        // so clearing it here drops that reference.
        if (PicturePickUtil.listener != null) {
            PicturePickUtil.listener = null;
        }
    }

}
