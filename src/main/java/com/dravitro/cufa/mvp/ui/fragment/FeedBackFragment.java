/*
 * Shows a feedback form: a three-column grid of feedback types fetched through the presenter, a
 * content field, a contact field and an optional QQ customer-service button. Loading starts in
 * onFirstVisible or on a tap of the state overlay. getFeedBackTypeOk fills the grid and may
 * preselect a type, and onLoadEnd decides whether the state overlay or the form's scroll view is
 * shown. The chosen type is kept in mListBean, set by the adapter's selection callback or by the
 * preselect loop, and Onclick reads it on submit. feedBackOk clears the form after the presenter
 * reports success.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.di.component.DaggerFeedBackFgComponent;
import com.dravitro.cufa.di.module.FeedBackFgModule;
import com.dravitro.cufa.mvp.contract.FeedBackFgContract;
import com.dravitro.cufa.mvp.model.entity.FeedBackTypeEntity;
import com.dravitro.cufa.mvp.presenter.FeedBackFgPresenter;
import com.dravitro.cufa.mvp.ui.adapter.FeedBackTypeAdapter;
import com.dravitro.cufa.util.AppUtils;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.FullyGridLayoutManager;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FeedBackFragment extends BaseManagerFragment<FeedBackFgPresenter> implements FeedBackFgContract.View {


    @BindView(R.id.gv_feedback_type)
    RecyclerView gvFeedbackType;
    @BindView(R.id.tv_content)
    EditText tvContent;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.fl_state)
    FrameLayout flState;
    @BindView(R.id.main_sc)
    ScrollView mainSc;
    @BindView(R.id.tv_qq_customer)
    RoundTextView mTvQqCustomer;

    private FeedBackTypeAdapter feedBackTypeAdapter;
    /**
     * Currently chosen feedback type. It is null until the adapter callback or the preselect loop
     * in getFeedBackTypeOk sets it, and submit is refused while it is null.
     */
    private FeedBackTypeEntity.TypeListBean mListBean;
    /**
     * Lets onloadStart play the loading animation once per explicit load: it starts true and is
     * set true again when the state overlay is tapped to retry.
     */
    boolean isFirstLoad = true;
    private static final String U_ID = "u_id";
    /**
     * Read from the arguments in onViewCreated. It is used as the value in the net extra map,
     * handed to the adapter, and compared against type ids to preselect a type.
     */
    private String mId;
   /**
    * Last type-list response. Null means no types are stored, which makes onLoadEnd show state
    * views and leaves the QQ button inert.
    */
   private FeedBackTypeEntity feedBackTypeEntity;


    /**
     * Stores uid under U_ID in the arguments Bundle, which the framework keeps when the fragment
     * is recreated.
     */
    public static FeedBackFragment newInstance(String uid) {
        FeedBackFragment fragment = new FeedBackFragment();
        Bundle args = new Bundle();
        args.putString(U_ID, uid);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mId is set only here, so if initData runs before this point, the net extra map and the
        // adapter receive null.
        Bundle args = getArguments();
        if (args != null) {
            mId = args.getString(U_ID);
        }

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFeedBackFgComponent
                .builder()
                .appComponent(appComponent)
                .feedBackFgModule(new FeedBackFgModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }

    @OnClick({R.id.ll_submit, R.id.fl_state, R.id.tv_qq_customer})
    public void Onclick(View view) {
        // Clicks that ClickUtil.isFastClick flags for this view id are dropped before any branch
        // runs.
        if (!ClickUtil.isFastClick(view.getId())) {
            switch (view.getId()) {
                case R.id.fl_state:
                    // Retry from the state overlay: re-arm the animation so onloadStart shows it
                    // again, then fetch the types again.
                    isFirstLoad = true;
                    if (mPresenter != null) {
                        mPresenter.getFeedBackType();
                    }
                    break;
                case R.id.ll_submit:
                    String content = tvContent.getText().toString();
                    String contact = etContact.getText().toString();

                    String toastmsg = null;
                    // Checks run in the order type, content, contact, and only the first missing
                    // one is shown as a toast. For example, with no type picked and empty content,
                    // only the type prompt appears. TextUtils.isEmpty counts a string of spaces as
                    // filled.
                    if (mListBean == null) {
                        toastmsg = "请选择反馈类型";
                    } else if (TextUtils.isEmpty(content)) {
                        toastmsg = "请输入反馈内容";
                    } else if (TextUtils.isEmpty(contact)) {
                        toastmsg = "请输入联系方式";
                    }
                    if (toastmsg != null) {
                        ToastUtil.create().showToast(toastmsg);
                        return;
                    }
                    if (mPresenter != null) {
                        // mListBean is non-null here, because the validation above returns early
                        // when it is null.
                        mPresenter.feedBack(mContext, content, mListBean.getId(), contact);
                    }
                    break;
                case R.id.tv_qq_customer:
                    // Does nothing until a type response with a non-empty QQ number has been
                    // stored.
                    if (feedBackTypeEntity != null && !TextUtils.isEmpty(feedBackTypeEntity.getCustomer_service_qq())) {
                        AppUtils.chatWhitQQ(getActivity(),feedBackTypeEntity.getCustomer_service_qq());
                    }
                    break;
            }
        }
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // First load of the type list; in this class, later loads come only from the state-overlay
        // retry.
        if (mPresenter != null) {
            mPresenter.getFeedBackType();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Map<String, String> map = new HashMap<>();
        map.put(U_ID, mId);
        this.setNetExtr(map);
        // The form stays hidden until onLoadEnd receives end type 4 while no type response is
        // stored.
        mainSc.setVisibility(View.GONE);
        gvFeedbackType.setHasFixedSize(true);
        // Three columns laid out vertically, so the types form a grid inside the ScrollView.
        gvFeedbackType.setLayoutManager(new FullyGridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));

        // The adapter starts empty and is filled by getFeedBackTypeOk. Its selection callback is
        // the only path, other than preselection, that updates mListBean.
        feedBackTypeAdapter = new FeedBackTypeAdapter(new ArrayList<>(), mId, new FeedBackTypeAdapter.OnselectChangeListener() {
            @Override
            public void onSelectChange(FeedBackTypeEntity.TypeListBean typeListBean) {
                mListBean = typeListBean;
            }
        });
        gvFeedbackType.setAdapter(feedBackTypeAdapter);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void getFeedBackTypeOk(FeedBackTypeEntity entity) {
        if (entity != null) {
            feedBackTypeEntity=entity;
            if (feedBackTypeEntity.getType_list() != null) {
                feedBackTypeAdapter.setData(feedBackTypeEntity.getType_list());
            }
            // Hides the QQ button when no number is given; nothing here makes it visible again.
            if (TextUtils.isEmpty(feedBackTypeEntity.getCustomer_service_qq())){
                mTvQqCustomer.setVisibility(View.GONE);
            }
            // Preselects each type whose id equals mId, and if several match, the last one wins.
            // For example, ids "3" and "5" with mId "5" select index 1 and set mListBean to that
            // item.
            for (int i = 0; entity.getType_list() != null && i < entity.getType_list().size(); i++) {
                if (TextUtils.equals(mId, entity.getType_list().get(i).getId())) {
                    feedBackTypeAdapter.setSelectIndex2(i);
                    mListBean = entity.getType_list().get(i);
                }
            }
        }
    }

    @Override
    public void showLoading() {
        ViewUtil.create().show(getActivity());
    }

    @Override
    public void hideLoading() {
        ViewUtil.create().dismiss();
    }

    @Override
    public void onLoadEnd(int end_type) {
        // State views are chosen only while no type response is stored; once one is stored, the
        // overlay is always cleared.
        if (feedBackTypeEntity == null) {
            // End type 4 clears the overlay and reveals the form. 0, 1 and 2 are forwarded to
            // ViewUtil as state codes, and any other value just clears the overlay.
            if (end_type == 4) {
                ViewUtil.create().setView(flState);
                mainSc.setVisibility(View.VISIBLE);
            } else if (end_type == 2) {
                ViewUtil.create().setView(getActivity(), flState, 2);
            } else if (end_type == 0) {
                ViewUtil.create().setView(getActivity(), flState, 0);
            } else if (end_type == 1) {
                ViewUtil.create().setView(getActivity(), flState, 1);
            } else {
                ViewUtil.create().setView(flState);
            }
        } else {
            ViewUtil.create().setView(flState);
        }


    }

    @Override
    public void onloadStart() {
        if (isFirstLoad) {
            ViewUtil.create().setAnimation(getActivity(), flState);
            isFirstLoad = false;
        }
    }

    @Override
    public void onNetError() {
        ToastUtil.create().showToast(getResources().getString(R.string.net_err));
    }


    @Override
    public void feedBackOk() {
        // Resets the grid to no selection and empties both fields. Dropping feedBackTypeEntity
        // means the QQ button does nothing and onLoadEnd uses its no-data branch until the types
        // are fetched again.
        feedBackTypeAdapter.setSelectIndex(-1);
        feedBackTypeEntity = null;
        tvContent.setText("");
        tvContent.clearFocus();
        etContact.setText("");
        etContact.clearFocus();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.create().showToast(message);
    }
}
