/*
 * Fills every @BindView field of MyQuizHolder from the row's view tree and later releases them.
 * The constructor resolves each id against source and checks it against the field's declared type,
 * so setData can use the views directly. unbind clears the holder reference first and then nulls
 * each field, and it may be called only once.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class MyQuizHolder_ViewBinding implements Unbinder {
  private MyQuizHolder target;

  @UiThread
  public MyQuizHolder_ViewBinding(MyQuizHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvBattle = Utils.findRequiredViewAsType(source, R.id.tv_battle, "field 'tvBattle'", TextView.class);
    target.tvCli1 = Utils.findRequiredViewAsType(source, R.id.tv_cli1, "field 'tvCli1'", TextView.class);
    target.imgCli1 = Utils.findRequiredViewAsType(source, R.id.img_cli1, "field 'imgCli1'", ImageView.class);
    // The three option containers are bound as ConstraintLayout; the layout's views with ids ll1,
    // ll2 and ll3 must be of that type or this check fails.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", ConstraintLayout.class);
    target.tvCli2 = Utils.findRequiredViewAsType(source, R.id.tv_cli2, "field 'tvCli2'", TextView.class);
    target.imgCli2 = Utils.findRequiredViewAsType(source, R.id.img_cli2, "field 'imgCli2'", ImageView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", ConstraintLayout.class);
    target.tvCli3 = Utils.findRequiredViewAsType(source, R.id.tv_cli3, "field 'tvCli3'", TextView.class);
    target.imgCli3 = Utils.findRequiredViewAsType(source, R.id.img_cli3, "field 'imgCli3'", ImageView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", ConstraintLayout.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.tvZuanshi1 = Utils.findRequiredViewAsType(source, R.id.tv_zuanshi1, "field 'tvZuanshi1'", TextView.class);
    target.textView17 = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'textView17'", TextView.class);
    target.textView18 = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'textView18'", TextView.class);
    target.tvZuanshi2 = Utils.findRequiredViewAsType(source, R.id.tv_zuanshi2, "field 'tvZuanshi2'", TextView.class);
    target.textView19 = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'textView19'", TextView.class);
    target.tvQuizTime = Utils.findRequiredViewAsType(source, R.id.tv_quiz_time, "field 'tvQuizTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuizHolder target = this.target;
    // Taking and clearing the reference before nulling the fields makes a repeated unbind throw
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, a later setData call on this holder would throw NullPointerException at
    // the first view it touches.
    target.tvTime = null;
    target.imgStatus = null;
    target.tvBattle = null;
    target.tvCli1 = null;
    target.imgCli1 = null;
    target.ll1 = null;
    target.tvCli2 = null;
    target.imgCli2 = null;
    target.ll2 = null;
    target.tvCli3 = null;
    target.imgCli3 = null;
    target.ll3 = null;
    target.textView8 = null;
    target.tvZuanshi1 = null;
    target.textView17 = null;
    target.textView18 = null;
    target.tvZuanshi2 = null;
    target.textView19 = null;
    target.tvQuizTime = null;
  }
}
