/*
 * Declares the backend endpoints as a Retrofit interface of suspend functions, each sending a POST
 * and returning its result in a BaseResponse wrapper. Most calls send their arguments as form
 * fields. Callers hand these functions to requestFlow or requestFlowResponse, which check the
 * wrapper's code and turn failures into ApiException.
 */
package com.xw.questchat.net.api

import com.xw.questchat.base.BaseResponse
import com.xw.questchat.bean.TaskBean
import com.xw.questchat.bean.TempBean
import com.xw.questchat.bean.UserInfoBean
import com.xw.questchat.bean.WriteBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IApiService {

    @FormUrlEncoded
    @POST("/api/v1/send_code")
    suspend fun sendCode(
        @Field("phone") phoneNum: String
    ): BaseResponse<Any>

    @FormUrlEncoded
    @POST("/api/v1/login")
    suspend fun login(
        @Field("phone") phoneNumber: String,
        @Field("code") phoneCode: String,
        @Field("type") loginType: Int?
    ): BaseResponse<UserInfoBean>

    @POST("/api/v1/logout")
    suspend fun logOut(
    ): BaseResponse<UserInfoBean>

    @POST("/api/v1/me")
    suspend fun getMe(): BaseResponse<UserInfoBean>

    @FormUrlEncoded
    @POST("/api/v1/handle_task")
    suspend fun handleTask(@Field("question") question: String): BaseResponse<TaskBean>

    @FormUrlEncoded
    @POST("/api/v1/handle_write")
    suspend fun handleWrite(
        @Field("question") question: String,
        @Field("task_id") taskId: String
    ): BaseResponse<WriteBean>

    @FormUrlEncoded
    @POST("/api/v1/temp")
    suspend fun temp(
        @Field("random_str") randomStr: String,
        @Field("version_name") versionName: String,
        @Field("version_code") versionCode: String,
        @Field("product_id") productId: String,
        @Field("channel") channel: String
    ): BaseResponse<TempBean>

    /**
     * Sends temp_id along with the same random string, version and channel fields as temp, plus
     * device fields whose hyphenated names are sent exactly as written.
     */
    @FormUrlEncoded
    @POST("/api/v1/register")
    suspend fun register(
        @Field("temp_id") temp_id: String,
        @Field("random_str") randomStr: String,
        @Field("version_name") versionName: String,
        @Field("version_code") versionCode: String,
        @Field("product_id") productId: String,
        @Field("channel") channel: String,
        @Field("user-oaid") userOaid: String,
        @Field("user-imei") userImei: String,
        @Field("user-android-id") userAndroidId: String,
        @Field("user-mac") userMac: String,
        @Field("user-phone-brand") userPhoneBrand: String,
        @Field("user-phone-model") userPhoneModel: String,
        @Field("user-agent") userAgent: String
    ): BaseResponse<UserInfoBean>

}
