/*
 * A binder that fills all ten bound views of a QuizActivitsHolder from its row view and releases
 * them in unbind.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class QuizActivitsHolder_ViewBinding implements Unbinder {
  private QuizActivitsHolder target;

  @UiThread
  public QuizActivitsHolder_ViewBinding(QuizActivitsHolder target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails at bind time, naming the field, if the id is absent
    // or the view is of another class.
    target.llQuizType = Utils.findRequiredViewAsType(source, R.id.ll_quiz_type, "field 'llQuizType'", LinearLayout.class);
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'imgHome'", ImageView.class);
    target.imgAway = Utils.findRequiredViewAsType(source, R.id.img_away, "field 'imgAway'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgVs = Utils.findRequiredViewAsType(source, R.id.img_vs, "field 'imgVs'", ImageView.class);
    target.tvSaicheng = Utils.findRequiredViewAsType(source, R.id.tv_saicheng, "field 'tvSaicheng'", TextView.class);
    target.llQuestQuiz = Utils.findRequiredViewAsType(source, R.id.ll_quest_quiz, "field 'llQuestQuiz'", LinearLayout.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    // con is the row's ConstraintLayout that receives the click listener in setData.
    target.con = Utils.findRequiredViewAsType(source, R.id.con, "field 'con'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizActivitsHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is set to null, so after unbind the holder keeps no references to the row's
    // views.
    target.llQuizType = null;
    target.imgHome = null;
    target.imgAway = null;
    target.tvTime = null;
    target.imgVs = null;
    target.tvSaicheng = null;
    target.llQuestQuiz = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.con = null;
  }
}
