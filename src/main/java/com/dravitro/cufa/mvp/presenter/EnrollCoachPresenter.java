/*
 * Drives the coach enrollment screen. submitSignInfo turns the form fields into multipart text
 * parts and image file parts, sends them through the model, and reports either success or the
 * server's message back to the view. checkSignStatus and getCitysList load the current user's
 * enrollment status and the city list in the same way. Each request runs on the IO scheduler,
 * delivers its result on the Android main thread and is bound to the view's lifecycle. Every
 * callback that touches the view checks mRootView for null first.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.mvp.contract.EnrollCoachContract;
import com.dravitro.cufa.mvp.model.entity.AcademyEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CheckSignStatusEntity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 登记板presenter
 */
@ActivityScope
public class EnrollCoachPresenter extends BasePresenter<EnrollCoachContract.Model, EnrollCoachContract.View> {
	/**
	 * Filled in by field injection right after construction, then handed to each
	 * ErrorHandleSubscriber built below.
	 */
	@Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

	@Inject
	public EnrollCoachPresenter(EnrollCoachContract.Model model, EnrollCoachContract.View rootView) {
		super(model, rootView);
	}

    /**
     * Lets the base presenter do its own cleanup first, then drops the injected collaborators so
     * the presenter keeps no reference to them once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

	/**
	 * Every argument ends up as one multipart part. Numbers become text through + "", so a level
	 * of 3 is sent as "3". Null or empty strings become empty text parts. The six image arguments
	 * go through toFileRequestBody and become file parts or URL text parts.
	 */
	public void submitSignInfo(int ordination,//道场ID
                               String name,//道场名字
                               String province,//省份
                               String city,//城市
                               String address,//道场 地址
                               int level,//道场级别
                               int age,//教练年龄
                               String birthday,//教练生日
                               String phone,//教练手机号
                               int gender,//性别,
                               int years,//搞体育年限
                               int status,//道场类型
                               String introduction,//道场简介
                               int teamType,//教练体系
                               int sportId,//sport_id
                               String email,//邮箱
                               String remark,//备注
                               String idCardNumber,//idcard
                               int category,//类别
                               String school,//毕业学校
                               int hasCertificate,//是否拥有教练证
                               String headImageFileName,//教练头像
                               String idCardPositiveFileName,//身份证正面
                               String idCardNegativeFileName,//身份证反面
                               String certificateFileName,//道场证书
                               String CoachCertificateFileName,//教练证书
                               String physicianCertificateFileName,//拳击医生证书
                               String honor//从业经历
                               ){
        // The loader shown here is hidden again in both onNext and onError.
        if (mRootView != null) mRootView.showLoading();
        // Map keys become part names. An image that is not given leaves its key out of the map
        // altogether.
        Map<String, RequestBody> fileParamsMap = new HashMap<>();
        toFileRequestBody(fileParamsMap, "head_image", headImageFileName);
        toFileRequestBody(fileParamsMap, "id_card_positive", idCardPositiveFileName);
        toFileRequestBody(fileParamsMap, "id_card_negative", idCardNegativeFileName);
        toFileRequestBody(fileParamsMap, "certificate", certificateFileName);
        toFileRequestBody(fileParamsMap, "credentials_coach", CoachCertificateFileName);
        toFileRequestBody(fileParamsMap, "credentials_physician", physicianCertificateFileName);
        // Birthday, age, province and city travel in the same map as the images, not as positional
        // arguments to the model.
        fileParamsMap.put("birthday", toRequestBody(birthday));
        fileParamsMap.put("age", toRequestBody(age + ""));
        fileParamsMap.put("province", toRequestBody(province));
        fileParamsMap.put("city", toRequestBody(city));
        // The arguments are positional and almost all are RequestBody, so swapping two of them
        // still compiles. Keep this order aligned with the model's submitSignInfo.
        mModel.submitSignInfo(toRequestBody(ordination + ""),
                toRequestBody(name),
                toRequestBody(address),
                toRequestBody(level + ""),
                toRequestBody(phone),
                toRequestBody(gender + ""),
                toRequestBody(years + ""),
                toRequestBody(status + ""),
                toRequestBody(introduction),
                toRequestBody(teamType + ""),
                toRequestBody(sportId + ""),
                toRequestBody(email),
                toRequestBody(remark),
                toRequestBody(idCardNumber),
                toRequestBody(category + ""),
                toRequestBody(school),
                toRequestBody(hasCertificate + ""),
                toRequestBody(honor),
                fileParamsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity value) {
                        // Logs the whole response as JSON, or the text null when there is no body.
                        Log.d(TAG, "onNext: " + (value == null ? "null" : new Gson().toJson(value)));
                        if (mRootView != null){
                            mRootView.hideLoading();
                            // A null body shows a fixed error toast. Code 0 tells the view the
                            // submit succeeded. Any other code shows the server's own message.
                            if(value == null) ToastUtil.create().showToast("\u8bf7\u6c42\u5f02\u5e38");
                            else if (value.getCode() == 0) mRootView.submitSignSuccess();
                            else ToastUtil.create().showToast(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the request stream ends here with the fixed error toast
                        // and the loader hidden. The view gets no separate failure callback.
                        e.printStackTrace();
                        ToastUtil.create().showToast("\u8bf7\u6c42\u5f02\u5e38");
                        if (mRootView != null) mRootView.hideLoading();
                    }
                });
    }

    /**
     * Wraps a string as a text/plain part. Null and empty both become an empty body, so no part is
     * ever null. For example, a null email still sends an empty email field.
     */
    public RequestBody toRequestBody(String value){
        if (TextUtils.isEmpty(value)) value = "";
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Adds at most one entry for one image field, and nothing when filePath is null or empty. A
     * path starting with http is sent as plain text carrying that URL. Any other path is read as a
     * local file.
     */
    private void toFileRequestBody(Map<String, RequestBody> fileParamsMap, String theFieldName, String filePath) {
        if (TextUtils.isEmpty(filePath)) return;
        if (filePath.startsWith("http")) fileParamsMap.put(theFieldName, toRequestBody(filePath));
        else {
            File file = new File(filePath);
            // If encoding throws, the unencoded name from this line is kept.
            String filename = file.getName();
            try {
                filename = URLEncoder.encode(file.getName(), "UTF-8");
            }catch (UnsupportedEncodingException e){
                e.printStackTrace();
            }
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // The key smuggles a filename into the part header. With field head_image and file a
            // b.jpg, the key is head_image"; filename="a+b.jpg, because URLEncoder turns the space
            // into +. The part is then named head_image and carries that filename.
            fileParamsMap.put(theFieldName + "\"; filename=\"" + filename, requestFile);
        }
    }

    /**
     * Requests the enrollment status for the user id stored in Preferences. No request is made
     * when mModel is null.
     */
    public void checkSignStatus(){
        if (mModel == null) return;
        mModel.checkSignStatus(Preferences.getUserUid()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<CheckSignStatusEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<CheckSignStatusEntity> value) {
                        if (mRootView != null){
                            // The view gets exactly one refreshSignupStatus call per outcome: the
                            // data on code 0, and null on any other code or on an error. The view
                            // therefore has to handle null.
                            if (value.getCode() == 0) mRootView.refreshSignupStatus(value.getData());
                           else mRootView.refreshSignupStatus(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (mRootView != null) mRootView.refreshSignupStatus(null);
                    }
                });
    }

    /**
     * The view is updated only when the code is 0. A non-zero code or a failure leaves the view as
     * it was.
     */
    public void getCitysList(){
        mModel.getCitysList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<AcademyEntity.CityListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<AcademyEntity.CityListBean>> value) {
                        if (mRootView == null) return;
                        if (value.getCode() == 0) mRootView.citySuccess(value.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (mRootView != null){

                        }
                    }
                });
    }

}
