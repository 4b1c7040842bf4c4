/*
 * Shows a user's submitted sign-up record read-only, and lets them re-edit a rejected record or
 * switch role. start puts a plan type in the intent, and initData maps it to currentSignupType.
 * initData then binds each label/value row and fires getSignInfo and getSignStatus; their
 * callbacks fill the views and overwrite signType. getSignInfo chooses between the role-1 layout
 * (school row, optional licence images) and the other layout (university block, certificate,
 * personal text), then styles the status banner. onclick reads mySignupEntity and signType, so
 * what it does depends on which callbacks have already returned.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CheckSignStatusEntity;
import com.dravitro.cufa.mvp.model.entity.MySignupEntity;
import com.dravitro.cufa.mvp.model.entity.SizeChartEntity;
import com.dravitro.cufa.mvp.ui.dialog.SizeChartDialog;
import com.dravitro.cufa.mvp.ui.popwindow.SelectRolePopWindow;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;
import com.dravitro.cufa.view.shape.RoundLinearLayout;
import com.dravitro.cufa.view.shape.RoundTextView;

/**
 * 我的报名信息界面
 */
public class MySignupActivity extends BaseManagerActivity {
    /**
     * Intent extra key written by start and read by initData; a missing extra reads as 0.
     */
    private static final String SIGNUP_TYPE = "plan_type";
    /**
     * Each section below pairs a caption TextView (suffix _in) with a value TextView inside the
     * same bound row view; both stay null until initData looks them up inside that row.
     */
    private TextView region_in;
    private TextView region;
    @BindView(R.id.region_item)
    View regionItem;
    private TextView name_in;
    private TextView name;
    @BindView(R.id.name_item)
    View nameItem;
    private TextView idcard_in;
    private TextView idcard;
    @BindView(R.id.idcard_item)
    View idcardItem;
    private TextView sex_in;
    private TextView sex;
    @BindView(R.id.sex_item)
    View sexItem;
    private TextView age_in;
    private TextView age;
    @BindView(R.id.age_item)
    View ageItem;
    private TextView nation_in;
    private TextView nation;
    @BindView(R.id.nation_item)
    View nationItem;
    private TextView weight_in;
    private TextView weight;
    @BindView(R.id.weight_item)
    View weightItem;
    private TextView height_in;
    private TextView height;
    @BindView(R.id.height_item)
    View heightItem;
    private TextView clothessize_in;
    private TextView clothessize;
    /**
     * Size-chart trigger inside the clothes-size row; initData makes it visible and opens
     * sizeChartDialog when it is tapped.
     */
    private TextView selectshoessize;
    @BindView(R.id.clothes_size_item)
    View clothessizeitem;
    private TextView shoessize_in;
    private TextView shoessize;
    @BindView(R.id.shoes_size_item)
    View shoessizeitem;
    private TextView school_in;
    private TextView school;
    @BindView(R.id.school_item)
    View schoolitem;
    private TextView phone_in;
    private TextView phone;
    @BindView(R.id.phone_item)
    View phoneitem;
    private TextView colleges_in;
    private TextView colleges;
    @BindView(R.id.colleges_item)
    View collegesitem;
    private TextView major_in;
    private TextView major;
    @BindView(R.id.major_item)
    View majoritem;
    private TextView grade_in;
    private TextView grade;
    @BindView(R.id.grade_item)
    View gradeitem;
    @BindView(R.id.iv_sketch)
    ImageView mIvSketch;     //学校证件
    @BindView(R.id.iv_id_front)
    ImageView mIvidFront;     //身份证正面
    @BindView(R.id.iv_id_background)
    ImageView mIvIdBackground;    //身份证反面
    /**
     * University block, shown only for roles other than 1; for role 1 the single school row is
     * used instead.
     */
    @BindView(R.id.ll_universities_info)
    RoundLinearLayout mUniversitiesInfo;
    @BindView(R.id.ll_certificate)
    RoundLinearLayout mCertificate;
    @BindView(R.id.rtv_enroll)
    RoundTextView enroll;    //返回或重新编辑
    @BindView(R.id.tv_signupType)
    TextView mSignupType;     //报名类型
    @BindView(R.id.tv_status_certificate)
    TextView tv_status_certificate;
    /**
     * Not bound by ButterKnife; initData looks it up, and getSignInfo hides it when there is no
     * contact or personal text to show.
     */
    LinearLayout mRlbottom;
    @BindView(R.id.reg_time)
    TextView regtime;
    @BindView(R.id.audit_time)
    TextView audittime;
    @BindView(R.id.back)
    ImageView mIvBack;
    @BindView(R.id.tv_bar)
    TextView mTvBar;
    /**
     * Anchor view for the role popup opened in onclick.
     */
    @BindView(R.id.ll_choose_role)
    LinearLayout llChooseRole;
    @BindView(R.id.img_head)
    ImageView mIvHead;
    private View school_view_line;
    private View phone_view_line;
    private View nation_view_line;
    @BindView(R.id.tv_part_status)
    TextView tv_part_status;

    @BindView(R.id.ll_double_license)
    LinearLayout ll_double_license;
    @BindView(R.id.ll_license)
    LinearLayout ll_license;
    @BindView(R.id.et_personal)
    TextView mEtpersonal; //个人简介
    @BindView(R.id.iv_coach_license)
    ImageView iv_coach_license;
    @BindView(R.id.iv_physician_license)
    ImageView iv_physician_license;
    @BindView(R.id.iv_one_license)
    ImageView iv_one_license;
    /**
     * Status banner, also looked up by hand in initData; getSignInfo sets its colours and text
     * from the record status.
     */
    TextView mTvStatus;

    /**
     * Record from the last successful getSignInfo; it stays null until then, and onclick checks it
     * for null before reading the status.
     */
    private MySignupEntity mySignupEntity;
    /**
     * Role whose record is on screen. It changes only after a getSignInfo call succeeds, so a
     * failed switch keeps the previous role.
     */
    private int currentSignupType;

    /**
     * Starts as the raw intent value and is later replaced by identify_type from checkSignStatus;
     * the value 3 makes a role switch reload this screen instead of opening the enrolment form.
     */
    private int signType;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mysignup;
    }

    /**
     * When finishCurrent is true, context is cast to Activity, so callers passing true must pass
     * an Activity.
     */
    public static void start(Context context, int planType, boolean finishCurrent) {
        Intent intent = new Intent(context, MySignupActivity.class);
        intent.putExtra(SIGNUP_TYPE, planType);
        context.startActivity(intent);
        if (finishCurrent) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setStatusBar(false);
        setStatusBarHeight(mTvBar);

        mIvBack.setOnClickListener(v -> {
            finish();
        });


        // The intent value 3 is shown as role 2 first. For example, planType 3 sets signType 3 and
        // currentSignupType 2, so role 2's record loads and a later role switch stays on this
        // screen.
        if (getIntent() != null) {
            signType = getIntent().getIntExtra(SIGNUP_TYPE, 0);
            if (signType == 3) {
                currentSignupType = 2;
            } else {
                currentSignupType = signType;
            }

        }

        // These two are not @BindView fields, so they must be found here before getSignInfo's
        // callback uses them.
        mTvStatus = findViewById(R.id.tv_status);
        mRlbottom = findViewById(R.id.rl_signup_bottom);

        // Every row reuses the same layout, so the caption and value are found by the same ids
        // inside each bound row view; captions are set once here and values later from the record.
        region_in = regionItem.findViewById(R.id.tt_name_in);
        region = regionItem.findViewById(R.id.tv_name);
        region_in.setText("籍贯");

        name_in = nameItem.findViewById(R.id.tt_name_in);
        name_in.setText("姓名");
        name = nameItem.findViewById(R.id.tv_name);

        idcard_in = idcardItem.findViewById(R.id.tt_name_in);
        idcard_in.setText("身份证号");
        idcard = idcardItem.findViewById(R.id.tv_name);

        sex_in = sexItem.findViewById(R.id.tt_name_in);
        sex_in.setText("性别");
        sex = sexItem.findViewById(R.id.tv_name);

        age_in = ageItem.findViewById(R.id.tt_name_in);
        age_in.setText("生日");
        age = ageItem.findViewById(R.id.tv_name);

        nation_in = nationItem.findViewById(R.id.tt_name_in);
        nation_in.setText("民族");
        nation = nationItem.findViewById(R.id.tv_name);
        // The divider under the nation row is hidden now; the school and phone dividers are kept
        // in fields and hidden only when getSignInfo shows those rows.
        nation_view_line = nationItem.findViewById(R.id.signup_view_line);
        nation_view_line.setVisibility(View.INVISIBLE);

        height_in = heightItem.findViewById(R.id.tt_name_in);
        height_in.setText("身高");
        height = heightItem.findViewById(R.id.tv_name);

        weight_in = weightItem.findViewById(R.id.tt_name_in);
        weight_in.setText("体重");
        weight = weightItem.findViewById(R.id.tv_name);

        clothessize_in = clothessizeitem.findViewById(R.id.tt_name_in);
        clothessize_in.setText("衣服尺码");
        clothessize = clothessizeitem.findViewById(R.id.tv_name);
        selectshoessize = clothessizeitem.findViewById(R.id.tv_selectsize);
        selectshoessize.setVisibility(View.VISIBLE);


        shoessize_in = shoessizeitem.findViewById(R.id.tt_name_in);
        shoessize_in.setText("鞋子尺码");
        shoessize = shoessizeitem.findViewById(R.id.tv_name);

        school_in = schoolitem.findViewById(R.id.tt_name_in);
        school_in.setText("院校");
        school_view_line = schoolitem.findViewById(R.id.signup_view_line);
        school = schoolitem.findViewById(R.id.tv_name);

        phone_in = phoneitem.findViewById(R.id.tt_name_in);
        phone_in.setText("联系手机");
        phone = phoneitem.findViewById(R.id.tv_name);
        phone_view_line = phoneitem.findViewById(R.id.signup_view_line);

        // Same caption as the school row: the school row serves role 1, and this row sits inside
        // the university block for other roles.
        colleges_in = collegesitem.findViewById(R.id.tt_name_in);
        colleges_in.setText("院校");
        colleges = collegesitem.findViewById(R.id.tv_name);

        major_in = majoritem.findViewById(R.id.tt_name_in);
        major_in.setText("专业");
        major = majoritem.findViewById(R.id.tv_name);

        grade_in = gradeitem.findViewById(R.id.tt_name_in);
        grade_in.setText("年级");
        grade = gradeitem.findViewById(R.id.tv_name);

        // Order matters: rows are found first because the getSignInfo callback writes into them.
        // The title is set now from the intent value and again once the record loads.
        updataTitleStatus(currentSignupType);
        getSignInfo(currentSignupType);
        getSignStatus();

        // The dialog is created on first tap and reused. If it is already showing, the tap does
        // nothing. If it has no rows yet, the chart is fetched and shown only when non-null data
        // arrives; otherwise the cached list is shown without another request.
        selectshoessize.setOnClickListener(v -> {
            if (sizeChartDialog == null) {
                sizeChartDialog = new SizeChartDialog(this);
            }
            if (!sizeChartDialog.isShowing()) {
                if (sizeChartDialog.getmList() == null || sizeChartDialog.getmList().size() == 0) {
                    RequestUtil.create().getSizeChart(new BaseDataCallBack<SizeChartEntity>() {
                        @Override
                        public void getData(BaseEntity<SizeChartEntity> entity) {
                            if (entity.getData() != null) {
                                sizeChartDialog.setData(entity.getData().getList());
                                sizeChartDialog.show();
                            }
                        }
                    });

                } else {
                    sizeChartDialog.show();
                }
            }

        });
    }


    /**
     * Created by the size-chart click handler and kept so the fetched chart list is not requested
     * again.
     */
    SizeChartDialog sizeChartDialog;

    /**
     * Runs in parallel with getSignInfo. Its only effect is to replace signType with the server's
     * identify_type, which onclick reads when the user picks another role; a null response or
     * missing data keeps the intent value.
     */
    private void getSignStatus() {
        RequestUtil.create().checkSignStatus(new BaseDataCallBack<CheckSignStatusEntity>() {
            @Override
            public void getData(BaseEntity<CheckSignStatusEntity> entity) {
                if (entity != null && entity.getData() != null) {
                    signType = entity.getData().getIdentify_type();
                }
            }
        });
    }

    /**
     * Only 1 and 2 set a label; any other value leaves the previous text unchanged.
     */
    private void updataTitleStatus(int finalSignType) {
        if (finalSignType == 1) {
            mSignupType.setText("官员");
        } else if (finalSignType == 2) {
            mSignupType.setText("队员");
        }
    }


    /**
     * Loads the record for playType and redraws the whole screen from it; the role switcher also
     * calls it to flip roles without leaving the activity.
     */
    @SuppressLint("SetTextI18n")
    public void getSignInfo(int playType) {

        RequestManager.create().getSignInfo(playType,
                (entity) -> {

                    // A null response, a non-zero code or missing data shows a toast and leaves
                    // every view and currentSignupType unchanged. The toast shows the server's
                    // message, or a fixed text when the response itself is null.
                    if (entity == null || entity.getCode() != 0 || entity.getData() == null) {
                        ToastUtil.create().showToast(entity == null ? "请求异常" : entity.getMessage()
                                .toString());
                        return;
                    }
                    // The role is committed only here, after success, so the layout branch below
                    // and the title use the role actually loaded.
                    currentSignupType = playType;
                    mySignupEntity = entity.getData();

                    if (mySignupEntity == null) {
                        return;
                    }

                    GlideUtil.create().loadNormalPic(this, mySignupEntity.getHead_portrait_small(), mIvHead);
                    // Province and city are joined with no separator.
                    region.setText(mySignupEntity.getProvince() + mySignupEntity.getCity());
                    name.setText(mySignupEntity.getName());
                    idcard.setText(mySignupEntity.getId_card());
                    GlideUtil.create().loadNormalPic(this, mySignupEntity.getIdentity_card_frontways_small(), mIvidFront);
                    GlideUtil.create().loadNormalPic(this, mySignupEntity.getIdentity_card_negative_small(), mIvIdBackground);

                    // 0 shows the unknown label, 1 shows one label, and any other value shows the
                    // other label.
                    if (mySignupEntity.getSex() == 0) {
                        sex.setText("未知");
                    } else {
                        sex.setText(mySignupEntity.getSex() == 1 ? "男" : "女");
                    }

                    age.setText(mySignupEntity.getBirthday());
                    if (TextUtils.isEmpty(mySignupEntity.getNation())) {
                        nation.setText("未知");
                    } else {
                        nation.setText(mySignupEntity.getNation());
                    }
                    height.setText(mySignupEntity.getHeight() + "cm");
                    weight.setText(mySignupEntity.getWeight() + "kg");
                    clothessize.setText(mySignupEntity.getClothes_size());
                    shoessize.setText(mySignupEntity.getShoes_size());
                    // Role 1 layout: the university block and certificate are hidden, the plain
                    // school row is shown, and the contact area appears only when there is a phone
                    // number.
                    if (currentSignupType == 1) {
                        mUniversitiesInfo.setVisibility(View.GONE);
                        mCertificate.setVisibility(View.GONE);
                        schoolitem.setVisibility(View.VISIBLE);
                        school.setText(mySignupEntity.getSchool_name());
                        school_view_line.setVisibility(View.INVISIBLE);
                        if (TextUtils.isEmpty(mySignupEntity.getPhone())) {
                            mRlbottom.setVisibility(View.GONE);
                        } else {
                            mRlbottom.setVisibility(View.VISIBLE);
                            phoneitem.setVisibility(View.VISIBLE);
                            phone.setText(mySignupEntity.getPhone());
                            phone_view_line.setVisibility(View.INVISIBLE);

                            mEtpersonal.setVisibility(View.GONE);
                        }
                        // Licence images: none when both the coach and physician credentials are
                        // empty, one image when exactly one is set, and two when both are set.
                        if (TextUtils.isEmpty(mySignupEntity.getCredentials_coach()) && TextUtils.isEmpty(mySignupEntity.getCredentials_physician())) {
                            ll_license.setVisibility(View.GONE);
                        } else {
                            if (TextUtils.isEmpty(mySignupEntity.getCredentials_coach()) || TextUtils.isEmpty(mySignupEntity.getCredentials_physician())) {
                                ll_license.setVisibility(View.VISIBLE);
                                ll_double_license.setVisibility(View.GONE);
                                iv_one_license.setVisibility(View.VISIBLE);
                                // With one credential, the physician thumbnail is used when it is
                                // non-empty; otherwise the coach thumbnail is used.
                                String one_license = TextUtils.isEmpty(mySignupEntity.getCredentials_physician_small()) ? mySignupEntity.getCredentials_coach_small() : mySignupEntity.getCredentials_physician_small();
                                GlideUtil.create().loadNormalPic(this, one_license, iv_one_license);
                            } else {
                                ll_license.setVisibility(View.VISIBLE);
                                ll_double_license.setVisibility(View.VISIBLE);
                                iv_one_license.setVisibility(View.GONE);
                                GlideUtil.create().loadNormalPic(this, mySignupEntity.getCredentials_coach_small(), iv_coach_license);
                                GlideUtil.create().loadNormalPic(this, mySignupEntity.getCredentials_physician_small(), iv_physician_license);
                            }
                        }
                    } else {

                        // The check just below overrides this: the area is hidden when both phone
                        // and signature are empty, and shown otherwise.
                        mRlbottom.setVisibility(View.VISIBLE);
                        ll_license.setVisibility(View.GONE);

                        // Any non-zero id_card_type gets the student-card label; 0 gets the other
                        // certificate label.
                        if (mySignupEntity.getId_card_type() != 0) {   //学生证
                            tv_status_certificate.setText("学生证");
                        } else {
                            tv_status_certificate.setText("学籍证明");
                        }

                        if (TextUtils.isEmpty(mySignupEntity.getPhone()) && TextUtils.isEmpty(mySignupEntity.getSignature())) {
                            mRlbottom.setVisibility(View.GONE);
                        } else {
                            mRlbottom.setVisibility(View.VISIBLE);
                        }

                        // Hiding mEtpersonal here is settled by the signature check that follows,
                        // so the personal text's final visibility depends only on whether the
                        // signature is empty.
                        if (TextUtils.isEmpty(mySignupEntity.getPhone())) {
                            phoneitem.setVisibility(View.GONE);
                        } else {
                            phoneitem.setVisibility(View.VISIBLE);
                            phone.setText(mySignupEntity.getPhone());
                            phone_view_line.setVisibility(View.INVISIBLE);

                            mEtpersonal.setVisibility(View.GONE);
                        }

                        if (TextUtils.isEmpty(mySignupEntity.getSignature())) {
                            mEtpersonal.setVisibility(View.GONE);
                        } else {
                            mEtpersonal.setVisibility(View.VISIBLE);
                            mEtpersonal.setText(mySignupEntity.getSignature());
                            // Without a phone row above it, the personal text gets 17dp margins on
                            // the top and sides and 27dp at the bottom, converted with
                            // DensityUtil.dp2px.
                            if (TextUtils.isEmpty(mySignupEntity.getPhone())) {
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mEtpersonal.getLayoutParams();
                                params.setMargins(DensityUtil.dp2px(this, 17), DensityUtil.dp2px(this, 17), DensityUtil.dp2px(this, 17), DensityUtil.dp2px(this, 27));
                                mEtpersonal.setLayoutParams(params);
                            }
                        }
                        mUniversitiesInfo.setVisibility(View.VISIBLE);
                        mCertificate.setVisibility(View.VISIBLE);
                        schoolitem.setVisibility(View.GONE);
                        colleges.setText(mySignupEntity.getSchool_name());
                        major.setText(mySignupEntity.getMajor_name());
                        // Shows the educational background, a hyphen, the join year and a suffix;
                        // for example, background "B" and year "N" give "B-N级".
                        grade.setText(mySignupEntity.getEducational_background() + "-" + mySignupEntity.getJoin_year() + "级");

                        // Only the exact string "0" gives the "no" label; null, empty or any other
                        // value gives "yes".
                        if (TextUtils.equals(mySignupEntity.getIs_restrictive(), "0")) {
                            tv_part_status.setText("否");
                        } else {
                            tv_part_status.setText("是");
                        }

                        GlideUtil.create().loadNormalPic(this, mySignupEntity.getSchool_credentials_small(), mIvSketch);
                    }


                    // The status string is parsed by StringUtil.parseInt. 0 means pending, 1 means
                    // passed and also shows the check time, and 2 means rejected, showing the
                    // remarks and a re-edit button. Any other value leaves the banner, times and
                    // button unchanged.
                    switch (StringUtil.parseInt(mySignupEntity.getStatus())) {
                        case 0:      //审核中
                            mTvStatus.setBackgroundColor(Color.parseColor("#FCCC01"));
                            mTvStatus.setTextColor(Color.parseColor("#FFFFFF"));
                            mTvStatus.setText("审核中，请耐心等待");

                            regtime.setVisibility(View.VISIBLE);
                            regtime.setText("提交时间：" + mySignupEntity.getCreated_time());
                            audittime.setVisibility(View.GONE);

                            enroll.setText("返回");
                            break;
                        case 1:         //通过界面展示
                            mTvStatus.setBackgroundColor(Color.parseColor("#CCF5E1"));
                            mTvStatus.setTextColor(Color.parseColor("#01CD69"));
                            mTvStatus.setText("审核通过");

                            regtime.setVisibility(View.VISIBLE);
                            regtime.setText("提交时间：" + mySignupEntity.getCreated_time());
                            audittime.setVisibility(View.VISIBLE);
                            audittime.setText("审核时间：" + mySignupEntity.getCheck_time());
                            enroll.setText("返回");
                            break;
                        case 2:          //未通过
                            mTvStatus.setBackgroundColor(Color.parseColor("#FBE7E7"));
                            mTvStatus.setTextColor(Color.parseColor("#D91919"));
                            mTvStatus.setText("审核失败：" + mySignupEntity.getRemarkes());

                            regtime.setVisibility(View.VISIBLE);
                            regtime.setText("提交时间：" + mySignupEntity.getCreated_time());
                            audittime.setVisibility(View.GONE);
                            enroll.setText("重新编辑");
                            break;
                        default:
                            break;
                    }
                    // The title is refreshed after currentSignupType is committed, so it matches
                    // the role just loaded.
                    updataTitleStatus(currentSignupType);

                }
        );
    }

    /**
     * The back view is also wired to finish in initData; either path closes the screen.
     */
    @OnClick({R.id.rtv_enroll, R.id.back,
            R.id.ll_choose_role, R.id.tv_proof})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.rtv_enroll:
                // Compares the raw status string, so only the exact "2" opens the form in edit
                // mode with the loaded record. Any other status, or a record not yet loaded, just
                // closes the screen.
                if (mySignupEntity != null && TextUtils.equals(mySignupEntity.getStatus(), "2")) {
                    //未通过的重新编辑
                    EnrollCoachActivity.start(this, true, currentSignupType, mySignupEntity);
                } else {
                    finish();
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.ll_choose_role:
                // A new popup is built on each tap and marked with the current role's label.
                SelectRolePopWindow mSelectRolePopWindow = new SelectRolePopWindow();
                mSelectRolePopWindow.create(this);
                mSelectRolePopWindow.show(llChooseRole, currentSignupType == 2 ? "队员" : "官员");
                mSelectRolePopWindow.setOnClickCallback(new SelectRolePopWindow.OnClickCallback() {
                    @Override
                    public void onClickType(int type, String typeName) {
                        // Picking the role already shown does nothing. With signType 3, the other
                        // role's record loads in place; for example, on role 2, picking 1 calls
                        // getSignInfo(1), and the screen switches only if that call succeeds.
                        // Otherwise the enrolment form opens for the picked type.
                        if (type != currentSignupType) {

                            if (signType == 3) {
                                getSignInfo(type);
                            } else {
                                EnrollCoachActivity.start(MySignupActivity.this, false, type);
                            }
                        }

                    }
                });
                break;

            case R.id.tv_proof:
                // Opens ShowWebActivity with the fixed arguments false and 18.
                ShowWebActivity.start(this, false, 18);
                break;
        }

    }

    /**
     * Left empty: nothing is injected, and requests go straight through RequestUtil.create() and
     * RequestManager.create().
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
