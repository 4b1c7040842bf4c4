/*
 * Attaches MySignupActivity's view fields to the views found under a root view, and sends clicks
 * on four of those views to the activity's onclick method. The constructor does all lookups in one
 * pass: most ids only fill a field, three fill a field and get a click listener, and one gets only
 * a click listener. The four clickable views are also held in this object, so that unbind can
 * detach their listeners later. unbind must come after the constructor and can succeed only once,
 * because it nulls every bound field and the stored target.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundLinearLayout;
import com.dravitro.cufa.view.shape.RoundTextView;

public class MySignupActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs, then null; unbind treats null as proof that the bindings
   * were already cleared.
   */
  private MySignupActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the next three fields.
   */
  private View mBackView;

  private View mEnrollView;

  private View mChooseRoleView;

  private View mProofView;

  @UiThread
  public MySignupActivity_ViewBinding(MySignupActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's whole view tree can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySignupActivity_ViewBinding(final MySignupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.regtime = Utils.findRequiredViewAsType(source, R.id.reg_time, "field 'regtime'", TextView.class);
    target.audittime = Utils.findRequiredViewAsType(source, R.id.audit_time, "field 'audittime'", TextView.class);
    // One lookup serves both the field and the click binding, so the error text names both.
    view = Utils.findRequiredView(source, R.id.back, "field 'mIvBack' and method 'onclick'");
    target.mIvBack = Utils.castView(view, R.id.back, "field 'mIvBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener ignores repeat taps that come in quick succession, so a double tap
    // calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // These row containers are bound as plain View, since only their View behavior is used through
    // these fields.
    target.regionItem = Utils.findRequiredView(source, R.id.region_item, "field 'regionItem'");
    target.nameItem = Utils.findRequiredView(source, R.id.name_item, "field 'nameItem'");
    target.idcardItem = Utils.findRequiredView(source, R.id.idcard_item, "field 'idcardItem'");
    target.sexItem = Utils.findRequiredView(source, R.id.sex_item, "field 'sexItem'");
    target.ageItem = Utils.findRequiredView(source, R.id.age_item, "field 'ageItem'");
    target.nationItem = Utils.findRequiredView(source, R.id.nation_item, "field 'nationItem'");
    target.heightItem = Utils.findRequiredView(source, R.id.height_item, "field 'heightItem'");
    target.weightItem = Utils.findRequiredView(source, R.id.weight_item, "field 'weightItem'");
    target.clothessizeitem = Utils.findRequiredView(source, R.id.clothes_size_item, "field 'clothessizeitem'");
    target.shoessizeitem = Utils.findRequiredView(source, R.id.shoes_size_item, "field 'shoessizeitem'");
    target.schoolitem = Utils.findRequiredView(source, R.id.school_item, "field 'schoolitem'");
    target.phoneitem = Utils.findRequiredView(source, R.id.phone_item, "field 'phoneitem'");
    target.collegesitem = Utils.findRequiredView(source, R.id.colleges_item, "field 'collegesitem'");
    target.majoritem = Utils.findRequiredView(source, R.id.major_item, "field 'majoritem'");
    target.gradeitem = Utils.findRequiredView(source, R.id.grade_item, "field 'gradeitem'");
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
    target.mSignupType = Utils.findRequiredViewAsType(source, R.id.tv_signupType, "field 'mSignupType'", TextView.class);
    target.mIvidFront = Utils.findRequiredViewAsType(source, R.id.iv_id_front, "field 'mIvidFront'", ImageView.class);
    target.mIvIdBackground = Utils.findRequiredViewAsType(source, R.id.iv_id_background, "field 'mIvIdBackground'", ImageView.class);
    target.mEtpersonal = Utils.findRequiredViewAsType(source, R.id.et_personal, "field 'mEtpersonal'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mIvHead'", ImageView.class);
    // The enroll button is looked up once, then cast to RoundTextView and given the shared onclick
    // handler.
    view = Utils.findRequiredView(source, R.id.rtv_enroll, "field 'enroll' and method 'onclick'");
    target.enroll = Utils.castView(view, R.id.rtv_enroll, "field 'enroll'", RoundTextView.class);
    mEnrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mUniversitiesInfo = Utils.findRequiredViewAsType(source, R.id.ll_universities_info, "field 'mUniversitiesInfo'", RoundLinearLayout.class);
    target.mCertificate = Utils.findRequiredViewAsType(source, R.id.ll_certificate, "field 'mCertificate'", RoundLinearLayout.class);
    target.mIvSketch = Utils.findRequiredViewAsType(source, R.id.iv_sketch, "field 'mIvSketch'", ImageView.class);
    // The choose-role row gets the same debounced handler; onclick tells the callers apart by the
    // view passed in.
    view = Utils.findRequiredView(source, R.id.ll_choose_role, "field 'llChooseRole' and method 'onclick'");
    target.llChooseRole = Utils.castView(view, R.id.ll_choose_role, "field 'llChooseRole'", LinearLayout.class);
    mChooseRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_part_status = Utils.findRequiredViewAsType(source, R.id.tv_part_status, "field 'tv_part_status'", TextView.class);
    target.ll_license = Utils.findRequiredViewAsType(source, R.id.ll_license, "field 'll_license'", LinearLayout.class);
    target.ll_double_license = Utils.findRequiredViewAsType(source, R.id.ll_double_license, "field 'll_double_license'", LinearLayout.class);
    target.iv_coach_license = Utils.findRequiredViewAsType(source, R.id.iv_coach_license, "field 'iv_coach_license'", ImageView.class);
    target.iv_physician_license = Utils.findRequiredViewAsType(source, R.id.iv_physician_license, "field 'iv_physician_license'", ImageView.class);
    target.iv_one_license = Utils.findRequiredViewAsType(source, R.id.iv_one_license, "field 'iv_one_license'", ImageView.class);
    target.tv_status_certificate = Utils.findRequiredViewAsType(source, R.id.tv_status_certificate, "field 'tv_status_certificate'", TextView.class);
    // tv_proof has no field on the activity; it is bound only so that its clicks reach onclick.
    view = Utils.findRequiredView(source, R.id.tv_proof, "method 'onclick'");
    mProofView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySignupActivity target = this.target;
    // A second unbind call fails here instead of running null-pointer work on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a call that reaches this point counts as the
    // one allowed unbind.
    this.target = null;

    target.regtime = null;
    target.audittime = null;
    target.mIvBack = null;
    target.regionItem = null;
    target.nameItem = null;
    target.idcardItem = null;
    target.sexItem = null;
    target.ageItem = null;
    target.nationItem = null;
    target.heightItem = null;
    target.weightItem = null;
    target.clothessizeitem = null;
    target.shoessizeitem = null;
    target.schoolitem = null;
    target.phoneitem = null;
    target.collegesitem = null;
    target.majoritem = null;
    target.gradeitem = null;
    target.mTvBar = null;
    target.mSignupType = null;
    target.mIvidFront = null;
    target.mIvIdBackground = null;
    target.mEtpersonal = null;
    target.mIvHead = null;
    target.enroll = null;
    target.mUniversitiesInfo = null;
    target.mCertificate = null;
    target.mIvSketch = null;
    target.llChooseRole = null;
    target.tv_part_status = null;
    target.ll_license = null;
    target.ll_double_license = null;
    target.iv_coach_license = null;
    target.iv_physician_license = null;
    target.iv_one_license = null;
    target.tv_status_certificate = null;

    // Removing each listener drops the view's reference to the anonymous class, which holds the
    // activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mEnrollView.setOnClickListener(null);
    mEnrollView = null;
    mChooseRoleView.setOnClickListener(null);
    mChooseRoleView = null;
    mProofView.setOnClickListener(null);
    mProofView = null;
  }
}
