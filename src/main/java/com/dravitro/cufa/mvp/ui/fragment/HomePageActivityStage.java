/*
 * Shows home_page_dialog_page as a fragment page and reuses the same inflated root each time
 * onCreateView runs, so the view and its state outlive the fragment's view lifecycle.
 * onDestroyView takes that root out of its parent so that the next onCreateView can return it
 * again.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravitro.cufa.R;

@SuppressLint("ValidFragment")
public class HomePageActivityStage extends Fragment {

    private View notifyStageRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root is inflated only once, and later calls return the cached view.
        if (notifyStageRootView == null) {
            notifyStageRootView = inflater.inflate(R.layout.home_page_dialog_page, container, false);
            ImageView backView = notifyStageRootView.findViewById(R.id.iv_home_stage_img);
        }
        return notifyStageRootView;
    }

    @Override
    public void onDestroyView() {
        // A View can have only one parent, so the cached root has to be detached before a later
        // onCreateView hands it to a new container.
        if (notifyStageRootView != null) {
            ViewGroup parent = (ViewGroup) notifyStageRootView.getParent();
            parent.removeView(notifyStageRootView);
        }
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }
}
