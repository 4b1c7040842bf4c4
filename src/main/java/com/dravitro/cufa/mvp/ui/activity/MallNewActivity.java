/*
 * Hosts the coin mall: it sets its own layout and binds the FrameLayout in onCreate, then places a
 * MallFragment in it on first creation. The launching Intent's extras are passed through as the
 * fragment's arguments. The ButterKnife binding is released in onDestroy. initData only sets the
 * status bar, and no component is injected.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.mvp.ui.fragment.MallFragment;

//赛币商城
public class MallNewActivity extends BaseManagerActivity {
    @BindView(R.id.frame)
    FrameLayout frame;
    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_new);
        bind = ButterKnife.bind(this);
        // On re-creation the fragment manager restores the fragment it already holds, so adding
        // one only when there is no saved state keeps a single MallFragment in the frame.
        if (savedInstanceState == null) {
            MallFragment mallFragment = new MallFragment();
            // getExtras may be null, and then the fragment simply has no arguments.
            mallFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame, mallFragment)
                    .commit();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding made in onCreate so the views are not held after the activity is
        // destroyed.
        bind.unbind();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns 0 because onCreate already calls setContentView itself.
        return 0;
    }
}
