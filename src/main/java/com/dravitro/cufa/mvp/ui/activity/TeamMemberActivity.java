/*
 * Shows one team member's profile. start() puts identify_type and player_id into the Intent, and
 * initData reads them back and requests the member's details through RequestManager. A successful
 * reply goes to setData, which fills the text views, loads a circular head image and fills three
 * two-column rows. It hides the signature block when the signature is empty. The @BindView fields
 * are filled by TeamMemberActivity_ViewBinding before initData uses them.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TeamMemberEntity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;

public class TeamMemberActivity extends BaseManagerActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_memberName)
    TextView tv_memberName;
    @BindView(R.id.tv_schoolName)
    TextView tv_schoolName;
    @BindView(R.id.tv_member_age)
    TextView tv_member_age;
    @BindView(R.id.tv_member_clothes)
    TextView tv_member_clothes;
    @BindView(R.id.tv_member_position)
    TextView tv_member_position;
    @BindView(R.id.img_head)
    ImageView img_head;

    @BindView(R.id.hightWeight_item)
    View hightWeight_item;//身高體重
    @BindView(R.id.sexNa_item)
    View sexNa_item;//性别民族
    @BindView(R.id.grade_item)
    View grade_item;//年级专系

    //个性签名
    @BindView(R.id.ll_autograph)
    LinearLayout ll_autograph;
    @BindView(R.id.tv_idiograph)
    TextView tv_idiograph;

    @BindView(R.id.tv_bar)
    TextView mTvBar;
    @BindView(R.id.ll_base)
    LinearLayout ll_base;
    private String identify_type;
    private String player_id;


    /**
     * The extra keys written here must match the ones initData reads. When isFinish is true the
     * context is cast to Activity, so passing any other Context throws ClassCastException.
     */
    public static void start(Context context, String identify_type, String player_id, boolean isFinish) {
        Intent intent = new Intent(context, TeamMemberActivity.class);
        intent.putExtra("identify_type", identify_type);
        intent.putExtra("player_id", player_id);
        context.startActivity(intent);
        if (isFinish)
            ((Activity) context).finish();
    }

    /**
     * Supplies this screen's layout. Every id bound below must exist in it, because the binding
     * looks each one up as a required view.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_team_member;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(true);
        setStatusBarHeight(mTvBar);

        //返回键
        mIvBack.setOnClickListener(v -> {
            finish();
        });

        // If there is no Intent, both ids stay null and the request below is still sent with null
        // arguments.
        if (getIntent() != null) {
            identify_type = getIntent().getStringExtra("identify_type");
            player_id = getIntent().getStringExtra("player_id");
        }
        // A new request is sent each time initData runs. Nothing caches the previous result.
        getTeamMember(identify_type, player_id);
    }

    /**
     * 获取运动员详情
     *
     * @param identify_type
     * @param player_id
     */
    private void getTeamMember(String identify_type, String player_id) {
        RequestManager.create().getTeamMemberInfo(identify_type, player_id,
                new BaseDataCallBack<TeamMemberEntity>() {
                    @Override
                    public void getData(BaseEntity<TeamMemberEntity> data) {
                        // Three cases stop here: no response, a non-zero code, or a missing
                        // payload. For example, a reply with code 1 leaves every view at its
                        // layout default.
                        if (data == null || data.getCode() != 0 || data.getData() == null) {
                            if (data != null) {
                                // A toast is shown only when a response object exists; a null
                                // response fails silently.
                                ToastUtil.create().showToast(data.getMessage().toString());
                            }
                            return;
                        }

                        // The qualified this reaches the enclosing activity from inside the
                        // anonymous callback.
                        TeamMemberActivity.this.setData(data.getData());
                    }
                });
    }

    /**
     * Fills the views from one entity and touches only views inside this activity's layout.
     */
    private void setData(TeamMemberEntity data) {
        if (data == null) {
            return;
        }

        // Values are shown as received, with no formatting beyond what the lines below add.
        tv_memberName.setText(data.getName());
        tv_schoolName.setText(data.getShcool());
        tv_member_age.setText(data.getAge());
        tv_member_clothes.setText(data.getNum());
        tv_member_position.setText(data.getPosition());
        // The avatar is loaded asynchronously through GlideUtil as a circular picture.
        GlideUtil.create().loadCirclePic(this, data.getHead_image_small(), img_head);
        ((TextView) hightWeight_item.findViewById(R.id.tt_left_name)).setText("身高：");
        ((TextView) hightWeight_item.findViewById(R.id.tv_left_name)).setText(data.getHeight() + "cm");
        ((TextView) hightWeight_item.findViewById(R.id.tt_right_name)).setText("体重：");
        ((TextView) hightWeight_item.findViewById(R.id.tv_right_name)).setText(data.getWeight() + "kg");

        ((TextView) sexNa_item.findViewById(R.id.tt_left_name)).setText("性别：");
        ((TextView) sexNa_item.findViewById(R.id.tv_left_name)).setText(data.getSex());
        ((TextView) sexNa_item.findViewById(R.id.tt_right_name)).setText("民族：");
        ((TextView) sexNa_item.findViewById(R.id.tv_right_name)).setText(data.getNation());

        ((TextView) grade_item.findViewById(R.id.tt_left_name)).setText("年级：");
        ((TextView) grade_item.findViewById(R.id.tv_left_name)).setText(data.getGrade());
        ((TextView) grade_item.findViewById(R.id.tt_right_name)).setText("专业：");
        ((TextView) grade_item.findViewById(R.id.tv_right_name)).setText(data.getMajor());
        // Only the grade row's divider is hidden; the height/weight row and the sex/ethnicity row
        // keep theirs.
        grade_item.findViewById(R.id.view_line).setVisibility(View.INVISIBLE);

        // TextUtils.isEmpty treats null and "" alike, so either hides the whole signature
        // container rather than showing a blank line.
        if (TextUtils.isEmpty(data.getSignature())) {
            ll_autograph.setVisibility(View.GONE);
        } else {
            ll_autograph.setVisibility(View.VISIBLE);
            tv_idiograph.setText(data.getSignature());
        }
    }

    /**
     * No dependency injection is done for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
