/*
 * Declares the backend endpoints as a Retrofit interface. Each method returns an unexecuted Call
 * whose response is read into SparkBaseResult, or into SparkReportEventBaseResult for the two
 * reporting calls. Most methods take their path from an @Url parameter whose Kotlin default calls
 * SparkAesUtils.decrypt each time the method is called, so callers usually pass only the body.
 * Requests carry a @Body object, a form field map, or nothing at all. Nothing goes over the
 * network until the caller executes or enqueues the returned Call.
 */
package com.ellevan.ai.spark.data.remote.service

import com.ellevan.ai.spark.data.bean.req.SparkCategoryDetailReq
import com.ellevan.ai.spark.data.bean.req.SparkCategoryReq
import com.ellevan.ai.spark.data.bean.req.SparkChatReq
import com.ellevan.ai.spark.data.bean.req.SparkConsumeCoinReq
import com.ellevan.ai.spark.data.bean.req.SparkCreateImageReq
import com.ellevan.ai.spark.data.bean.req.SparkFeedbackReq
import com.ellevan.ai.spark.data.bean.req.SparkReportEventReq
import com.ellevan.ai.spark.data.bean.req.SparkReportPurchaseReq
import com.ellevan.ai.spark.data.bean.req.SparkSaveCreateRoleReq
import com.ellevan.ai.spark.data.bean.req.SparkSearchReq
import com.ellevan.ai.spark.data.bean.req.SparkText2ImageReq
import com.ellevan.ai.spark.data.bean.req.SparkUserReportReq
import com.ellevan.ai.spark.data.bean.req.SparkVoice2TextReq
import com.ellevan.ai.spark.data.bean.resp.SparkAdConfigData
import com.ellevan.ai.spark.data.bean.resp.SparkBaseResult
import com.ellevan.ai.spark.data.bean.resp.SparkCategoryData
import com.ellevan.ai.spark.data.bean.resp.SparkCategoryDetail
import com.ellevan.ai.spark.data.bean.resp.SparkCharacterImageData
import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.data.bean.resp.SparkCoinStoreConfig
import com.ellevan.ai.spark.data.bean.resp.SparkCreateImageData
import com.ellevan.ai.spark.data.bean.resp.SparkPurchasePointData
import com.ellevan.ai.spark.data.bean.resp.SparkReportEventBaseResult
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.data.bean.resp.SparkSearchResult
import com.ellevan.ai.spark.data.bean.resp.SparkSubStatusData
import com.ellevan.ai.spark.data.bean.resp.SparkSubscriptionConfig
import com.ellevan.ai.spark.data.bean.resp.SparkSubscriptionTextData
import com.ellevan.ai.spark.data.bean.resp.SparkText2ImageData
import com.ellevan.ai.spark.data.bean.resp.SparkUser
import com.ellevan.ai.spark.data.bean.resp.SparkVoice2TextData
import com.ellevan.ai.spark.data.bean.resp.SparkWalletData
import com.ellevan.ai.spark.utils.SparkAesUtils
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface SparkApiService {


    /**
     * Sends a GET with no body, query or other parameter, so nothing in this declaration says
     * which account is deleted.
     */
    @GET
    fun deleteAccount(
        @Url url: String = SparkAesUtils.decrypt("")
    ): Call<SparkBaseResult<Any>>
    // 用户相关
    @POST
    fun logOut(
        @Url url: String = SparkAesUtils.decrypt("")

    ): Call<SparkBaseResult<Any>>


    /**
     * Sends the whole SparkUser as the request body, and the result's data is typed as a
     * SparkUser.
     */
    @POST
    fun updateUserInfo(
        @Url url: String = SparkAesUtils.decrypt(""),
        @Body user: SparkUser
    ): Call<SparkBaseResult<SparkUser>>

    @POST
    fun text2Image(
        @Url url: String = SparkAesUtils.decrypt(""),
        @Body req: SparkText2ImageReq
    ): Call<SparkBaseResult<SparkText2ImageData>>


    @FormUrlEncoded
    @POST
    fun login(
        @Url url: String? = SparkAesUtils.decrypt(""),
        @FieldMap req: HashMap<String, String>
    ): Call<SparkBaseResult<SparkUser>>


    @POST
    fun sendChatMessage(
        @Url url: String = SparkAesUtils.decrypt(""),
        @Body req: SparkChatReq
    ): Call<SparkBaseResult<SparkChatData>>

    /**
     * Posts with no body, and its result data is untyped, unlike saveCreateRole, which sends a
     * SparkSaveCreateRoleReq and gets SparkRoleData back.
     */
    @POST
    fun createRole(@Url url: String = SparkAesUtils.decrypt("")): Call<SparkBaseResult<Any>>

    @POST
    fun createImage(
        @Url url: String = SparkAesUtils.decrypt(""),
        @Body req: SparkCreateImageReq
    ): Call<SparkBaseResult<SparkCreateImageData>>


    @POST
    fun consumeCoin(
        @Url url: String = SparkAesUtils.decrypt(""),
        @Body req: SparkConsumeCoinReq
    ): Call<SparkBaseResult<Any>>


    /**
     * The configuration getters do not all use the same verb: getAdConfig,
     * getSubscriptionTextConfig and getChristmasSubData are POST, while the others are GET. Keep
     * each verb as it is when you edit, since the server path must accept it.
     */
    @GET
    fun getSubscriptionCenterConfig(@Url url: String = "" + SparkAesUtils.decrypt("")):
            Call<SparkBaseResult<SparkSubscriptionConfig>>

    @GET
    fun getPurchasePointConfig(
        @Url url: String = "" + SparkAesUtils.decrypt("")
    ): Call<SparkBaseResult<SparkPurchasePointData>>

    @POST
    fun getAdConfig(
        @Url url: String = "" + SparkAesUtils.decrypt("")
    ): Call<SparkBaseResult<SparkAdConfigData>>

    @GET
    fun getSubscriptionSaleConfig(
        @Url url: String = "" + SparkAesUtils.decrypt("")
    ): Call<SparkBaseResult<SparkSubscriptionConfig>>

    @POST
    fun getSubscriptionTextConfig(
        @Url url: String = "" + SparkAesUtils.decrypt("")
    ): Call<SparkBaseResult<SparkSubscriptionTextData>>

    @POST
    fun getChristmasSubData(
        @Url url: String = "" + SparkAesUtils.decrypt("")
    ): Call<SparkBaseResult<SparkSubscriptionConfig>>

    @GET
    fun getSubscriptionDialogConfig(
        @Url url: String = "" + SparkAesUtils.decrypt("")
    ): Call<SparkBaseResult<SparkSubscriptionConfig>>

    /**
     * Posts no body, so any subscription it reports depends only on how the client sends the
     * request.
     */
    @POST
    fun checkSubStatus(
        @Url url: String = SparkAesUtils.decrypt("")
    ): Call<SparkBaseResult<SparkSubStatusData>>

    @POST
    fun saveCreateRole(
        @Url url: String = SparkAesUtils.decrypt(""),
        @Body req: SparkSaveCreateRoleReq
    ): Call<SparkBaseResult<SparkRoleData>>


    /**
     * Unlike most calls here, the result data is a list, so an empty list and a missing data field
     * reach the caller as different cases.
     */
    @POST
    fun getAllCategory(
        @Url url: String = SparkAesUtils.decrypt(""),
        @Body req: SparkCategoryReq
    ): Call<SparkBaseResult<List<SparkCategoryData>>>

    @POST
    fun getSearchResult(
        @Url url: String = SparkAesUtils.decrypt(""),
        @Body req: SparkSearchReq
    ): Call<SparkBaseResult<SparkSearchResult>>

    @POST
    fun getCategoryDetail(
        @Url url: String = SparkAesUtils.decrypt(""),
        @Body req: SparkCategoryDetailReq
    ): Call<SparkBaseResult<SparkCategoryDetail>>

    /**
     * The default adds a fixed path segment after the decrypted prefix. Without an explicit url,
     * every call therefore asks for the same role detail, and a caller that needs another role
     * must pass the full path.
     */
    @POST
    fun getRoleDetail(
        @Url url: String ="${SparkAesUtils.decrypt("")}/9708",
    ): Call<SparkBaseResult<SparkRoleData>>

    @POST
    fun getAllGender(
        @Url url: String = SparkAesUtils.decrypt("")
    ): Call<SparkBaseResult<List<String>>>

    /**
     * There is no default here, so every caller must build the complete path itself. The same
     * holds for unlockCharacterImg below.
     */
    @POST
    fun getCharacterImg(
        @Url url: String
    ): Call<SparkBaseResult<List<SparkCharacterImageData>>>

    @POST
    fun unlockCharacterImg(
        @Url url: String
    ): Call<SparkBaseResult<Any>>

    /**
     * The body is serialized from SparkVoice2TextReq as it stands, and the transcription comes
     * back in the result's data.
     */
    @POST
    fun voice2Text(
        @Url url: String = SparkAesUtils.decrypt(""),
        @Body req: SparkVoice2TextReq
    ): Call<SparkBaseResult<SparkVoice2TextData>>

    @POST
    fun feedback(
        @Url url: String = SparkAesUtils.decrypt(""),
        @Body req: SparkFeedbackReq
    ): Call<SparkBaseResult<Any>>

    /**
     * Posts no body. The trailing comma after the single parameter is valid Kotlin and does not
     * change the call.
     */
    @POST
    fun getLikeRoles(
        @Url url: String = SparkAesUtils.decrypt(""),
    ): Call<SparkBaseResult<List<SparkRoleData>>>

    @POST
    fun getCreateRoleList(
        @Url url: String = SparkAesUtils.decrypt(""),
    ): Call<SparkBaseResult<List<SparkRoleData>>>


    /**
     * Like the other GET configuration calls, this has no body. The default path is built again on
     * every call, not cached.
     */
    @GET
    fun getCoinStoreConfig(@Url url: String = "" + SparkAesUtils.decrypt("")):
            Call<SparkBaseResult<SparkCoinStoreConfig>>

    /**
     * The result data is untyped Any, so callers can only check the result's envelope fields.
     */
    @POST
    fun reportPurchaseResult(
        @Url url: String = SparkAesUtils.decrypt(""),
        @Body req: SparkReportPurchaseReq
    ): Call<SparkBaseResult<Any>>

    @POST
    fun getWalletData(
        @Url url: String = SparkAesUtils.decrypt("")
    ): Call<SparkBaseResult<SparkWalletData>>


    /**
     * reportEvent and reportUserInfo read their responses into SparkReportEventBaseResult, not
     * SparkBaseResult. Response-handling code written for SparkBaseResult therefore cannot accept
     * these two Calls unchanged.
     */
    @POST
    fun reportEvent(
        @Url url: String = SparkAesUtils.decrypt(""),
        @Body req: SparkReportEventReq
    ): Call<SparkReportEventBaseResult<Any>>

    @POST
    fun reportUserInfo(
        @Url url: String = SparkAesUtils.decrypt(""),
        @Body req: SparkUserReportReq
    ): Call<SparkReportEventBaseResult<Any>>
}
