/*
 * Declares two Retrofit GET calls to a search service, one for suggestions and one for results.
 * Each call goes to a URL passed in, with the query, session id, highlight flag and limit added as
 * query parameters. create builds the implementation on the given OkHttpClient, with bodies
 * decoded through Moshi.
 */
package api

import com.squareup.moshi.Moshi
import com.alnerel.myaccount.model.InbentaResultsResponse
import com.alnerel.myaccount.model.InbentaSuggestionsResponse
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface InbentaService {

    /**
     * Defaults apply when a Kotlin caller omits them, so getSuggestions(url, "abc") sends
     * query=abc, session_id=1, highlight=false and limit=100; getResults uses the same defaults
     * except for limit=200.
     */
    @Headers("Accept: application/json")
    @GET
    suspend fun getSuggestions(
        @Url url: String,
        @Query("query") query: String,
        @Query("session_id") sessionId: String = "1",
        @Query("highlight") highlight: Boolean = false,
        @Query("limit") limit: Int = 100
    ): InbentaSuggestionsResponse

    @Headers("Accept: application/json")
    @GET()
    suspend fun getResults(
        @Url url: String,
        @Query("query") query: String,
        @Query("session_id") sessionId: String = "1",
        @Query("highlight") highlight: Boolean = false,
        @Query("limit") limit: Int = 200
    ):InbentaResultsResponse

    companion object InbentaServiceFactory {

        /**
         * Call adapter factories are consulted in the order added, so
         * UpgradeRequiredCallAdapterFactory gets the first chance at each method's return type
         * before RxJava2CallAdapterFactory. Retrofit rejects a baseUrl whose path does not end in
         * a slash.
         */
        @JvmStatic
        fun create(client: OkHttpClient, baseUrl: String, moshi: Moshi) =
            Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(com.alnerel.myaccount.webservice.UpgradeRequiredCallAdapterFactory)
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .build()
                .create(InbentaService::class.java)
    }
}
