/*
 * Shows the shop screen by inflating fragment_shop without attaching it to the container, since
 * the fragment host adds the returned view itself. Its data hooks and component setup are empty,
 * so it loads nothing, keeps no state and injects nothing.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;

import org.jetbrains.annotations.NotNull;

public class ShopFragment extends BaseManagerFragment{
    @Override
    public View initView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop,container,false);
    }

    /**
     * Nothing is loaded; the inflated layout alone makes up the screen.
     */
    @Override
    public void initData(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable @org.jetbrains.annotations.Nullable Object data) {

    }

    /**
     * No component is built here, so this fragment requests no injected members.
     */
    @Override
    public void setupFragmentComponent(@NonNull @NotNull AppComponent appComponent) {

    }
}
