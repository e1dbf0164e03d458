package api

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET

/**
 * The homepage map (uri keys to URLs) read by the DSS logger, from the same content base URL as
 * CmsService.
 */
interface DssLoggerCmsService {

    @GET("homepage.json")
    suspend fun getHomepage(): Map<String, String>

    @GET("homepage.json")
    suspend fun getHomepageResponse(): ResponseBody

    companion object {

        @JvmStatic
        fun create(baseUrl: String, client: OkHttpClient, moshi: Moshi): DssLoggerCmsService =
            Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(DssLoggerCmsService::class.java)
    }
}
