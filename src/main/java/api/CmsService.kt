package api

import com.alnerel.myaccount.webservice.UpgradeRequiredCallAdapterFactory
import com.squareup.moshi.Moshi
import com.alnerel.myaccount.model.Announcement
import com.alnerel.myaccount.model.Card
import com.alnerel.myaccount.model.ErrorResponse
import com.alnerel.myaccount.model.NotificationData
import com.alnerel.myaccount.model.PlanInfoCms
import com.alnerel.myaccount.model.ProtectionPlanDetails
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Content pages. The homepage is the map of uri keys to URLs that every other call is sent to;
 * the others take the URL that the homepage gives under their key.
 */
interface CmsService {

    @GET("homepage.json")
    suspend fun getHomepage(): Map<String, String>

    @GET("homepage.json")
    suspend fun getHomepageResponse(): ResponseBody

    @GET("homepage.json")
    fun getHomepageSingle(): Single<Map<String, String>>

    @GET
    suspend fun fetchAnnouncements(@Url url: String): List<Announcement>

    @GET
    suspend fun fetchErrorResponses(@Url url: String): List<ErrorResponse>

    @GET
    suspend fun fetchPlanInfos(@Url url: String): List<PlanInfoCms>

    @GET
    suspend fun fetchProtectionPlans(@Url url: String): List<ProtectionPlanDetails>

    @GET
    fun fetchCardsSingle(@Url url: String): Single<List<Card>>

    @GET
    fun fetchNotificationData(@Url url: String): Single<NotificationData>

    companion object {

        /**
         * Retrofit rejects a baseUrl whose path does not end in "/".
         */
        @JvmStatic
        fun create(baseUrl: String, client: OkHttpClient, moshi: Moshi): CmsService =
            Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(UpgradeRequiredCallAdapterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(CmsService::class.java)
    }
}
