package api

import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The sign-in provider's token endpoint: a form post (grant type, code or refresh token, client
 * id and secret) answered with the token JSON, which the caller parses itself.
 */
interface AuthTokenService {

    fun requestToken(body: RequestBody): Call<ResponseBody>

    interface TokenApi {
        @POST
        fun requestToken(@Url url: String, @Body body: RequestBody): Call<ResponseBody>
    }

    companion object {

        /**
         * tokenEndpoint is the full URL of the provider's token endpoint (the one AuthManager also
         * gives AppAuth), so the refresh goes where the code exchange went.
         */
        @JvmStatic
        fun create(client: OkHttpClient, tokenEndpoint: String): AuthTokenService {
            val api = Retrofit.Builder()
                .client(client)
                .baseUrl(okhttp3.HttpUrl.get(tokenEndpoint).resolve("/")!!)
                .build()
                .create(TokenApi::class.java)
            return object : AuthTokenService {
                override fun requestToken(body: RequestBody): Call<ResponseBody> = api.requestToken(tokenEndpoint, body)
            }
        }
    }
}
