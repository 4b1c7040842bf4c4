/*
 * Runs a sign-up form for two roles, where role 2 is a player and role 1 an official. initData
 * reads the role and an optional MySignupEntity from the Intent. switchRole then lays out the
 * views for that role and loads that role's draft from Preferences, and setSavedData copies each
 * present field into the views and the m-prefixed state fields. Values come back from dialogs,
 * from the image picker in onActivityResult, and from other screens through MajorEvent. Submission
 * runs checkFrom and then mPresenter.submitSignInfo. Leaving the page or switching role while
 * isNeedSave is true asks whether to keep a draft built by saveDraft.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.FilePathConstant;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.MajorEvent;
import com.dravitro.cufa.di.component.DaggerEnrollCoachComponent;
import com.dravitro.cufa.mvp.contract.EnrollCoachContract;
import com.dravitro.cufa.mvp.model.entity.AcademyEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CheckSignStatusEntity;
import com.dravitro.cufa.mvp.model.entity.MySignupEntity;
import com.dravitro.cufa.mvp.model.entity.SizeChartEntity;
import com.dravitro.cufa.mvp.presenter.EnrollCoachPresenter;
import com.dravitro.cufa.mvp.ui.dialog.ClothingSizeDialog;
import com.dravitro.cufa.mvp.ui.dialog.GradeDialog;
import com.dravitro.cufa.mvp.ui.dialog.HeightDialog;
import com.dravitro.cufa.mvp.ui.dialog.SaveDraftDialog;
import com.dravitro.cufa.mvp.ui.dialog.SelectAddressDialog;
import com.dravitro.cufa.mvp.ui.dialog.SelectBirthdaySexDialog;
import com.dravitro.cufa.mvp.ui.dialog.SelectSexDialog;
import com.dravitro.cufa.mvp.ui.dialog.ShoesSizeDialog;
import com.dravitro.cufa.mvp.ui.dialog.SizeChartDialog;
import com.dravitro.cufa.mvp.ui.dialog.WeightDialog;
import com.dravitro.cufa.mvp.ui.popwindow.SelectRolePopWindow;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.Fire_IDCardVerfifyUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.view.shape.RoundLinearLayout;
import com.dravitro.cufa.view.shape.RoundRelativeLayout;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.dravitro.cufa.view.shape.RoundViewDelegate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 
 * 队员/官员注册报名页面
 * 
 *
 */
public class EnrollCoachActivity extends BaseManagerActivity<EnrollCoachPresenter> implements EnrollCoachContract.View,TextWatcher{
	/**   头像  */
	private static final int HEADIMAGE = 1;
	/**   身份证正面  */
	private static final int IDCARD_FRONT = 2;
	/**   身份证背面  */
	private static final int IDCARD_BACKGROUND = 3;
	/**   证书  */
	private static final int CERTIFICATE = 4;
	/** 教练证 */
	private static final int COACH_CERT = 5;
    /**
     * Container for the loading animation: showLoading animates it and hideLoading restores it
     * through ViewUtil.
     */
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;

	/**  角色：队员/官员  */
	@BindView(R.id.tv_role)
	TextView tvRole;
	/**  角色选择  */
	@BindView(R.id.ll_choose_role)
	LinearLayout llChooseRole;
	/**  返回  */
	@BindView(R.id.back)
	ImageView back;
	/**  顶部标题  */
	@BindView(R.id.tv_title)
	TextView tvTitle;
	/**
	 * Passed to setStatusBarHeight in initData so the header clears the status bar.
	 */
	@BindView(R.id.tv_top)
	TextView tvTop;
	
	/**  头像  */
	@BindView(R.id.img_head)
	ImageView imgHead;
	
	/**  姓名  */
	@BindView(R.id.tt_name_in)
	TextView  ttNameIn;
	/**
	 * The trimmed text is required by checkFrom, counts as content in isNeedSave, and is copied
	 * into drafts.
	 */
	@BindView(R.id.input_name)
	EditText inputName;
	
	/**  身份证号  */
	@BindView(R.id.tt_idnum_in)
	TextView ttIdnumIn;
	/**
	 * This activity is registered as its TextWatcher, and its hint follows id_card_type, which the
	 * address dialog or a draft sets.
	 */
	@BindView(R.id.input_idnum)
	EditText inputIdnum;
	
	/**  身份证图片  */
	@BindView(R.id.tt_idimg_in)
	TextView ttIdimgIn;
	/**
	 * Shows the picked front image; ivIdFrontUpload is the overlay hidden once a picture is set
	 * and shown again by clearnInfo.
	 */
	@BindView(R.id.iv_id_front)
	ImageView ivIdFront;
	@BindView(R.id.iv_id_front_upload)
	ImageView ivIdFrontUpload;
	/**
	 * Back-side counterpart of ivIdFront and ivIdFrontUpload, with the same hide-on-pick and
	 * restore-on-clear behaviour.
	 */
	@BindView(R.id.iv_id_background)
	ImageView ivIdBackground;
	@BindView(R.id.iv_id_background_upload)
	ImageView ivIdBackgroundUpload;
	
	/**  性别  */
	@BindView(R.id.tt_sex_in)
	TextView ttSexIn;
	/**
	 * Shows the chosen sex label; the value that validation and drafts use is mSex, not this text.
	 */
	@BindView(R.id.tv_sex)
	TextView tvSex;
	/**
	 * clearnInfo checks this button, and its checked state decides the 1/0 flag passed to
	 * submitSignInfo, which is separate from mSex.
	 */
	@BindView(R.id.rb_nan)
	RadioButton rbNan;
	@BindView(R.id.rb_nv)
	RadioButton rbNv;
	@BindView(R.id.rg_sex)
	RadioGroup rgSex;
	
	/**  出生日期  */
	@BindView(R.id.tt_age_in)
	TextView ttAgeIn;
	/**
	 * Shows the birthday as built by the birthday dialog callback or restored from a draft.
	 */
	@BindView(R.id.select_birthday)
	TextView selectBirthday;

	/**  身高  */
	@BindView(R.id.tt_height_in)
	TextView ttHeightIn;
	/**
	 * A TextView despite the name; it shows mHeight followed by "cm".
	 */
	@BindView(R.id.input_height)
	TextView inputHeight;

	/**  体重  */
	@BindView(R.id.tt_weight_in)
	TextView ttWeightIn;
	/**
	 * Shows mWeitght followed by "kg".
	 */
	@BindView(R.id.input_weitght)
	TextView inputWeitght;
	@BindView(R.id.tt_type_weight)
	ImageView ttTypeWeight;
	@BindView(R.id.tt_type_height)
	ImageView ttTypeHeight;
	
	/**   民族 */
	@BindView(R.id.tt_ethnic_in)
	TextView ttEthnicIn;
	/**
	 * Shows mNation, which is set by MajorEvent type 1 or by a draft.
	 */
	@BindView(R.id.select_add)
	TextView selectAdd;
	@BindView(R.id.select_ethnic_r)
	ImageView selectEthnicR;
	/**   服装尺码  */
	@BindView(R.id.tt_clothessize_in)
	TextView ttClothessizeIn;
	/**
	 * Shows mClothing, which is set by ClothingSizeDialog or a draft.
	 */
	@BindView(R.id.select_clothessize)
	TextView selectClothessize;
	@BindView(R.id.select_clothessize_r)
	ImageView selectClothessizeR;
	/**  鞋子尺码  */
	@BindView(R.id.tt_shoesssize_in)
	TextView ttShoesssizeIn;
	/**
	 * Shows mShoesSize, which is set by ShoesSizeDialog or a draft.
	 */
	@BindView(R.id.select_shoesssize)
	TextView selectShoesssize;
	@BindView(R.id.select_shoesssize_r)
	ImageView selectShoesssizeR;
	/**  所在地区  */
	@BindView(R.id.select_address)
	TextView selectAddress;
	
	/**  手机号码  */
	@BindView(R.id.tt_part_l)
	TextView ttPartL;
	/**
	 * Required with exactly 11 characters for role 1; for role 2 it may be empty, but a non-empty
	 * value must also have 11 characters.
	 */
	@BindView(R.id.input_phone)
	EditText inputPhone;
	/**  院校  */
	@BindView(R.id.tt_school_in)
	TextView ttSchoolIn;
	/**
	 * Hidden for role 1, so only role 2 fills the signature.
	 */
	@BindView(R.id.rrl_signature)
	RoundRelativeLayout rrlSignature;

	/**   手机号码必填标识    */
	@BindView(R.id.tv_phone_must)
	TextView tvPhoneMust;

	/**   年级   */
	@BindView(R.id.tt_select_grade)
	TextView ttSelectGrade;
	/**
	 * Shows the text "education-year级" once both mEducation and mDefaultYear are set.
	 */
	@BindView(R.id.select_grade)
	TextView selectGrade;
	@BindView(R.id.select_grade_r)
	ImageView selectGradeR;

	/**   专业   */
	@BindView(R.id.tt_select_discipline)
	TextView ttSelectDiscipline;
	/**
	 * Shows majorName, which is set by MajorEvent type 3 or a draft.
	 */
	@BindView(R.id.select_discipline)
	TextView selectDiscipline;
	@BindView(R.id.select_discipline_r)
	ImageView selectDisciplineR;

	/**   个性签名   */
	@BindView(R.id.et_signature)
	EditText etSignature;

	/**   上传证明   */
	@BindView(R.id.tv_uploadcert)
	TextView tvUploadCert;
	/**
	 * For role 1 a tap picks the coach certificate (COACH_CERT) into this view; for role 2 it
	 * holds a sample image and taps do nothing.
	 */
	@BindView(R.id.iv_sketch)
	ImageView ivSketch;
	/**
	 * Target of the CERTIFICATE pick for both roles: role 2 stores certificatePath and role 1
	 * stores doctorCertPath.
	 */
	@BindView(R.id.iv_uploadcert)
	ImageView ivUploadcert;
	/**
	 * Overlay on ivSketch, shown only for role 1 and hidden once a coach certificate image is
	 * loaded.
	 */
	@BindView(R.id.iv_sketch_center)
	ImageView ivSketchCenter;
	/**
	 * Overlay on ivUploadcert, hidden once any certificate image is loaded and shown again by
	 * clearnInfo.
	 */
	@BindView(R.id.iv_uploadcert_center)
	ImageView ivUploadcertCenter;

	/**   提交报名   */
	@BindView(R.id.rtv_enroll)
	RoundTextView rtvEnroll;
	/**
	 * Must be checked before submitting; its listener dims or brightens rtvEnroll to match.
	 */
	@BindView(R.id.cb_notice)
	CheckBox cbNotice;

	/**
	 * Opens the web page with code 18; it is visible only for role 2 with id_card_type 0.
	 */
	@BindView(R.id.tv_proof)
	TextView tvProof;
	/**
	 * Label of the proof row; role and id_card_type choose its text.
	 */
	@BindView(R.id.tv_student_proof)
	TextView tvProofStudent;
	/**
	 * Required marker for role 2 and an optional note for role 1, tinted to match.
	 */
	@BindView(R.id.tv_student_proof_info)
	TextView tvProofStudentInfo;

	@BindView(R.id.rrl_certificate)
	RoundRelativeLayout rrlCertificate;
	/**
	 * School row for role 1; role 2 uses rlSchoolInfo instead, and both open BluelakeActivity.
	 */
	@BindView(R.id.rl_school)
	RelativeLayout rlSchool;
	@BindView(R.id.rl_schoolInfo)
	RoundLinearLayout rlSchoolInfo;
	@BindView(R.id.rl_upload)
	RelativeLayout rlUpload;

	@BindView(R.id.tv_sketch)
	TextView tvSketch;

	@BindView(R.id.view_certtop)
	View viewCerttop;
	@BindView(R.id.ll_certtop)
	LinearLayout llCerttop;

	@BindView(R.id.show_size_chart)
	TextView showSizeChart;

	@BindView(R.id.tt_plsupload)
	TextView ttPlsupload;

	@BindView(R.id.iv_help)
	ImageView ivHelp;

	@BindView(R.id.tt_type_school)
	ImageView ttTypeSchool;
	@BindView(R.id.tt_school_l)
	TextView ttSchoolL;
	/**
	 * Set together with ttSelectSchool whenever a school is chosen or restored, so either row
	 * shows the same name.
	 */
	@BindView(R.id.tv_school_name)
	TextView tvSchoolName;
	@BindView(R.id.tt_select_school)
	TextView ttSelectSchool;
	@BindView(R.id.select_school_r)
	ImageView selectSchoolR;

	/**   角色  */
	private int role = 2;
	/**
	 * Local image path from the picker or a draft; null or empty means no picture, which checkFrom
	 * rejects.
	 */
	private String headPath;
	/**
	 * Front ID image path, required by checkFrom.
	 */
	private String  idCardFrontPath;
	/**
	 * Back ID image path, required by checkFrom.
	 */
	private String  idCardBackPath;
	/**
	 * Role 2 proof image path; role 1 keeps its certificates in doctorCertPath and coachCertPath.
	 */
	private String certificatePath;
	/**
	 * Nation name from MajorEvent type 1; it is saved in drafts but not required by checkFrom.
	 */
	private String mNation;
	/**
	 * Clothing size string; empty means not chosen.
	 */
	private String mClothing;
	/**
	 * Education value from GradeDialog, required for role 2 along with mDefaultYear.
	 */
	private String mEducation;
	/**
	 * School id from MajorEvent type 2, required for both roles.
	 */
	private String schoolId;
	/**  证件类型  */
	private int id_card_type;
	/**
	 * Only read together with schoolId, so clearnInfo leaves it as is.
	 */
	private String schoolName;
	/**
	 * Major id from MajorEvent type 3, required for role 2 only.
	 */
	private String majorId;
	/**
	 * Saved and shown only alongside majorId.
	 */
	private String majorName;
	/**
	 * Parsed from the MajorEvent id; 0 means not chosen.
	 */
	private int nationId;
	/**
	 * Province and mCity are set as a pair by the address dialog, and checks require both.
	 */
	private String mProvince;
	private String mCity;

	/**  传入的报名数据  */
	MySignupEntity mySignupEntity;

	/**
	 * -1 until refreshSignupStatus runs; the role chooser opens only when it is 0.
	 */
	private int signStatus  = -1;

	/**  身高  */
	private int mHeight = 0;
	/**  体重 */
	private int mWeitght  = 0;
	/**  鞋码  */
	private int  mShoesSize = 0;
	/**  性别 */
	private int mSex ;
	/**
	 * Derived from the birthday by calculateAgeWithIdBirthday; it is submitted and saved when
	 * non-zero but never validated.
	 */
	private int mAge ;
	/**  年级  */
	private int  mDefaultYear;

	/**
	 * A "yyyy-MM-dd" string; null means not chosen. isNeedSave and saveDraft test for null, while
	 * checkFrom tests for empty.
	 */
	private String birthday;

	/**
	 * Intent extra keys shared by both start overloads and initData.
	 */
	private static final String ROLE = "signupType";
	private static final String SIGNUPUPDATA = "signupData";
	/**
	 * Created on first use and reused; showSaveDialog replaces its callback on every call so the
	 * current showType is captured.
	 */
	private SaveDraftDialog saveDraftDialog;
	/**
	 * Created on first use; once it holds a list, later taps show it without fetching again.
	 */
	private  SizeChartDialog  sizeChartDialog;
	/**
	 * Set while a city list request is in flight so a tap on the address row does not start a
	 * second one.
	 */
	private boolean isLoadingCities = false;


	/**
	 * Role 2 is a player and 1 an official. When isFinish is true the caller is finished, so the
	 * context must then be an Activity.
	 */
	public static void start(Context context, boolean isFinish,int role) {
		// The role travels as an int extra; initData falls back to 1 when it is absent.
		Intent intent = new Intent(context, EnrollCoachActivity.class);
		intent.putExtra(ROLE,role);
		context.startActivity(intent);
		if(isFinish){
			((Activity)context).finish();
		}
	}

	/**
	 * The entity must be Serializable because initData reads it with getSerializableExtra; its
	 * fields are applied after the role's draft.
	 */
	public static void start(Context context, boolean isFinish,int role, MySignupEntity mySignupEntity) {
		Intent intent = new Intent(context, EnrollCoachActivity.class);
		intent.putExtra(ROLE,role);
		intent.putExtra(SIGNUPUPDATA,mySignupEntity);
		context.startActivity(intent);
		if(isFinish){
			((Activity)context).finish();
		}
	}

	/**
	 * 根据用户的出生日期与当前时间的时间戳
	 * 计算年龄
	 * @param birthDate 出生日期
	 * @param currentTimestamp 当前时间的时间戳
	 * @return
	 */
	public static int  calculateAgeWithIdBirthday(String birthDate, long currentTimestamp) {
		// The pattern must match the string built in the birthday dialog callback, which zero-pads
		// month and day for this reason.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date birthDay = null;
		try {
			birthDay = sdf.parse(birthDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar currentCal = Calendar.getInstance();
		currentCal.setTimeInMillis(currentTimestamp);
		int currentYear = currentCal.get(Calendar.YEAR);
		int currentMonth = currentCal.get(Calendar.MONTH);
		int currentDay = currentCal.get(Calendar.DAY_OF_MONTH);

		// Both months come from Calendar.MONTH, so they share its zero-based numbering and compare
		// directly.
		Calendar birthCal = Calendar.getInstance();
		birthCal.setTime(birthDay);
		int birthYear = birthCal.get(Calendar.YEAR);
		int birthMonth = birthCal.get(Calendar.MONTH);
		int birthDayOfMonth = birthCal.get(Calendar.DAY_OF_MONTH);

		// Start from the year difference and subtract one if this year's birthday has not come
		// yet. With a 24-year gap, birth month 4 day 20 and current month 4 day 19, the equal
		// months lead to the day test, and 19 < 20 gives 23.
		int age = currentYear - birthYear;

		if (currentMonth <= birthMonth) {
			if (currentMonth == birthMonth) {
				if (currentDay < birthDayOfMonth) {
					age--;
				}
			} else {
				age--;
			}
		}
		return age;
	}

	/**
	 * 设置输入框最大长度，替换已有的长度限制
	 */
	private static void setMaxLength(EditText editText, int maxLength) {
		// Keeps any other filters and swaps only the length limit.
		InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
		InputFilter[] filters = editText.getFilters();
		if (filters != null) {
			// The first LengthFilter found is overwritten in place and the array is set back at
			// once, so a later LengthFilter would be left unchanged.
			for (int i = 0; i < filters.length; i++) {
				if (filters[i] instanceof InputFilter.LengthFilter) {
					filters[i] = lengthFilter;
					editText.setFilters(filters);
					return;
				}
			}
			// No LengthFilter was present, so the filters are copied into an array one longer with
			// the new filter last.
			InputFilter[] newFilters = new InputFilter[filters.length + 1];
			System.arraycopy(filters, 0, newFilters, 0, filters.length);
			newFilters[filters.length] = lengthFilter;
			editText.setFilters(newFilters);
		} else {
			editText.setFilters(new InputFilter[]{lengthFilter});
		}
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Builds the Dagger component with this view and injects mPresenter, which the other
		// methods null-check before use.
		DaggerEnrollCoachComponent.builder()
				.appComponent(appComponent)
				.view(this)
				.build().inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_enroll_coach;
	}
	
	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// Status bar setup comes first so tvTop can be sized to the status bar height.
		setStatusBar(false);
		setStatusBarHeight(tvTop);

		Intent intent = getIntent();
		// Overrides the field default of 2, so an Intent without the extra opens as role 1.
		role = intent.getIntExtra(ROLE,1);
		mySignupEntity = (MySignupEntity) intent.getSerializableExtra(SIGNUPUPDATA);

		setAgreement();
		// switchRole loads the role's stored draft first; the entity passed in is applied after
		// it, and setSavedData writes only present fields, so the entity's values win where both
		// have one.
		switchRole();
		if(mySignupEntity != null){
			setSavedData(mySignupEntity);
		}
		// The watcher is added after the prefill, so restoring an ID number here does not trigger
		// its validation toast.
		inputIdnum.addTextChangedListener(this);

		cbNotice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				// Full colour when checked; "#88FCCC01" is the same RGB with alpha 0x88, so the
				// submit button looks dimmed while unchecked.
				RoundViewDelegate delegate = rtvEnroll.getDelegate();
				if(b) {
					delegate.setBackgroundColor(Color.parseColor("#FCCC01"));
				}else {
					delegate.setBackgroundColor(Color.parseColor("#88FCCC01"));
				}
			}
		});
		if(mPresenter != null) {
			// The flag is raised before the request and cleared in citySuccess.
			isLoadingCities = true;
			mPresenter.checkSignStatus();
			mPresenter.getCitysList();
		}
	}

	/**
	 * 初始化不同角色显示
	 */
	private void switchRole(){
		TextUtil.setText(tvTitle,role ==2?"队员注册":"官员注册");
		TextUtil.setText(tvRole,role ==2?"队员":"官员");

		// Role 2 shows the school, grade and major block; role 1 shows only a school row.
		rlSchoolInfo.setVisibility(role ==2?View.VISIBLE:View.GONE);
		rlSchool.setVisibility(role ==1?View.VISIBLE:View.GONE);
		tvProof.setVisibility(role ==2?View.VISIBLE:View.GONE);
		ivHelp.setVisibility(role ==2?View.VISIBLE:View.GONE);

		/** 官员  */
		ivSketchCenter.setVisibility(role ==1?View.VISIBLE:View.GONE);

		TextUtil.setText(tvProofStudent,role ==2?"学籍证明":"资格证书");
		TextUtil.setText(tvProofStudentInfo,role ==2?"*":"（如有相关证件请上传）");
		/** 队员必填 官员选填  */
		tvProofStudentInfo.setTextColor(Color.parseColor(role == 2?"#E13737":"#BEBEC0"));
		TextUtil.setText(tvSketch,role ==2?"示意图":"教练资格证上传");
		TextUtil.setText(tvUploadCert,role ==2?"请上传":"医师资格证上传");

		ivSketch.setImageResource(role ==2?R.drawable.img_sketch:R.drawable.img_coach);
		ivUploadcert.setImageResource(role ==2?R.drawable.img_sketch:R.drawable.img_doctor);

		/** 手机号码必填、选填  */
		tvPhoneMust.setVisibility(role == 1?View.VISIBLE:View.GONE);

		//官员没有个性签名
		rrlSignature.setVisibility(role == 2?View.VISIBLE:View.GONE);
		// Loads the draft saved for the current role; missing fields leave the current values,
		// which are blank after clearnInfo.
		if(role ==2){
			MySignupEntity  draft =  Preferences.getStudentDraft();
			if(draft != null){
				setSavedData(draft);
			}
		}else {
			MySignupEntity  draft =  Preferences.getCoachDraft();
			if(draft != null){
				setSavedData(draft);
			}
		}
	}

	/**
	 * 切换角色时清除数据
	 */
	private  void clearnInfo(){
		// Called before switchRole when the role changes, so the new role's draft loads onto a
		// blank form; views return to placeholders and state fields to null or 0.
		imgHead.setImageResource(R.drawable.avatar);

		ivIdFront.setImageResource(R.drawable.img_idplanceholder_front);
		ivIdFrontUpload.setVisibility(View.VISIBLE);
		ivIdBackground.setImageResource(R.drawable.img_idplanceholder_background);
		ivIdBackgroundUpload.setVisibility(View.VISIBLE);

		ivUploadcert.setImageResource(R.drawable.img_sketch);
		ivUploadcertCenter.setVisibility(View.VISIBLE);

		/**  清除文字  */
		inputName.setText("");
		inputPhone.setText("");
		inputIdnum.setText("");
		// Matches id_card_type being reset to 0 below.
		inputIdnum.setHint(" 18位");
		tvSex.setText("请选择");
		tvSex.setTextColor(Color.parseColor("#BEBEC0"));

		selectBirthday.setText("请选择");
		selectBirthday.setTextColor(Color.parseColor("#BEBEC0"));


		inputHeight.setText("请选择");
		inputHeight.setTextColor(Color.parseColor("#BEBEC0"));

		inputWeitght.setText("请选择");
		inputWeitght.setTextColor(Color.parseColor("#BEBEC0"));

		selectAdd.setText("请选择");
		selectAdd.setTextColor(Color.parseColor("#BEBEC0"));

		selectClothessize.setText("请选择");
		selectClothessize.setTextColor(Color.parseColor("#BEBEC0"));

		selectShoesssize.setText("请选择");
		selectShoesssize.setTextColor(Color.parseColor("#BEBEC0"));

		ttSelectSchool.setText("请选择");
		ttSelectSchool.setTextColor(Color.parseColor("#BEBEC0"));
		tvSchoolName.setText("请选择");
		tvSchoolName.setTextColor(Color.parseColor("#BEBEC0"));

		selectDiscipline.setText("请选择");
		selectDiscipline.setTextColor(Color.parseColor("#BEBEC0"));

		selectGrade.setText("请选择");
		selectGrade.setTextColor(Color.parseColor("#BEBEC0"));

		/** 性别,默认选男  */
		rbNan.setChecked(true);
		etSignature.setText("");
		selectAddress.setText("请选择");
		selectAddress.setTextColor(Color.parseColor("#BEBEC0"));

		/** 清除path  */
		headPath =  null;
		idCardFrontPath =  null;
		idCardBackPath =  null;
		certificatePath =  null;
		mClothing =  null;
		mEducation =  null;
		schoolId =  null;
		majorId =  null;
		mNation =  null;
		birthday =  null;

		coachCertPath = null;
		doctorCertPath = null;
		mProvince = null;
		mCity = null;

		/**  清除数字数据：身高、体重、鞋码、民族、性别、证件类型、年龄、年级  */
		mHeight =  0;
		mWeitght = 0;
		mShoesSize =  0;
		nationId = 0;
		mSex = 0;
		id_card_type = 0;
		mAge = 0;
		mDefaultYear = 0;

		// At both call sites role already holds the new value, so setCertHeight sizes the
		// certificate views for it.
		ivSketch.setImageResource(R.drawable.img_sketch);

		tvProof.setVisibility(View.VISIBLE);
		ivHelp.setVisibility(View.VISIBLE);
		setCertHeight(ivSketch);
		setCertHeight(ivUploadcert);

		// Unchecking fires the listener set in initData, which dims the submit button again.
		cbNotice.setChecked(false);

	}

	/**
	 * 检查表单输入项是否符合
	 *
	 * @return
	 */
	private boolean checkFrom() {
		// Checks run in on-screen order and stop at the first failure, so only one toast is shown
		// per tap.
		if (TextUtils.isEmpty(headPath)) {
			ToastUtil.create().showToast("请上传头像");
			return false;
		}
		if (TextUtils.isEmpty(inputName.getText().toString().trim())) {
			ToastUtil.create().showToast("请填写姓名");
			return false;
		}
		if (TextUtils.isEmpty(mProvince)||TextUtils.isEmpty(mCity)) {
			ToastUtil.create().showToast("请填写籍贯");
			return false;
		}

		String idcard = inputIdnum.getText().toString().trim();
		// Type 0 numbers must pass Fire_IDCardVerfifyUtil.validate_effective; other types only
		// need to be non-empty.
		if(id_card_type == 0){
			if (TextUtils.isEmpty(idcard)) {
				ToastUtil.create().showToast("请填写身份证号");
				return false;
			}

			if (!Fire_IDCardVerfifyUtil.validate_effective(idcard)) {
				ToastUtil.create().showToast("身份证格式错误");
				return false;
			}
		}else {
			if (TextUtils.isEmpty(idcard)) {
				ToastUtil.create().showToast("请填写身份证号");
				return false;
			}
		}

		if (TextUtils.isEmpty(idCardFrontPath)) {
			ToastUtil.create().showToast("请上传身份证正面照片");
			return false;
		}
		if (TextUtils.isEmpty(idCardBackPath)) {
			ToastUtil.create().showToast("请上传身份证背面照片");
			return false;
		}


		// 0 means unchosen; the sex dialog stores position + 1, giving 1 or 2.
		if (mSex == 0) {
			ToastUtil.create().showToast("请填写性别");
			return false;
		}

		if (TextUtils.isEmpty(birthday)) {
			ToastUtil.create().showToast("请填写生日");
			return false;
		}

		if (mHeight ==0) {
			ToastUtil.create().showToast("请填写身高");
			return false;
		}

		if (mWeitght ==0) {
			ToastUtil.create().showToast("请填写体重");
			return false;
		}

		if (TextUtils.isEmpty(mClothing)) {
			ToastUtil.create().showToast("请填写衣服尺码");
			return false;
		}

		if (mShoesSize ==0) {
			ToastUtil.create().showToast("请填写鞋子尺码");
			return false;
		}

		// Read once here and used by both role branches below.
		String mPhone = inputPhone.getText().toString().trim();

		if (TextUtils.isEmpty(schoolId)) {
			ToastUtil.create().showToast("请填写院校名称");
			return false;
		}

		// Role 2 also needs grade, education, a proof image and a major. The toast for a missing
		// proof depends on id_card_type.
		if (role == 2) {
			if (mDefaultYear ==0) {
				ToastUtil.create().showToast("请填写年级");
				return false;
			}

			if (TextUtils.isEmpty(mEducation)) {
				ToastUtil.create().showToast("请填写年级");
				return false;
			}

			if (TextUtils.isEmpty(certificatePath)) {
				if(id_card_type == 0){
					ToastUtil.create().showToast("请上传学籍证明");
				}else {
					ToastUtil.create().showToast("请上传学生证");
				}
				return false;
			}

			if (TextUtils.isEmpty(majorId)) {
				ToastUtil.create().showToast("请填写专业");
				return false;
			}

			// An empty phone passes for role 2; a non-empty one must have exactly 11 characters.
			if (!TextUtils.isEmpty(mPhone)) {
				if (mPhone.length() != 11 && mPhone.length() != 0) {
					ToastUtil.create().showToast("请输入正确的手机号码");
					return false;
				}
			}

		} else {
			// Role 1 must give a phone; only the length is checked, not the characters.
			if (TextUtils.isEmpty(mPhone)) {
				ToastUtil.create().showToast("请填写手机号码");
				return false;
			}

			if (mPhone.length() != 11) {
				ToastUtil.create().showToast("请输入正确的手机号码");
				return false;
			}
		}
		
		return true;
	}

	/**
	 * Returns true as soon as any field holds user input; back navigation and role switching use
	 * it to decide whether to ask about a draft.
	 */
	private boolean isNeedSave(){
		if (!TextUtils.isEmpty(headPath)) {
			return true;
		}
		// Region counts only when both province and city are set, as they are assigned together.
		if(!TextUtils.isEmpty(mProvince) && !TextUtils.isEmpty(mCity)){
			return true;
		}
		if(!TextUtils.isEmpty(inputName.getText().toString().trim())){
			return true;
		}
		String idcard = inputIdnum.getText().toString().trim();
		// A type 0 number counts only once it is valid, so a half-typed number alone does not
		// trigger the prompt.
		if(id_card_type == 0){
			if (Fire_IDCardVerfifyUtil.validate_effective(idcard)){
				return true;
			}
		}else {
			if(!TextUtils.isEmpty(idcard)){
				return true;
			}
		}
		if (birthday != null){
			return true;
		}
		if(!TextUtils.isEmpty(idCardFrontPath)){
			return true;
		}
		if(mSex != 0){
			return true;
		}
		// A non-zero type comes only from choosing an address or a draft, so it counts as input by
		// itself.
		if (id_card_type != 0){
			return true;
		}

		if(!TextUtils.isEmpty(idCardBackPath)){
			return true;
		}

		if(mHeight != 0){
			return true;
		}

		if(mWeitght != 0){
			return true;
		}

		if(mShoesSize != 0){
			return true;
		}

		if(!TextUtils.isEmpty(mClothing)){
			return true;
		}

		if(!TextUtils.isEmpty(inputPhone.getText().toString().trim())){
			return true;
		}

		if(!TextUtils.isEmpty(schoolId)){
			return true;
		}

		if(!TextUtils.isEmpty(etSignature.getText().toString().trim())){
			return true;
		}

		if(nationId != 0){
			return true;
		}

		if(!TextUtils.isEmpty(mNation)){
			return true;
		}

		// Certificate paths count only for the role that uses them.
		if(role == 2 ){
			if(!TextUtils.isEmpty(certificatePath)){
				return true;
			}
			if(!TextUtils.isEmpty(majorId)){
				return true;
			}
		}else {
			if(!TextUtils.isEmpty(doctorCertPath)){
				return true;
			}
			if(!TextUtils.isEmpty(coachCertPath)){
				return true;
			}
		}
		return false;
	}

	/**
	 * Builds a draft with only the filled fields set; unset fields keep the entity's defaults,
	 * which setSavedData skips on restore.
	 */
	private MySignupEntity saveDraft(){
		MySignupEntity saveDraftEntity = new MySignupEntity();
		if (!TextUtils.isEmpty(headPath)) {
			saveDraftEntity.setHead_portrait(headPath);
		}

		String name = inputName.getText().toString().trim();
		if(!TextUtils.isEmpty(name)){
			saveDraftEntity.setName(name);
		}

		if(!TextUtils.isEmpty(mProvince) && !TextUtils.isEmpty(mCity)){
			saveDraftEntity.setProvince(mProvince);
			saveDraftEntity.setCity(mCity);
		}

		// For type 0 the number is stored only when it passes validation.
		String idcard = inputIdnum.getText().toString().trim();
		if(id_card_type == 0){
			if (Fire_IDCardVerfifyUtil.validate_effective(idcard)){
				saveDraftEntity.setId_card(idcard);
			}
		}else {
			saveDraftEntity.setId_card_type(id_card_type);
		}

		int sex = mSex;
		if(sex != 0){
			saveDraftEntity.setSex(sex);
		}

		// Numbers are stored as strings and parsed back in setSavedData; a parse failure there
		// resets the value to 0.
		if(mAge != 0){
			saveDraftEntity.setAge( mAge+"");
		}

		if (birthday != null){
			saveDraftEntity.setBirthday(birthday);
		}

		if(mDefaultYear != 0){
			saveDraftEntity.setJoin_year( mDefaultYear+"");
		}

		if(!TextUtils.isEmpty(mEducation)){
			saveDraftEntity.setEducational_background(mEducation);
		}

		if(!TextUtils.isEmpty(idCardFrontPath)){
			saveDraftEntity.setIdentity_card_frontways(idCardFrontPath);
		}

		if(!TextUtils.isEmpty(idCardBackPath)){
			saveDraftEntity.setIdentity_card_negative(idCardBackPath);
		}

		if(mHeight != 0){
			saveDraftEntity.setHeight(mHeight+"");
		}

		if(mWeitght != 0){
			saveDraftEntity.setWeight(mWeitght+"");
		}

		if(mShoesSize != 0){
			saveDraftEntity.setShoes_size(mShoesSize+"");
		}

		if(id_card_type != 0){
			saveDraftEntity.setId_card_type(id_card_type);
		}

		if(!TextUtils.isEmpty(mClothing)){
			saveDraftEntity.setClothes_size(mClothing);
		}

		String signature = etSignature.getText().toString().trim();
		if(!TextUtils.isEmpty(signature)){
			saveDraftEntity.setSignature(signature);
		}

		String phone = inputPhone.getText().toString().trim();
		if(!TextUtils.isEmpty(phone)){
			saveDraftEntity.setPhone(phone);
		}

		// The name is stored with the id so the restored form can show it without another lookup.
		if(!TextUtils.isEmpty(schoolId)){
			saveDraftEntity.setSchool_id(schoolId);
			saveDraftEntity.setSchool_name(schoolName);
		}

		if(nationId != 0){
			saveDraftEntity.setNation_id(nationId);
		}

		if(!TextUtils.isEmpty(mNation)){
			saveDraftEntity.setNation(mNation);
		}

		// Only the current role's certificates go into the draft, matching the separate student
		// and coach drafts in Preferences.
		if(role == 2){
			if(!TextUtils.isEmpty(certificatePath)){
				saveDraftEntity.setSchool_credentials(certificatePath);
			}
			if(!TextUtils.isEmpty(majorId)){
				saveDraftEntity.setMajor_id(majorId);
				saveDraftEntity.setMajor_name(majorName);
			}
		}else {
			if(!TextUtils.isEmpty(coachCertPath)){
				saveDraftEntity.setCredentials_coach(coachCertPath);
			}
			if(!TextUtils.isEmpty(doctorCertPath)){
				saveDraftEntity.setCredentials_physician(doctorCertPath);
			}
		}
		return saveDraftEntity;
	}

	/**
	 * Each non-empty field in the draft overwrites matching state and view; absent fields leave
	 * the current form unchanged.
	 */
	private void setSavedData(MySignupEntity draft){
		if(!TextUtils.isEmpty(draft.getProvince()) && !TextUtils.isEmpty(draft.getCity())){
			mProvince = draft.getProvince();
			mCity = draft.getCity();
			selectAddress.setText(mProvince+"-"+mCity);
			selectAddress.setTextColor(Color.parseColor("#121212"));
		}
		// Only a non-zero type is applied; each hint matches the one the address dialog sets for
		// the same type.
		if(draft.getId_card_type() != 0){
			id_card_type = draft.getId_card_type();
			switch (id_card_type){
				case 0:
					break;
				case 1:
					inputIdnum.setHint(" 最多8位（无需输入查验码)");
					break;
				case 2:
					inputIdnum.setHint(" 最多7位（无需输入查验码)");
					break;
				case 3:
					inputIdnum.setHint(" 最多10位");
					break;
			}

			// Role 2 with a non-zero type uses the student card images and labels and hides the
			// proof link.
			if(role ==2){
				ivSketch.setImageResource(R.drawable.img_student_card);
				ivUploadcert.setImageResource(R.drawable.img_student_card);

				tvProof.setVisibility(View.GONE);
				ivHelp.setVisibility(View.GONE);
				tvProofStudent.setText("学生证");
				tvUploadCert.setText("请上传学生证");
			}
		}

		// Role 1 hides the proof link, then restores its coach and doctor certificate images and
		// hides their overlays.
		if(role == 1){
			tvProof.setVisibility(View.GONE);
			ivHelp.setVisibility(View.GONE);
			/** 教练资格证  */
			if(!TextUtils.isEmpty(draft.getCredentials_coach())){
				coachCertPath = draft.getCredentials_coach();
				GlideUtil.create().loadNormalPic(this, coachCertPath, ivSketch);
				ivSketchCenter.setVisibility(View.GONE);

			}
			/** 医师资格证  */
			if(!TextUtils.isEmpty(draft.getCredentials_physician())){
				doctorCertPath = draft.getCredentials_physician();
				GlideUtil.create().loadNormalPic(this, doctorCertPath, ivUploadcert);
				ivUploadcertCenter.setVisibility(View.GONE);
			}
		}
		if(!TextUtils.isEmpty(draft.getHead_portrait())){
			headPath = draft.getHead_portrait();
			GlideUtil.create().loadNormalPic(this, headPath, imgHead);
		}
		if(!TextUtils.isEmpty(draft.getName())){
			inputName.setText(draft.getName());
		}
		if(!TextUtils.isEmpty(draft.getId_card())){
			inputIdnum.setText(draft.getId_card());
		}
		// An age that fails to parse falls back to 0, the "not set" value.
		if(!TextUtils.isEmpty(draft.getAge())){
			try {
				mAge = StringUtil.parseInt(draft.getAge());
			}catch (Exception e){
				mAge = 0 ;
			}
		}
		if(draft.getBirthday() != null){
			birthday = draft.getBirthday();
			selectBirthday.setText(birthday);
			selectBirthday.setTextColor(Color.parseColor("#121212"));
		}
		if(!TextUtils.isEmpty(draft.getEducational_background())){
			mEducation = draft.getEducational_background();
		}
		if(!TextUtils.isEmpty(draft.getJoin_year())){
			try {
				mDefaultYear = StringUtil.parseInt(draft.getJoin_year());
			}catch (Exception e){
				mDefaultYear = 0 ;
			}

			// The grade label is shown only when education and a non-zero year are both known.
			if(mEducation != null && mDefaultYear != 0){
				TextUtil.setText(selectGrade,mEducation+"-"+mDefaultYear+ "级");
				selectGrade.setTextColor(Color.parseColor("#121212"));
			}
		}
		if(draft.getSex() != 0){
			mSex = draft.getSex();
			// 1 shows the first label; any other non-zero value shows the second.
			tvSex.setText(mSex == 1 ? "男":"女");
			tvSex.setTextColor(Color.parseColor("#121212"));
		}

		/** 身份证正面  */
		if(!TextUtils.isEmpty(draft.getIdentity_card_frontways())){
			idCardFrontPath = draft.getIdentity_card_frontways();
			GlideUtil.create().loadNormalPic(this, idCardFrontPath, ivIdFront);
			ivIdFrontUpload.setVisibility(View.GONE);
		}
		/** 身份证反面  */
		if(!TextUtils.isEmpty(draft.getIdentity_card_negative())){
			idCardBackPath = draft.getIdentity_card_negative();
			GlideUtil.create().loadNormalPic(this, idCardBackPath, ivIdBackground);
			ivIdBackgroundUpload.setVisibility(View.GONE);
		}
		/** 身高  */
		String  height = draft.getHeight();
		// A missing height, weight or shoe size keeps the current value; a non-numeric one falls
		// back to 0, which the form treats as not chosen. Integer.parseInt also throws NumberFormatException on null, so the
		// catch covers absent fields.
		try {
			if(!TextUtils.isEmpty(height)) {
				mHeight = StringUtil.parseInt(height);
			}
		}catch (Exception e){
			mHeight = 0 ;
		}
		if( mHeight !=0){
			inputHeight.setText(mHeight+"cm");
			inputHeight.setTextColor(Color.parseColor("#121212"));
		}
		/** 体重  */
		String  weight = draft.getWeight();
		try {
			if(!TextUtils.isEmpty(weight)) {
				mWeitght = Integer.parseInt(weight);
			}
		}catch (Exception e){
			mWeitght = 0 ;
		}
		if(mWeitght !=0){
			inputWeitght.setText(mWeitght+"kg");
			inputWeitght.setTextColor(Color.parseColor("#121212"));
		}
		/** 鞋码  */
		String  shoessize = draft.getShoes_size();
		try {
			if(!TextUtils.isEmpty(shoessize)) {
				mShoesSize = Integer.parseInt(shoessize);
			}
		}catch (Exception e){
			mShoesSize = 0 ;
		}
		if(mShoesSize !=0){
			selectShoesssize.setText(""+mShoesSize);
			selectShoesssize.setTextColor(Color.parseColor("#121212"));
		}
		/** 衣服尺码  */
		if(!TextUtils.isEmpty(draft.getClothes_size())){
			mClothing = draft.getClothes_size();
			selectClothessize.setText(mClothing);
			selectClothessize.setTextColor(Color.parseColor("#121212"));
		}
		if(!TextUtils.isEmpty(draft.getPhone())){
			inputPhone.setText(draft.getPhone());
		}

		// Role 2 restores its proof image, school and major; role 1 restores only the school, as
		// its certificates were handled above.
		if(role ==2) {
			/** 学生证  */
			if (!TextUtils.isEmpty(draft.getSchool_credentials())) {
				certificatePath = draft.getSchool_credentials();
				GlideUtil.create().loadNormalPic(this, certificatePath, ivUploadcert);
				ivUploadcertCenter.setVisibility(View.GONE);
			}
			/** 高校  */
			if (!TextUtils.isEmpty(draft.getSchool_id())) {
				schoolId = draft.getSchool_id();
				schoolName = draft.getSchool_name();
				ttSelectSchool.setText(schoolName);
				tvSchoolName.setText(schoolName);

				ttSelectSchool.setTextColor(Color.parseColor("#121212"));
				tvSchoolName.setTextColor(Color.parseColor("#121212"));
			}
			/** 专业  */
			if (!TextUtils.isEmpty(draft.getMajor_id())) {
				majorId = draft.getMajor_id();
				majorName = draft.getMajor_name();
				selectDiscipline.setText(majorName);
				selectDiscipline.setTextColor(Color.parseColor("#121212"));
			}
		}else if(role == 1){
			/** 高校  */
			if (!TextUtils.isEmpty(draft.getSchool_id())) {
				schoolId = draft.getSchool_id();
				schoolName = draft.getSchool_name();
				ttSelectSchool.setText(schoolName);
				tvSchoolName.setText(schoolName);

				ttSelectSchool.setTextColor(Color.parseColor("#121212"));
				tvSchoolName.setTextColor(Color.parseColor("#121212"));
			}
		}

		/** 民族   */
		if(!TextUtils.isEmpty(draft.getNation())){
			mNation = draft.getNation();
			nationId = draft.getNation_id();
			selectAdd.setText(mNation);
			selectAdd.setTextColor(Color.parseColor("#121212"));
		}
		/** 个性签名  */
		if(!TextUtils.isEmpty(draft.getSignature())){
			etSignature.setText(draft.getSignature());
		}
		// Heights depend on role and id_card_type, so they are recomputed after both are final.
		setCertHeight(ivSketch);
		setCertHeight(ivUploadcert);
	}

	public  void setAgreement(){
		/**
		 * 让别人无法利用系统控件选择，并复制它们
		 */
		cbNotice.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				//拦截事件,禁止长按事件弹出复制粘贴
				return true;
			}
		});
		// 去除链接点击时的背景色
		cbNotice.setHighlightColor(getResources().getColor(android.R.color.transparent));

		// The plain prefix is set first and the span is appended, so only the title is clickable.
		cbNotice.setText("我已阅读");
		cbNotice.append(buildAgreement("《CUFA注册报名须知》"));
		// 使链接可点击
		cbNotice.setMovementMethod(LinkMovementMethod.getInstance());
	}

	private  SpannableString buildAgreement(String text) {
		SpannableString protocol = new SpannableString(text);
		// The span covers the whole title. A tap opens the web page with code 19 unless ClickUtil
		// reports a fast repeat for that view id.
		protocol.setSpan(new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				if(!ClickUtil.isFastClick(widget.getId())) {
					ShowWebActivity.start(EnrollCoachActivity.this, false,19);
				}
			}
			@Override
			public void updateDrawState(TextPaint ds) {
				// 去除点击事件的下划线
				ds.setColor(Color.parseColor("#A5A5A5"));
				ds.setUnderlineText(false);
			}
		}, 0, protocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return protocol;
	}

	@OnClick({R.id.back, R.id.tv_proof, R.id.img_head,R.id.iv_id_front,R.id.iv_id_front_upload,
			R.id.iv_id_background,R.id.iv_id_background_upload,R.id.iv_uploadcert,R.id.iv_uploadcert_center,R.id.tv_sex,
			R.id.iv_sketch,R.id.iv_sketch_center,R.id.ll_choose_role,R.id.select_clothessize,
			R.id.rl_school_stu,R.id.select_address,R.id.rl_school,R.id.rl_height,R.id.rl_discipline,
			R.id.rl_weight,R.id.rl_ethnic,R.id.rl_grade,R.id.rtv_enroll,R.id.show_size_chart,R.id.rl_shoessize,R.id.rl_sex})
	public void onClick(View view) {
		// Drops a repeated tap on the same view that ClickUtil treats as too fast, so dialogs and
		// screens are not opened twice.
		if (ClickUtil.isFastClick(view.getId())) {
			return;
		}
		switch (view.getId()) {
			case R.id.back:
				// The back button and the system back key take the same path: prompt when
				// isNeedSave is true, otherwise finish.
				if(isNeedSave()) {
					showSaveDialog(-1);
				}else {
					finish();
				}
				break;

			case R.id.tv_proof:
				ShowWebActivity.start(EnrollCoachActivity.this, false,18);
				break;

			case R.id.img_head:
				goToSelectPic(HEADIMAGE);
				break;

			case R.id.iv_id_front:
			case R.id.iv_id_front_upload:
				goToSelectPic(IDCARD_FRONT);
				break;

			case R.id.iv_id_background:
			case R.id.iv_id_background_upload:
				goToSelectPic(IDCARD_BACKGROUND);
				break;

			case R.id.iv_uploadcert:
			case R.id.iv_uploadcert_center:
				/** 队员上传学籍证明或学生证，官员上传医师资格证  */
				goToSelectPic(CERTIFICATE);
				break;

			case R.id.iv_sketch:
			case R.id.iv_sketch_center:
				/** 官员上传教练资格证 */
				if(role ==1){
					goToSelectPic(COACH_CERT);
				}
				break;

			case R.id.ll_choose_role:
				/** signStatus 为 0 时才可以切换角色  */
				if(signStatus ==0){
					showSelectRolePopwindow();
				}
				break;

			case R.id.tv_sex:
				// Dialog position 0 stores mSex 1 and position 1 stores mSex 2.
				SelectSexDialog  dialog = new SelectSexDialog(this);
				dialog.setOnClickCallback(new BaseDialog.OnClickCallback() {
					@Override
					public void onClickType(int position) {
						switch (position){
							case 0:
								tvSex.setText("男");
								tvSex.setTextColor(Color.parseColor("#121212"));
								break;
							case 1:
								tvSex.setText("女");
								tvSex.setTextColor(Color.parseColor("#121212"));
								break;
						}
						mSex = position+1;
					}
				});
				dialog.show();
				break;


			// Both school rows open the same screen; the choice is applied when MajorEvent type 2
			// arrives.
			case R.id.rl_school:
				/** 官员选择学校  */
				BluelakeActivity.start(EnrollCoachActivity.this, false);
				break;

			case R.id.rl_school_stu:
				/** 队员选择学校  */
				BluelakeActivity.start(EnrollCoachActivity.this, false);
				break;

			// MajorEvent type 1 is what fills mNation and nationId after this screen.
			case R.id.rl_ethnic:
					CufaNationActivity.start(EnrollCoachActivity.this,false);
				break;

			// MajorEvent type 3 is what fills majorId and majorName after this screen.
			case R.id.rl_discipline:
					CufaMajorActivity.start(EnrollCoachActivity.this,false);
				break;

			case R.id.rl_height:
				// Before a height is chosen the dialog opens at 160 when mSex is 2 and at 172
				// otherwise, including when sex is unset.
				int height = mHeight;
				/** 没有选择时 默认显示身高  */
				if(mHeight ==0){
					if(mSex ==2){
						height =160;
					}else {
						height =172;
					}
				}
				HeightDialog  heightDialog = new HeightDialog(this,height);
				heightDialog.setOnDataSelectedListener(new HeightDialog.OnDataSelectedListener() {
					@Override
					public void onDaselected(int width) {
						TextUtil.setText(inputHeight,width+"cm");
						inputHeight.setTextColor(Color.parseColor("#121212"));
						mHeight = width;
					}
				});
				heightDialog.show();
				break;

			case R.id.rl_weight:
				// Same fallback as height: 52 when mSex is 2, otherwise 65.
				int weight = mWeitght;
				/** 没有选择时 默认显示体重  */
				if(mWeitght ==0){
					if(mSex ==2){
						weight =52;
					}else {
						weight =65;
					}
				}
				WeightDialog  weightDialog = new WeightDialog(this,weight);
				weightDialog.setOnDataSelectedListener(new WeightDialog.OnDataSelectedListener() {
					@Override
					public void onDaselected(int width) {
						TextUtil.setText(inputWeitght,width+"kg");
						inputWeitght.setTextColor(Color.parseColor("#121212"));
						mWeitght = width;
					}
				});
				weightDialog.show();
				break;

			case R.id.select_clothessize:
				/** 没有选择时 默认显示XL  */
				String  clothings = TextUtils.isEmpty(mClothing)?"XL":mClothing;
				ClothingSizeDialog  clothingSizeDialog = new ClothingSizeDialog(this,clothings);
				clothingSizeDialog.setOnDataSelectedListener(new ClothingSizeDialog.OnDataSelectedListener() {
					@Override
					public void onDaselected(String width) {
						TextUtil.setText(selectClothessize,width);
						selectClothessize.setTextColor(Color.parseColor("#121212"));
						mClothing = width ;
					}
				});
				clothingSizeDialog.show();
				break;

			case R.id.rl_shoessize:
				// Receives mSex and the current size, which is 0 when none has been chosen.
				ShoesSizeDialog  shoesSizeDialog = new ShoesSizeDialog(this,mSex,mShoesSize);
				shoesSizeDialog.setOnDataSelectedListener(new ShoesSizeDialog.OnDataSelectedListener() {
					@Override
					public void onDaselected(int width) {
						TextUtil.setText(selectShoesssize,width);
						selectShoesssize.setTextColor(Color.parseColor("#121212"));
						mShoesSize = width ;
					}
				});
				shoesSizeDialog.show();
				break;

			case R.id.rl_sex:
				SelectBirthdaySexDialog birthdaydialog = new SelectBirthdaySexDialog(this,birthday);
				birthdaydialog.setListener(new SelectBirthdaySexDialog.OnSelectBirthdayListener() {
					@Override
					public void onBirthdaySelected(int year, int month, int day) {
						// Month and day below 10 get a leading zero, so month 3 day 7 gives "-03"
						// and "-07", keeping the string in the yyyy-MM-dd form that
						// calculateAgeWithIdBirthday parses.
						String monthStr = "-";
						if(month <10)monthStr = "-0";
						String dayStr = "-";
						if(day <10)dayStr = "-0";
						birthday = year+monthStr+month +dayStr+day;
						selectBirthday.setText(birthday);
						selectBirthday.setTextColor(Color.parseColor("#121212"));

						// The age is recomputed on each pick against the current clock.
						mAge = calculateAgeWithIdBirthday(birthday,System.currentTimeMillis());
					}
				});
				birthdaydialog.show();
				break;
			case R.id.rl_grade:
				GradeDialog  gradeDialog = new GradeDialog(this,mEducation,mDefaultYear);
				gradeDialog.setOnDataSelectedListener(new GradeDialog.OnDataSelectedListener() {
					@Override
					public void onDaselected(String education,int year) {
						mEducation = education;
						mDefaultYear = year;
						selectGrade.setTextColor(Color.parseColor("#121212"));
						TextUtil.setText(selectGrade,education+"-"+year+ "级");
					}
				});
				gradeDialog.show();
				break;
			case R.id.select_address:
				// The dialog needs the city list. Without it a toast is shown and a new request
				// starts unless one is already running.
				if(mCityList != null && mCityList.size() != 0) {
					SelectAddressDialog selectAddressDialog = new SelectAddressDialog(this, mCityList, mProvince, mCity);
					selectAddressDialog.setListener(new SelectAddressDialog.SelectAddressListener() {
						@Override
						public void onSelected(int type,String province, String city) {
							// The chosen type sets the ID hint and id_card_type, which then drive
							// the proof labels, image sizes and how the number is validated.
							switch (type){
								case 0:
									inputIdnum.setHint(" 18位");
									break;
								case 1:
									inputIdnum.setHint(" 最多8位（无需输入查验码)");
									break;
								case 2:
									inputIdnum.setHint(" 最多7位（无需输入查验码)");
									break;
								case 3:
									inputIdnum.setHint(" 最多10位");
									break;
							}

							id_card_type = type;
							// For role 2, type 0 keeps the proof link and its label, while other
							// types switch to the student card wording and hide the link.
							if(role == 2){
								/** 队员  */
								tvProof.setVisibility(View.VISIBLE);
								ivHelp.setVisibility(View.VISIBLE);
								/** 18位身份证  */
								if(id_card_type == 0){
									tvProofStudent.setText("学籍证明");
									tvUploadCert.setText("请上传");
								}else {
									tvProofStudent.setText("学生证");
									tvUploadCert.setText("请上传学生证");

									tvProof.setVisibility(View.GONE);
									ivHelp.setVisibility(View.GONE);

								}
								ivSketch.setImageResource(R.drawable.img_sketch);
								// An already picked proof image is kept; only the placeholder is
								// reset.
								if(TextUtils.isEmpty(certificatePath)){
									ivUploadcert.setImageResource(R.drawable.img_sketch);
								}
							}else {
								tvProof.setVisibility(View.GONE);
								ivHelp.setVisibility(View.GONE);

								/** 官员  */
								tvProofStudent.setText("资格证书");
								// Role 1 replaces only certificate views that have no picked image
								// yet.
								if(TextUtils.isEmpty(coachCertPath)){
									ivSketch.setImageResource(R.drawable.img_student_card);
								}
								if(TextUtils.isEmpty(doctorCertPath)){
									ivUploadcert.setImageResource(R.drawable.img_student_card);
								}
							}
							// Called after id_card_type changes because the heights depend on it.
							setCertHeight(ivSketch);
							setCertHeight(ivUploadcert);

							mProvince = province;
							mCity = city;
							selectAddress.setText(mProvince+"-"+mCity);
							selectAddress.setTextColor(Color.parseColor("#121212"));
						}
					});
					selectAddressDialog.show();
				}else {
					ToastUtil.create().showToast("正在加载列表");
					if(!isLoadingCities && mPresenter != null){
						isLoadingCities = true;
						mPresenter.getCitysList();
					}
				}
				break;
			case R.id.rtv_enroll:
				// The agreement must be accepted before validation runs at all.
				if(!cbNotice.isChecked()){
					ToastUtil.create().showToast("请阅读并同意《CUFA注册报名须知》");
					break;
				}
				if (checkFrom()) {
					String idcard = inputIdnum.getText().toString().trim();
					if(mPresenter != null){
						// Sends every collected value and local image path; certificate paths that
						// do not apply to the role stay null.
						mPresenter.submitSignInfo(id_card_type,inputName.getText().toString().trim(),
								mProvince,mCity,idcard,mSex,mAge,birthday,
								mNation,nationId,mHeight,mWeitght,mClothing,mShoesSize,mDefaultYear,mEducation,
								schoolId,majorId,!rbNan.isChecked() ? 1:0,inputPhone.getText().toString().trim(),
								role,headPath,idCardFrontPath,idCardBackPath,certificatePath,coachCertPath,doctorCertPath,
								etSignature.getText().toString().trim());
					}
				}

				break;

			case R.id.show_size_chart:
				if(sizeChartDialog == null){
					sizeChartDialog = new  SizeChartDialog(this);
				}
				if(!sizeChartDialog.isShowing()) {
					// Shows the cached list if one exists; otherwise it fetches the chart and
					// shows it only when the response has data.
					if (sizeChartDialog.getmList() != null && sizeChartDialog.getmList().size() != 0) {
						sizeChartDialog.show();
					}else {
						RequestUtil.create().getSizeChart(new BaseDataCallBack<SizeChartEntity>() {
							@Override
							public void getData(BaseEntity<SizeChartEntity> baseEntity) {
								if (baseEntity.getData() != null) {
									sizeChartDialog.setData(baseEntity.getData().getList());
									sizeChartDialog.show();
								}
							}
						});
					}
				}
				break;


		}
	}

	private void showSelectRolePopwindow(){
		// Picking the current role does nothing. Otherwise it asks about a draft when there is
		// content, or clears the form and switches role at once.
		SelectRolePopWindow  popWindow = new SelectRolePopWindow();
		popWindow.create(EnrollCoachActivity.this);
		popWindow.show(llChooseRole,role == 2?"队员":"官员");
		popWindow.setOnClickCallback(new SelectRolePopWindow.OnClickCallback() {
			@Override
			public void onClickType(int  type,String name) {
				if(type != role){
					if(isNeedSave()){
						showSaveDialog(type);
					}else {
						role = type;
						clearnInfo();
						switchRole();
					}
				}
			}
		});
	}

	/**
	 * 设置证件的高度
	 * @param mView
	 */
	private void setCertHeight(ImageView mView){
		// Role 2 with type 0 uses 146dp and with other types 101dp; role 1 always uses 118dp.
		ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
		if(role ==2){
			if(id_card_type ==0){
				layoutParams.height = DensityUtil.dp2px(EnrollCoachActivity.this,146);
			}else {
				layoutParams.height = DensityUtil.dp2px(EnrollCoachActivity.this,101);
			}
		}else {
			layoutParams.height = DensityUtil.dp2px(EnrollCoachActivity.this,118);
		}
		mView.setLayoutParams(layoutParams);
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Checks only at exactly 18 characters, whatever id_card_type is; the toast warns but does
		// not block input.
		if(editable.toString().length() == 18){
			if (!Fire_IDCardVerfifyUtil.validate_effective(editable.toString())){
				ToastUtil.create().showToast("请输入正确的身份证号码!");
			}
		}
	}

	private void goToSelectPic(int type){
		// The type doubles as the request code, so onActivityResult can tell which slot the picked
		// image belongs to. Only the head image is cropped, at a fixed 222:311 ratio.
		PictureSelector.create(this)
				.openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
				.theme(R.style.picture_default_style)// 主题样式设置  具体参考 values/styles
				.imageSpanCount(3)// 每行显示个数
				.selectionMode(PictureConfig.SINGLE)// 多选 or 单选
				.isCamera(true)// 是否显示拍照按钮
				.isZoomAnim(true)// 图片列表点击 缩放效果 默认true
				.compress(true)// 是否压缩
				.enableCrop(type == HEADIMAGE ? true : false)// 是否裁剪
				// 裁剪框的比例
				.withAspectRatio(222,311)
				.freeStyleCropEnabled(false)
				.scaleEnabled(true)// 裁剪是否可放大缩小图片
				.isDragFrame(false)// 是否可拖动裁剪框(固定)
				.rotateEnabled(false)
				.setUcropTitle("规格：1寸")
				.setOutputCameraPath(FilePathConstant.CAREMA_PATH)
				.synOrAsy(true)//同步true或异步false 压缩 默认同步
				.compressSavePath(FilePathConstant.TEMP_PATH)//压缩图片保存地址
				.glideOverride(160, 160)
				.isGif(false)// 是否显示gif图片
				.minimumCompressSize(1024)// 小于1024kb的图片不压缩
				.forResult(type);
	}

	@Override
	public void showLoading() {
		ViewUtil.create().setAnimation(this, mFlContainer);
	}

	@Override
	public void hideLoading() {
		ViewUtil.create().setView(mFlContainer);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 图片、视频、音频选择结果回调
		if(resultCode == RESULT_OK){
			List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
			LocalMedia localMedia = selectList.get(0);
			switch (requestCode){
				case HEADIMAGE:
					/** 头像经过裁剪，有裁剪结果时使用剪裁后的照片  */
					if(!TextUtils.isEmpty(localMedia.getCutPath())){
						headPath = localMedia.getCutPath();
					}else {
						headPath = localMedia.getCompressPath();
					}
					GlideUtil.create().loadNormalPic(EnrollCoachActivity.this, headPath, imgHead);
					break;

				case IDCARD_FRONT:
					idCardFrontPath = localMedia.getCompressPath();
					GlideUtil.create().loadNormalPic(EnrollCoachActivity.this, idCardFrontPath, ivIdFront);
					ivIdFrontUpload.setVisibility(View.GONE);

					break;

				case IDCARD_BACKGROUND:
					idCardBackPath = localMedia.getCompressPath();
					GlideUtil.create().loadNormalPic(EnrollCoachActivity.this, idCardBackPath, ivIdBackground);

					ivIdBackgroundUpload.setVisibility(View.GONE);
					break;

				// The same view receives the picture for both roles, but the path goes to
				// certificatePath for role 2 and to doctorCertPath for role 1.
				case CERTIFICATE:
					if(role == 2){
						certificatePath = localMedia.getCompressPath();
						GlideUtil.create().loadNormalPic(EnrollCoachActivity.this, certificatePath, ivUploadcert);
					}else {
						doctorCertPath = localMedia.getCompressPath();
						GlideUtil.create().loadNormalPic(EnrollCoachActivity.this, doctorCertPath, ivUploadcert);
					}
					ivUploadcertCenter.setVisibility(View.GONE);
					break;
				case COACH_CERT:
					coachCertPath = localMedia.getCompressPath();
					GlideUtil.create().loadNormalPic(EnrollCoachActivity.this, coachCertPath, ivSketch);
					ivSketchCenter.setVisibility(View.GONE);
					break;

			}
		}
	}

	/**
	 * Certificate paths for role 1, read throughout the class and reset by clearnInfo.
	 */
	private String  doctorCertPath;
	private String  coachCertPath;

	/**
	 * Runs on the main thread because it updates views. Type 1 sets nation, 2 sets school and 3
	 * sets major; other types are ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void MajorEvent(MajorEvent event) {
		if (event != null) {
			switch (event.getType()) {
				case 1:
					mNation = event.getName();
					nationId = StringUtil.parseInt(event.getId());
					selectAdd.setText(event.getName());
					selectAdd.setTextColor(Color.parseColor("#121212"));
					break;
				case 2:
					schoolId = event.getId();
					schoolName = event.getName();
					ttSelectSchool.setText(event.getName());
					ttSelectSchool.setTextColor(Color.parseColor("#121212"));
					tvSchoolName.setText(event.getName());
					tvSchoolName.setTextColor(Color.parseColor("#121212"));
					break;
				case 3:
					majorName = event.getName();
					majorId = event.getId();
					selectDiscipline.setText(event.getName());
					selectDiscipline.setTextColor(Color.parseColor("#121212"));

					break;
			}
		}
	}

	@Override
	public boolean isSupportSwipeBack() {
		return false;
	}

	/**
	 * 退出页面或切换角色时  提示是否存储草稿
	 * showType  -1 退出页面  1 官员  2 队员
	 */
	public void showSaveDialog(int showType) {
		// The callback is set before show, so it always carries this call's showType.
		if(saveDraftDialog == null){
			saveDraftDialog = new  SaveDraftDialog(this);
		}
		saveDraftDialog.setOnClickCallback(new BaseDialog.OnClickCallback() {
			@Override
			public void onClickType(int position) {
				// Save stores a draft for the current role and cancel erases it; the role changes
				// only afterwards, so the draft belongs to the role being left.
				switch (position){
					case SaveDraftDialog.SELECT_FINISH:
						if(role ==2){
							/** 保存选项 */
							MySignupEntity saveDraft = saveDraft();
							Preferences.saveStudentDraft(saveDraft);
						}else {
							/** 保存选项 */
							MySignupEntity saveDraft = saveDraft();
							Preferences.saveCoachDraft(saveDraft);
						}
						break;
					case SaveDraftDialog.SELECT_CANCEL:
						if(role ==2){
							Preferences.saveStudentDraft(null);
						}else {
							Preferences.saveCoachDraft(null);
						}
						break;
				}

				/** -1 时退出页面，否则切换到所选角色 */
				if(showType ==-1){
					finish();
				}else if(showType ==1 || showType ==2){
					role = showType;
					clearnInfo();
					switchRole();
				}
			}
		});

		// Avoids stacking a second show when the dialog is already open.
		if(!saveDraftDialog.isShowing()) {
			saveDraftDialog.show();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key while the draft prompt is shown; otherwise the default back
		// handling runs.
		if(keyCode == KeyEvent.KEYCODE_BACK){//返回键
			if(isNeedSave()) {
				showSaveDialog(-1);
				return true;
			}else {
				return super.onKeyDown(keyCode, event);
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void submitSignSuccess() {
		// Drops the current role's draft after a successful submission, then opens the success
		// screen and finishes this one.
		if(role ==2){
			Preferences.saveStudentDraft(null);
		}else {
			Preferences.saveCoachDraft(null);
		}
		SignupSuccessActivity.start(EnrollCoachActivity.this,true,role);
	}

	@Override
	public void refreshSignupStatus(CheckSignStatusEntity data) {
		// Missing data is treated as 0. The chooser is only ever made visible here, never hidden
		// again.
		if(data !=null){
			signStatus = data.getIdentify_type();
		}else {
			signStatus = 0;
		}
		if(signStatus == 0){
			llChooseRole.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void showMessage(@NonNull String message) {

	}

	/**
	 * Filled by citySuccess and passed to SelectAddressDialog; it stays null until the first list
	 * arrives.
	 */
	private  List<AcademyEntity.CityListBean> mCityList;
	@Override
	public void citySuccess(List<AcademyEntity.CityListBean> data) {
		// A null list keeps the previous one, but the flag is cleared either way so the next tap
		// can retry.
		if(data != null){
			mCityList = data;
		}
		isLoadingCities = false;
	}
}
