/*
 * Wires the views of an EnrollCoachActivity screen into that activity's fields and routes their
 * clicks back to it, then undoes that wiring on request. The two-argument constructor looks up
 * each view by id under a root view and casts it to the type its target field expects. It stores
 * each view in that field, and for clickable views it also attaches a debounced listener that
 * calls target.onClick. The one-argument constructor only supplies the window's decor view as that
 * root. Each view given a listener is also kept in one of this object's own View fields, so unbind
 * can later detach exactly those listeners. unbind may run once after construction; a second call
 * throws.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundLinearLayout;
import com.dravitro.cufa.view.shape.RoundRelativeLayout;
import com.dravitro.cufa.view.shape.RoundTextView;

public class EnrollCoachActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields receive the views. It also serves as the bound flag: unbind sets
     * it to null and refuses to run when it already is null.
     */
    private EnrollCoachActivity target;
    /**
     * This and the following View fields each hold one view that was given a click listener,
     * including views that have no field in the activity. unbind uses them to remove those
     * listeners, because each listener object keeps referring to the captured activity.
     */
    private View view2131296343;
    private View view2131297167;
    private View view2131296745;
    private View view2131296917;
    private View view2131296918;
    private View view2131296915;
    private View view2131296916;
    private View view2131298699;
    private View view2131297884;
    private View view2131297717;
    private View view2131297026;
    private View view2131297027;
    private View view2131297054;
    private View view2131297055;
    private View view2131297773;
    private View view2131297927;
    private View view2131297881;
    private View view2131298623;
    private View view2131297680;
    private View view2131297719;
    private View view2131297687;
    private View view2131297740;
    private View view2131297728;
    private View view2131297685;
    private View view2131297679;
    private View view2131297726;


    /**
     * Binds against the activity's whole window, so it is only useful once the activity's layout
     * has been set. Before that, the required lookups below find nothing and throw.
     */
    @UiThread
    public EnrollCoachActivity_ViewBinding(EnrollCoachActivity target) {
        // getDecorView is the root of the window hierarchy, so every id in the activity's content
        // view lies somewhere beneath it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all lookups and listener hookups in one pass under source, writing straight into the
     * activity's fields. Those fields must be reachable from this package and typed to accept the
     * classes passed to the casts. If any lookup throws, construction stops there: fields assigned
     * earlier keep their views, later ones stay unset, and no binder exists to unbind.
     */
    @UiThread
    public EnrollCoachActivity_ViewBinding(final EnrollCoachActivity target, View source) {
        // Kept for unbind. The listeners below do not read this field; they capture the final
        // parameter directly. So nulling this field later does not by itself stop clicks from
        // reaching the activity.
        this.target = target;

        // Scratch variable reused for every view that needs both a field and a listener, so each
        // such view is looked up only once.
        View view;
        // findRequiredView throws an IllegalStateException when no view with this id exists under
        // source. The quoted description is what that message names, so it should match the field
        // and method the view feeds.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        // castView throws an IllegalStateException instead of a bare ClassCastException if the
        // found view is not an ImageView, again naming the field. The id is passed along only for
        // that message.
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        // Remembered here so unbind can still clear this view's listener after the activity's back
        // field has been nulled.
        view2131296343 = view;
        // DebouncingOnClickListener lets a click through only while a flag shared by all such
        // listeners is set. It clears the flag, then re-enables it by posting to the view. Any
        // further tap on any debounced view before that post runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class forwards to this same method with the clicked view.
                // The activity can therefore tell the sources apart only through that view, for
                // example by its id.
                target.onClick(v);
            }
        });
        // findRequiredViewAsType does the find and the cast in one call. It is used for views that
        // need only a field and no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
        // The llChooseRole row is both stored and clickable, so it follows the same find, cast,
        // remember, listen order as back.
        view = Utils.findRequiredView(source, R.id.ll_choose_role, "field 'llChooseRole' and method 'onClick'");
        target.llChooseRole = Utils.castView(view, R.id.ll_choose_role, "field 'llChooseRole'", LinearLayout.class);
        view2131297167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onClick'");
        target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
        view2131296745 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The labels and inputs bound from here up to the next clickable view get only a field;
        // clicks on them do not pass through this binder.
        target.ttPlsupload = Utils.findRequiredViewAsType(source, R.id.tt_plsupload, "field 'ttPlsupload'", TextView.class);
        target.ttNameIn = Utils.findRequiredViewAsType(source, R.id.tt_name_in, "field 'ttNameIn'", TextView.class);
        target.inputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'inputName'", EditText.class);
        target.ttIdnumIn = Utils.findRequiredViewAsType(source, R.id.tt_idnum_in, "field 'ttIdnumIn'", TextView.class);
        target.inputIdnum = Utils.findRequiredViewAsType(source, R.id.input_idnum, "field 'inputIdnum'", EditText.class);
        target.ttIdimgIn = Utils.findRequiredViewAsType(source, R.id.tt_idimg_in, "field 'ttIdimgIn'", TextView.class);
        // ivIdFront, ivIdFrontUpload, ivIdBackground and ivIdBackgroundUpload each get their own
        // listener and their own stored View. A tap on either image of a pair reaches onClick, and
        // unbind clears all four separately.
        view = Utils.findRequiredView(source, R.id.iv_id_front, "field 'ivIdFront' and method 'onClick'");
        target.ivIdFront = Utils.castView(view, R.id.iv_id_front, "field 'ivIdFront'", ImageView.class);
        view2131296917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_id_front_upload, "field 'ivIdFrontUpload' and method 'onClick'");
        target.ivIdFrontUpload = Utils.castView(view, R.id.iv_id_front_upload, "field 'ivIdFrontUpload'", ImageView.class);
        view2131296918 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_id_background, "field 'ivIdBackground' and method 'onClick'");
        target.ivIdBackground = Utils.castView(view, R.id.iv_id_background, "field 'ivIdBackground'", ImageView.class);
        view2131296915 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_id_background_upload, "field 'ivIdBackgroundUpload' and method 'onClick'");
        target.ivIdBackgroundUpload = Utils.castView(view, R.id.iv_id_background_upload, "field 'ivIdBackgroundUpload'", ImageView.class);
        view2131296916 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ttSexIn = Utils.findRequiredViewAsType(source, R.id.tt_sex_in, "field 'ttSexIn'", TextView.class);
        // tvSex is clickable, while rgSex and its rbNan and rbNv buttons below are bound with no
        // listener. A change of the radio selection therefore does not pass through this binder.
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
        target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        view2131298699 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ttAgeIn = Utils.findRequiredViewAsType(source, R.id.tt_age_in, "field 'ttAgeIn'", TextView.class);
        target.selectBirthday = Utils.findRequiredViewAsType(source, R.id.select_birthday, "field 'selectBirthday'", TextView.class);
        target.ttEthnicIn = Utils.findRequiredViewAsType(source, R.id.tt_ethnic_in, "field 'ttEthnicIn'", TextView.class);
        target.selectAdd = Utils.findRequiredViewAsType(source, R.id.select_add, "field 'selectAdd'", TextView.class);
        target.selectEthnicR = Utils.findRequiredViewAsType(source, R.id.select_ethnic_r, "field 'selectEthnicR'", ImageView.class);
        target.ttHeightIn = Utils.findRequiredViewAsType(source, R.id.tt_height_in, "field 'ttHeightIn'", TextView.class);
        // inputHeight and inputWeitght are cast to TextView, so the matching activity fields must
        // be declared as TextView or a supertype of it for these assignments to compile.
        target.inputHeight = Utils.findRequiredViewAsType(source, R.id.input_height, "field 'inputHeight'", TextView.class);
        target.ttTypeHeight = Utils.findRequiredViewAsType(source, R.id.tt_type_height, "field 'ttTypeHeight'", ImageView.class);
        target.ttWeightIn = Utils.findRequiredViewAsType(source, R.id.tt_weight_in, "field 'ttWeightIn'", TextView.class);
        target.inputWeitght = Utils.findRequiredViewAsType(source, R.id.input_weitght, "field 'inputWeitght'", TextView.class);
        target.ttTypeWeight = Utils.findRequiredViewAsType(source, R.id.tt_type_weight, "field 'ttTypeWeight'", ImageView.class);
        target.ttClothessizeIn = Utils.findRequiredViewAsType(source, R.id.tt_clothessize_in, "field 'ttClothessizeIn'", TextView.class);
        // Of the clothing and shoe size views, only selectClothessize takes clicks here.
        // selectClothessizeR and the shoesssize views are field-only, and the shoe row is reached
        // through rl_shoessize further down.
        view = Utils.findRequiredView(source, R.id.select_clothessize, "field 'selectClothessize' and method 'onClick'");
        target.selectClothessize = Utils.castView(view, R.id.select_clothessize, "field 'selectClothessize'", TextView.class);
        view2131297884 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.selectClothessizeR = Utils.findRequiredViewAsType(source, R.id.select_clothessize_r, "field 'selectClothessizeR'", ImageView.class);
        target.ttShoesssizeIn = Utils.findRequiredViewAsType(source, R.id.tt_shoesssize_in, "field 'ttShoesssizeIn'", TextView.class);
        target.selectShoesssize = Utils.findRequiredViewAsType(source, R.id.select_shoesssize, "field 'selectShoesssize'", TextView.class);
        target.selectShoesssizeR = Utils.findRequiredViewAsType(source, R.id.select_shoesssize_r, "field 'selectShoesssizeR'", ImageView.class);
        target.ttSchoolIn = Utils.findRequiredViewAsType(source, R.id.tt_school_in, "field 'ttSchoolIn'", TextView.class);
        target.ttSelectSchool = Utils.findRequiredViewAsType(source, R.id.tt_select_school, "field 'ttSelectSchool'", TextView.class);
        target.ttTypeSchool = Utils.findRequiredViewAsType(source, R.id.tt_type_school, "field 'ttTypeSchool'", ImageView.class);
        // rlSchool is one of several clickable rows. The rows for ethnic, school_stu, height,
        // weight, shoessize, grade, discipline and sex are hooked up at the end without any
        // activity field.
        view = Utils.findRequiredView(source, R.id.rl_school, "field 'rlSchool' and method 'onClick'");
        target.rlSchool = Utils.castView(view, R.id.rl_school, "field 'rlSchool'", RelativeLayout.class);
        view2131297717 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", EditText.class);
        target.ttSchoolL = Utils.findRequiredViewAsType(source, R.id.tt_school_l, "field 'ttSchoolL'", TextView.class);
        target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
        target.selectSchoolR = Utils.findRequiredViewAsType(source, R.id.select_school_r, "field 'selectSchoolR'", ImageView.class);
        target.ttSelectDiscipline = Utils.findRequiredViewAsType(source, R.id.tt_select_discipline, "field 'ttSelectDiscipline'", TextView.class);
        target.selectDiscipline = Utils.findRequiredViewAsType(source, R.id.select_discipline, "field 'selectDiscipline'", TextView.class);
        target.selectDisciplineR = Utils.findRequiredViewAsType(source, R.id.select_discipline_r, "field 'selectDisciplineR'", ImageView.class);
        target.ttSelectGrade = Utils.findRequiredViewAsType(source, R.id.tt_select_grade, "field 'ttSelectGrade'", TextView.class);
        target.selectGrade = Utils.findRequiredViewAsType(source, R.id.select_grade, "field 'selectGrade'", TextView.class);
        target.selectGradeR = Utils.findRequiredViewAsType(source, R.id.select_grade_r, "field 'selectGradeR'", ImageView.class);
        target.ttPartL = Utils.findRequiredViewAsType(source, R.id.tt_part_l, "field 'ttPartL'", TextView.class);
        target.rbNan = Utils.findRequiredViewAsType(source, R.id.rb_nan, "field 'rbNan'", RadioButton.class);
        target.rbNv = Utils.findRequiredViewAsType(source, R.id.rb_nv, "field 'rbNv'", RadioButton.class);
        target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
        target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);
        target.llCerttop = Utils.findRequiredViewAsType(source, R.id.ll_certtop, "field 'llCerttop'", LinearLayout.class);
        // viewCerttop is kept as a plain View, so findRequiredView alone suffices and no cast can
        // fail here.
        target.viewCerttop = Utils.findRequiredView(source, R.id.view_certtop, "field 'viewCerttop'");
        // The two sketch images and the two uploadcert images each carry a listener, giving four
        // more stored views that unbind must clear.
        view = Utils.findRequiredView(source, R.id.iv_sketch, "field 'ivSketch' and method 'onClick'");
        target.ivSketch = Utils.castView(view, R.id.iv_sketch, "field 'ivSketch'", ImageView.class);
        view2131297026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sketch_center, "field 'ivSketchCenter' and method 'onClick'");
        target.ivSketchCenter = Utils.castView(view, R.id.iv_sketch_center, "field 'ivSketchCenter'", ImageView.class);
        view2131297027 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_uploadcert, "field 'ivUploadcert' and method 'onClick'");
        target.ivUploadcert = Utils.castView(view, R.id.iv_uploadcert, "field 'ivUploadcert'", ImageView.class);
        view2131297054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_uploadcert_center, "field 'ivUploadcertCenter' and method 'onClick'");
        target.ivUploadcertCenter = Utils.castView(view, R.id.iv_uploadcert_center, "field 'ivUploadcertCenter'", ImageView.class);
        view2131297055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlUpload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rlUpload'", RelativeLayout.class);
        // RoundLinearLayout and RoundRelativeLayout come from this app's own shape package. The
        // cast accepts only that class or a subclass, so a plain layout under this id fails the
        // bind.
        target.rlSchoolInfo = Utils.findRequiredViewAsType(source, R.id.rl_schoolInfo, "field 'rlSchoolInfo'", RoundLinearLayout.class);
        target.rrlCertificate = Utils.findRequiredViewAsType(source, R.id.rrl_certificate, "field 'rrlCertificate'", RoundRelativeLayout.class);
        target.cbNotice = Utils.findRequiredViewAsType(source, R.id.cb_notice, "field 'cbNotice'", CheckBox.class);
        // rtvEnroll goes through the same debounced path. Two taps handled before the posted
        // re-enable runs produce a single onClick call.
        view = Utils.findRequiredView(source, R.id.rtv_enroll, "field 'rtvEnroll' and method 'onClick'");
        target.rtvEnroll = Utils.castView(view, R.id.rtv_enroll, "field 'rtvEnroll'", RoundTextView.class);
        view2131297773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
        target.etSignature = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'etSignature'", EditText.class);
        // showSizeChart, selectAddress and tvProof are clickable text views. tvProofStudent and
        // the text views bound after them are field-only.
        view = Utils.findRequiredView(source, R.id.show_size_chart, "field 'showSizeChart' and method 'onClick'");
        target.showSizeChart = Utils.castView(view, R.id.show_size_chart, "field 'showSizeChart'", TextView.class);
        view2131297927 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_address, "field 'selectAddress' and method 'onClick'");
        target.selectAddress = Utils.castView(view, R.id.select_address, "field 'selectAddress'", TextView.class);
        view2131297881 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_proof, "field 'tvProof' and method 'onClick'");
        target.tvProof = Utils.castView(view, R.id.tv_proof, "field 'tvProof'", TextView.class);
        view2131298623 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvProofStudent = Utils.findRequiredViewAsType(source, R.id.tv_student_proof, "field 'tvProofStudent'", TextView.class);
        target.tvProofStudentInfo = Utils.findRequiredViewAsType(source, R.id.tv_student_proof_info, "field 'tvProofStudentInfo'", TextView.class);
        target.tvSketch = Utils.findRequiredViewAsType(source, R.id.tv_sketch, "field 'tvSketch'", TextView.class);
        target.tvUploadCert = Utils.findRequiredViewAsType(source, R.id.tv_uploadcert, "field 'tvUploadCert'", TextView.class);
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
        target.tvPhoneMust = Utils.findRequiredViewAsType(source, R.id.tv_phone_must, "field 'tvPhoneMust'", TextView.class);
        target.rrlSignature = Utils.findRequiredViewAsType(source, R.id.rrl_signature, "field 'rrlSignature'", RoundRelativeLayout.class);
        // From here each view is bound only for its click. The description names just the method,
        // nothing is written into the activity, and the stored View field is the only reference
        // this object keeps to it. unbind needs that reference to detach the listener.
        view = Utils.findRequiredView(source, R.id.rl_ethnic, "method 'onClick'");
        view2131297680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_school_stu, "method 'onClick'");
        view2131297719 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_height, "method 'onClick'");
        view2131297687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_weight, "method 'onClick'");
        view2131297740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_shoessize, "method 'onClick'");
        view2131297728 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_grade, "method 'onClick'");
        view2131297685 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_discipline, "method 'onClick'");
        view2131297679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onClick'");
        view2131297726 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before the field is cleared, so the rest of the method still has the
        // activity after this.target becomes null.
        EnrollCoachActivity target = this.target;
        // A null target means unbind already ran. A second call is treated as misuse and throws
        // rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so that any later call fails the check above.
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree. Any later use of
        // them in the activity sees null rather than a stale view.
        target.back = null;
        target.tvTitle = null;
        target.tvRole = null;
        target.llChooseRole = null;
        target.imgHead = null;
        target.ttPlsupload = null;
        target.ttNameIn = null;
        target.inputName = null;
        target.ttIdnumIn = null;
        target.inputIdnum = null;
        target.ttIdimgIn = null;
        target.ivIdFront = null;
        target.ivIdFrontUpload = null;
        target.ivIdBackground = null;
        target.ivIdBackgroundUpload = null;
        target.ttSexIn = null;
        target.tvSex = null;
        target.ttAgeIn = null;
        target.selectBirthday = null;
        target.ttEthnicIn = null;
        target.selectAdd = null;
        target.selectEthnicR = null;
        target.ttHeightIn = null;
        target.inputHeight = null;
        target.ttTypeHeight = null;
        target.ttWeightIn = null;
        target.inputWeitght = null;
        target.ttTypeWeight = null;
        target.ttClothessizeIn = null;
        target.selectClothessize = null;
        target.selectClothessizeR = null;
        target.ttShoesssizeIn = null;
        target.selectShoesssize = null;
        target.selectShoesssizeR = null;
        target.ttSchoolIn = null;
        target.ttSelectSchool = null;
        target.ttTypeSchool = null;
        target.rlSchool = null;
        target.inputPhone = null;
        target.ttSchoolL = null;
        target.tvSchoolName = null;
        target.selectSchoolR = null;
        target.ttSelectDiscipline = null;
        target.selectDiscipline = null;
        target.selectDisciplineR = null;
        target.ttSelectGrade = null;
        target.selectGrade = null;
        target.selectGradeR = null;
        target.ttPartL = null;
        target.rbNan = null;
        target.rbNv = null;
        target.rgSex = null;
        target.ivHelp = null;
        target.llCerttop = null;
        target.viewCerttop = null;
        target.ivSketch = null;
        target.ivSketchCenter = null;
        target.ivUploadcert = null;
        target.ivUploadcertCenter = null;
        target.rlUpload = null;
        target.rlSchoolInfo = null;
        target.rrlCertificate = null;
        target.cbNotice = null;
        target.rtvEnroll = null;
        target.mFlContainer = null;
        target.etSignature = null;
        target.showSizeChart = null;
        target.selectAddress = null;
        target.tvProof = null;
        target.tvProofStudent = null;
        target.tvProofStudentInfo = null;
        target.tvSketch = null;
        target.tvUploadCert = null;
        target.tvTop = null;
        target.tvPhoneMust = null;
        target.rrlSignature = null;

        // Each listener captures the activity, so each stored view is detached from its listener
        // and then forgotten. After this, clicks on these views no longer reach onClick. This is
        // also the only place the views bound just for clicks are released.
        view2131296343.setOnClickListener(null);
        view2131296343 = null;
        view2131297167.setOnClickListener(null);
        view2131297167 = null;
        view2131296745.setOnClickListener(null);
        view2131296745 = null;
        view2131296917.setOnClickListener(null);
        view2131296917 = null;
        view2131296918.setOnClickListener(null);
        view2131296918 = null;
        view2131296915.setOnClickListener(null);
        view2131296915 = null;
        view2131296916.setOnClickListener(null);
        view2131296916 = null;
        view2131298699.setOnClickListener(null);
        view2131298699 = null;
        view2131297884.setOnClickListener(null);
        view2131297884 = null;
        view2131297717.setOnClickListener(null);
        view2131297717 = null;
        view2131297026.setOnClickListener(null);
        view2131297026 = null;
        view2131297027.setOnClickListener(null);
        view2131297027 = null;
        view2131297054.setOnClickListener(null);
        view2131297054 = null;
        view2131297055.setOnClickListener(null);
        view2131297055 = null;
        view2131297773.setOnClickListener(null);
        view2131297773 = null;
        view2131297927.setOnClickListener(null);
        view2131297927 = null;
        view2131297881.setOnClickListener(null);
        view2131297881 = null;
        view2131298623.setOnClickListener(null);
        view2131298623 = null;
        view2131297680.setOnClickListener(null);
        view2131297680 = null;
        view2131297719.setOnClickListener(null);
        view2131297719 = null;
        view2131297687.setOnClickListener(null);
        view2131297687 = null;
        view2131297740.setOnClickListener(null);
        view2131297740 = null;
        view2131297728.setOnClickListener(null);
        view2131297728 = null;
        view2131297685.setOnClickListener(null);
        view2131297685 = null;
        view2131297679.setOnClickListener(null);
        view2131297679 = null;
        // The last of the 26 stored views. Every View field declared in this class has been
        // cleared at this point, matching one for one the listeners set in the constructor.
        view2131297726.setOnClickListener(null);
        view2131297726 = null;
    }
}
