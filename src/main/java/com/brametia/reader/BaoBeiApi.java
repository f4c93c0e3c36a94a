/*
 * Declares the form-encoded POST calls of sign-up; ReaderApplication has Retrofit build a client
 * from it, and Gson maps each call's JSON body into a ResultEntity.
 */
package com.brametia.reader;

import com.brametia.reader.up.ResultEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The account server's calls; each replies {"code": ..., "msg": ...}. */
public interface BaoBeiApi {
    @FormUrlEncoded
    @POST("user/sendCode")
    Call<ResultEntity> sendVerificationCode(@Field("phone") String phone, @Field("appId") String appId);

    @FormUrlEncoded
    @POST("user/checkCode")
    Call<ResultEntity> checkCode(@Field("phone") String phone, @Field("appId") String appId, @Field("code") String code);

    /**
     * Retrofit encodes the fields in parameter order, and RegisterActivityTest compares the bodies
     * exactly.
     */
    @FormUrlEncoded
    @POST("user/register")
    Call<ResultEntity> userRegister(@Field("phone") String phone, @Field("pwd") String pwd, @Field("appId") String appId);
}
