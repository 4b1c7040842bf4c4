/*
 * Declares the Retrofit interface for account requests: registration, several login routes,
 * password and mobile changes, profile edits and image uploads. Retrofit generates the
 * implementation, so each method's annotations alone define the path, the encoding and the form or
 * part names. Most methods add the header "Domain-Name: cufa_register". The exceptions are
 * sendcode, addMediaUser and check1. The Observable methods send nothing until subscribed, while
 * check1 returns a Call that the caller must run itself.
 */
package com.dravitro.cufa.mvp.model.api.service;

import com.dravitro.cufa.data.entity.CityEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.model.entity.TaskActionEntity;
import com.dravitro.cufa.mvp.model.entity.UploadheadEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UserService {
    /**
     * 帐户注册接口
     *
     * @param mobile     手机号
     * @param username   用户名
     * @param password   密码
     * @param repassword 重复密码
     * @param mkey       手机验证码
     */
    @Headers({"Domain-Name: cufa_register"})
    @POST("mobile/reglogin/reg")
    @FormUrlEncoded
    Observable<BaseEntity<RegisterEntity>> account(@Field("mobile") String mobile, @Field("username") String username,
                                                   @Field("password") String password, @Field("repassword") String repassword, @Field("mkey") String mkey);


    /**
     * Has no Domain-Name header and posts to "v2/sms/sendcode" with an int type, while getCode
     * posts to "sms/sendcode" with a String type and captcha fields.
     */
    @FormUrlEncoded
    @POST("v2/sms/sendcode")
    Observable<BaseEntity> sendcode(@Field("mobile") String mobile, @Field("type") int type);

    /**
     * 用户修改密码
     *
     * @param oldpassword 用户输入的原密码
     * @param password    新密码
     * @param repassword  重复密码
     */
    @Headers({"Domain-Name: cufa_register"})
    @POST("mobile/auth/resetPwd")
    @FormUrlEncoded
    Observable<BaseEntity> changePassword(@Field("oldpassword") String oldpassword, @Field("password") String password, @Field("repassword") String repassword);


    /**
     * 用户忘记密码接口
     */

    @Headers({"Domain-Name: cufa_register"})
    @POST("mobile/auth/forgotPwd")
    @FormUrlEncoded
    Observable<BaseEntity> forgotPwd(@Field("mobile") String mobile, @Field("password") String password, @Field("code") String code);

    /**
     * 用户绑定手机号或解除绑定手机号接口
     */
    @Headers({"Domain-Name: cufa_register"})
    @POST("mobile/auth/rebindMobile")
    @FormUrlEncoded
    Observable<BaseEntity> rebindMobile(@Field("mobile") String mobile, @Field("code") String code, @Field("type") String type);


    /***
     *登录接口
     *
     **/

    @Headers({"Domain-Name: cufa_register"})
    @POST("mobile/reglogin/login")
    @FormUrlEncoded
    Observable<BaseEntity<RegisterEntity>> nameLogin(@Field("username") String username, @Field("password") String password,
                                                     @Field("unionid") String unionid, @Field("geetest_challenge") String geetest_challenge,
                                                     @Field("geetest_seccode") String geetest_seccode, @Field("geetest_validate") String geetest_validate);

    /**
     * 发送验证码
     */
    @Headers({"Domain-Name: cufa_register"})
    @POST("sms/sendcode")
    @FormUrlEncoded
    Observable<BaseEntity> getCode(@Field("mobile") String mobile, @Field("type") String type, @Field("unionid") String unionid
            , @Field("geetest_challenge") String geetest_challenge
            , @Field("geetest_seccode") String geetest_seccode
            , @Field("geetest_validate") String geetest_validate
    );


    /**
     * Sends the single form field "sex" and returns a bare BaseEntity with no typed payload.
     */
    @Headers({"Domain-Name: cufa_register"})
    @POST("mobile/auth/changeSex")
    @FormUrlEncoded
    Observable<BaseEntity> changeSex(@Field("sex") String sex);


    /**
     * Posts only the new username.
     */
    @Headers({"Domain-Name: cufa_register"})
    @POST("mobile/auth/changeUsername")
    @FormUrlEncoded
    Observable<BaseEntity> changeUserName(@Field("username") String username);

    /**
     * Despite its name, this posts mobile and code to mobileCodeLogin and returns a
     * RegisterEntity, so a successful call yields login data, not just a code check.
     */
    @Headers({"Domain-Name: cufa_register"})
    @POST("mobile/reglogin/mobileCodeLogin")
    @FormUrlEncoded
    Observable<BaseEntity<RegisterEntity>> checkCode(@Field("mobile") String mobile, @Field("code") String code);


    /**
     * Sends only the field "s" and reads the result as a CityEntity.
     */
    @Headers({"Domain-Name: cufa_register"})
    @POST("mobile/auth/getAreaList")
    @FormUrlEncoded
    Observable<BaseEntity<CityEntity>> getCityList(@Field("s") String s);

    /**
     * The user to fetch is picked by the "giuid" field.
     */
    @Headers({"Domain-Name: cufa_register"})
    @POST("mobile/auth/getUserInfo")
    @FormUrlEncoded
    Observable<BaseEntity<RegisterEntity>> getUserInfo(@Field("giuid") String giuid);


    /**
     * Sends only the code, so it takes the old mobile number from whatever identifies the session.
     */
    @Headers({"Domain-Name: cufa_register"})
    @POST("mobile/auth/checkOldMobile")
    @FormUrlEncoded
    Observable<BaseEntity> checkOldMobile(@Field("code") String code);


    @Headers({"Domain-Name: cufa_register"})
    @FormUrlEncoded
    @POST("mobile/auth/saveUserInfo")
    Observable<BaseEntity> saveUserInfo(@Field("accesskey") String accesskey, @Field("sex") String sex,
                                        @Field("prov") String prov, @Field("city") String city);

    // the part name also carries the file name sent in the multipart header
    @Headers("Domain-Name: cufa_register")
    @Multipart
    @POST("upload/uploadhead")
    Observable<BaseEntity<UploadheadEntity>> uploadhead(@Part("file\"; filename=\"headimage.jpg\"") RequestBody file);


    /**
     * Exchanges a third-party unionid and accesstoken, with a type, for the same RegisterEntity
     * that the password and SMS logins return.
     */
    @Headers({"Domain-Name: cufa_register"})
    @POST("mobile/reglogin/otherlogin")
    @FormUrlEncoded
    Observable<BaseEntity<RegisterEntity>> thirdLogin(@Field("unionid") String unionid, @Field("accesstoken") String accesstoken, @Field("type") String type);

    /**
     * Uses the same part-name trick as uploadhead, so the background image is also sent under the
     * filename headimage.jpg and parsed as an UploadheadEntity.
     */
    @POST("upload/uploadBackground")
    @Headers({"Domain-Name: cufa_register"})
    @Multipart
    Observable<BaseEntity<UploadheadEntity>> uploadBackground(@Part("file\"; filename=\"headimage.jpg\"") RequestBody file);


    /**
     * Unlike the login calls, this one reads a TaskActionEntity, so the binding result has its own
     * response shape.
     */
    @Headers({"Domain-Name: cufa_register"})
    @POST("mobile/reglogin/bindOther")
    @FormUrlEncoded
    Observable<BaseEntity<TaskActionEntity>> bindThird(@Field("unionid") String unionid, @Field("accesstoken") String accesstoken, @Field("type") String type);


    /**
     * Combines the third-party credentials with an accesskey, a mobile and its code in one form,
     * and returns login data.
     */
    @Headers({"Domain-Name: cufa_register"})
    @POST("mobile/reglogin/bindMobile")
    @FormUrlEncoded
    Observable<BaseEntity<RegisterEntity>> thirdLoginBindPhone(@Field("unionid") String unionid, @Field("accesstoken") String accesstoken, @Field("accesskey") String accesskey, @Field("mobile") String mobile, @Field("code") String code, @Field("type") String type);


    /**
     * Posts to the same "mobile/reglogin/reg" path as account. It adds the accesskey, the
     * third-party unionid and accesstoken, the headimage and the type, so the server can link the
     * new account to that login.
     */
    @Headers({"Domain-Name: cufa_register"})
    @POST("mobile/reglogin/reg")
    @FormUrlEncoded
    Observable<BaseEntity<RegisterEntity>> getThirdAccount(@Field("mobile") String mobile, @Field("username") String username, @Field("password") String password, @Field("repassword") String repassword, @Field("accesskey") String accesskey, @Field("unionid") String unionid, @Field("accesstoken") String accesstoken, @Field("headimage") String headimage, @Field("mkey") String mkey, @Field("type") String type);


    /**
     * Carries both the mkey and the code along with the third-party fields, and returns
     * RegisterEntity login data.
     */
    @Headers({"Domain-Name: cufa_register"})
    @POST("mobile/reglogin/mergeMobile")
    @FormUrlEncoded
    Observable<BaseEntity<RegisterEntity>> thirdMergeLogin(@Field("unionid") String unionid, @Field("accesstoken") String accesstoken, @Field("accesskey") String accesskey, @Field("mkey") String mkey, @Field("mobile") String mobile, @Field("code") String code, @Field("type") String type);


    @Headers({"Domain-Name: cufa_register"})
    @POST("mobile/auth/saveUserInfo")
    @FormUrlEncoded
    Observable<BaseEntity> saveUserInfo(@FieldMap HashMap<String, String> params);


    /**
     * Posts a loginToken and a type instead of a username or a code, and returns the usual
     * RegisterEntity.
     */
    @Headers({"Domain-Name: cufa_register"})
    @POST("mobile/reglogin/usePhoneLogin")
    @FormUrlEncoded
    Observable<BaseEntity<RegisterEntity>> yijianLogin(@Field("loginToken") String loginToken, @Field("type") String type);


    /**
     * Has no Domain-Name header and sends every text value as its own multipart RequestBody. The
     * last two parts put a filename into the part name, so both images reach the server as named
     * files.
     */
    @Multipart
    @POST("v2/wemedia/addMediaUser")
    Observable<BaseEntity> addMediaUser(@Part("account_name") RequestBody account_name, @Part("introduce") RequestBody introduce,
                                        @Part("operator_name") RequestBody operator_name, @Part("id_number") RequestBody id_number,
                                        @Part("qq") RequestBody qq, @Part("mail") RequestBody mail,
                                        @Part("phone") RequestBody phone, @Part("code") RequestBody code,
                                        @Part("pwd") RequestBody pwd, @Part("rpwd") RequestBody rpwd,
                                        @Part("head_image\"; filename=\"head_image.jpg\"") RequestBody head_image, @Part("id_image\"; filename=\"id_image.jpg\"") RequestBody id_image);


    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL. It returns a raw Call<ResponseBody>, so the caller must execute or enqueue it
     * and close the body.
     */
    @POST("/geetest/startCaptcha")
    @FormUrlEncoded
    Call<ResponseBody> check1(@Field("s") String data);

}
