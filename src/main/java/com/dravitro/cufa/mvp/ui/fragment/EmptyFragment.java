/*
 * Shows a placeholder screen. It inflates the shared state layout, stretches its fl_container to
 * fill the parent on a white background, and adds a centred 18sp TextView with a fixed label. It
 * has no presenter and sets up no injection, so setupFragmentComponent and setData do nothing.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;

public class EmptyFragment extends BaseManagerFragment {
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    public static EmptyFragment newInstance() {
        return new EmptyFragment();
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_show_state, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The existing layout params are changed and set back, so the container fills its parent
        // whatever size the layout file gives it.
        ViewGroup.LayoutParams layoutParams = flContainer.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        flContainer.setLayoutParams(layoutParams);
        flContainer.setBackgroundColor(Color.WHITE);
        TextView textView = new TextView(mContext);
        textView.setText("开发中");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setGravity(Gravity.CENTER);
        flContainer.addView(textView);
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
