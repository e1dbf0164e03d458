/*
 * Sends a batch of DSS logger metrics to a logger URL as one JSON array and returns the raw
 * response.
 */
package api

import com.squareup.moshi.Moshi
import com.alnerel.myaccount.model.DssLoggerMetrics
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface DssLoggerService {

    /**
     * The parameter name is the one DssLoggerClient passes as a named argument.
     */
    @POST
    suspend fun postLoggerMetrics(
        @Url url: String,
        @Body DssLoggerMetrics: Array<DssLoggerMetrics>
    ): Response<Unit>

    companion object {

        // No call adapter factory is added, so only suspend functions and plain Call work here.
        // The Moshi instance turns the array into JSON.
        @JvmStatic
        fun create(baseUrl: String, client: OkHttpClient, moshi: Moshi): DssLoggerService =
            Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(DssLoggerService::class.java)
    }
}
