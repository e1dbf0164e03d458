/*
 * Maps HostData's ENV code to endpoint URLs and builds the OkHttp clients that the provider
 * classes hand out. Each client gets the shared connection specs, one header-adding interceptor
 * bound to the given HostData, and a logging interceptor added after it. The clients differ in
 * which headers they add and in their timeouts. The URL methods turn an unknown ENV into null
 * after logging an error, and the interceptors read HostData again on every request rather than
 * once at build time.
 */
package app.network;

import app.ui.util.DeviceInfo;

import com.comcast.aiq.xa.ConnectionSpecs;
import com.comcast.aiq.xa.model.HostData;

import org.apache.commons.lang3.StringUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class NetworkModule {

    /**
     * Picks the REST base URL from ENV, giving each of the four known codes its own host. Every
     * URL ends in a slash, which Retrofit requires of a base URL.
     */
    static String baseUrl(HostData hostData) throws RuntimeException {
        String bURL = null;

        // Switching on a null ENV throws a NullPointerException before any case runs. Matching is
        // case-sensitive, so "prd" falls through to default.
        switch (hostData.getEnv()) {
            case "PRD":
                bURL = "https://api-prod.service.example/";
                break;

            case "AME1":
                bURL = "https://api-stg.service.example/";
                break;

            case "STG":
                bURL = "https://api-uat.service.example/";
                break;
            case "DEV":
                bURL = "https://api-dev.service.example/";
                break;
            default:
                // The exception is thrown and caught in place only so its message can be logged.
                // The method then returns the still-null bURL and does not rethrow.
                try {
                    throw new RuntimeException(
                            "Host Data is NOT configured properly. Check the 'ENV' " +
                                    "variable for typos/format."
                    );
                } catch (RuntimeException e) {
                    Logger.error("XA-NetworkModule, RuntimeException: %s", e.getMessage());
                }
        }
        return(bURL);
    }

    static String contextUrl(HostData hostData) throws RuntimeException {
        String bURL = null;

        // Only PRD gets the production context host. The other three known codes share one host,
        // and any other code returns null after the logged error.
        switch (hostData.getEnv()) {
            case "PRD":
                bURL = "https://context-prod.service.example/";
                break;

            case "AME1":
            case "STG":
            case "DEV":
                bURL = "https://context-stg.service.example/";
                break;

            default:
                try {
                    throw new RuntimeException(
                            "Host Data is NOT configured properly. Check the 'ENV' " +
                                    "variable for typos/format."
                    );
                } catch (RuntimeException e) {
                    Logger.error("XA-NetworkModule, RuntimeException: %s", e.getMessage());
                }
        }
        return(bURL);
    }

    /**
     * Convoy Interceptor
     *
     * @param hostData HostData
     * @param chain    Interceptor.Chain
     * @return Response
     */
    private static Response convoyInterceptor(HostData hostData, Interceptor.Chain chain)
            throws IOException {
        // The incoming request is kept so its headers can be checked below. newBuilder copies it,
        // and addHeader appends a value rather than replacing one.
        Request request = chain.request();

        Request.Builder requestBuilder = request.newBuilder()
                .addHeader("Authorization", "Bearer " + hostData.getAuthToken())
                .addHeader("X-Convoy-Channel", hostData.getChannel())
                .addHeader("X-Convoy-Platform", hostData.getPlatform())
                .addHeader("x-client-version", "3.1.8.2")
                .addHeader("x-convoy-language", "en-us")
                .addHeader("x-convoy-affiliate", "examplecorp")
                .addHeader("X-Convoy-Content-Version", "2.1.0")
                .addHeader("Accept-Language", "en-us");

        // Keep a tracking id the caller has already set
        if(request.header("x-convoy-tracking-id") == null) {
            // A new id is built from the platform and the HostData tracking id. Adding it
            // unconditionally would leave a request with two values for this header.
            requestBuilder.addHeader("x-convoy-tracking-id",
                    DeviceInfo.Companion.createTrackingId(hostData.getPlatform(), hostData.getTrackingId())
            );
        }
        // isEmpty is called directly on getCustGUID, so a null GUID would throw here. An empty
        // GUID just leaves the header off.
        if (!(hostData.getCustGUID().isEmpty())) {
            requestBuilder.addHeader("x-convoy-customer-guid", hostData.getCustGUID());
        }
        // StringUtils.isEmpty treats null and "" alike, so a missing id token simply leaves this
        // header off.
        if (!StringUtils.isEmpty(hostData.getIdToken())) {
            requestBuilder.addHeader("X-Convoy-Id-Token", hostData.getIdToken());
        }
        // proceed passes the rebuilt request down the chain, so the logging interceptor that was
        // added after this one sees these headers.
        return chain.proceed(requestBuilder.build());
    }

    /**
     * Auth Interceptor
     *
     * @param hostData HostData
     * @param chain    Interceptor.Chain
     * @return Response
     */
    private static Response authInterceptor(HostData hostData, Interceptor.Chain chain)
            throws IOException {
        // Adds only the bearer token, plus the id token under X-Id-Token when it is set. It adds
        // no Convoy headers and no tracking id.
        Request.Builder requestBuilder = chain.request().newBuilder()
                .addHeader("Authorization", "Bearer " + hostData.getAuthToken());
        if (!StringUtils.isEmpty(hostData.getIdToken())) {
            requestBuilder.addHeader("X-Id-Token", hostData.getIdToken());
        }
        return chain.proceed(requestBuilder.build());
    }

    /**
     * Convoy Interceptor
     *
     * @param hostData HostData
     * @param chain    Interceptor.Chain
     * @return Response
     */
    private static Response convoyDefaultInterceptor(HostData hostData, Interceptor.Chain chain)
            throws IOException {
        // Builds the same header set as convoyInterceptor, including the tracking-id check, and
        // backs the short-timeout client. A header change made in one of these two interceptors
        // must be repeated in the other to keep the clients alike.
        Request request = chain.request();

        Request.Builder requestBuilder = request.newBuilder()
                .addHeader("Authorization", "Bearer " + hostData.getAuthToken())
                .addHeader("X-Convoy-Channel", hostData.getChannel())
                .addHeader("X-Convoy-Platform", hostData.getPlatform())
                .addHeader("x-client-version", "3.1.8.2")
                .addHeader("x-convoy-language", "en-us")
                .addHeader("x-convoy-affiliate", "examplecorp")
                .addHeader("X-Convoy-Content-Version", "2.1.0")
                .addHeader("Accept-Language", "en-us");
        
        if(request.header("x-convoy-tracking-id") == null)
            requestBuilder.addHeader("x-convoy-tracking-id",
                    DeviceInfo.Companion.createTrackingId(hostData.getPlatform(), hostData.getTrackingId())
            );
        
        if (!(hostData.getCustGUID().isEmpty())) {
            requestBuilder.addHeader("x-convoy-customer-guid", hostData.getCustGUID());
        }
        if (!StringUtils.isEmpty(hostData.getIdToken())) {
            requestBuilder.addHeader("X-Convoy-Id-Token", hostData.getIdToken());
        }
        return chain.proceed(requestBuilder.build());
    }

    /**
     * Interceptor with necessary headers for Cima
     *
     * @param hostData HostData
     * @param chain    Interceptor.Chain
     * @return Response
     * @throws IOException IOException
     */
    private static Response cimaInterceptor(HostData hostData, Interceptor.Chain chain)
            throws IOException {
        Request request = chain.request();

        // Adds the two CIMA auth headers and leaves out the language, affiliate and
        // content-version headers that the Convoy interceptors send.
        Request.Builder requestBuilder = request.newBuilder()
                .addHeader("Authorization", "Bearer " + hostData.getAuthToken())
                .addHeader("X-Convoy-Channel", hostData.getChannel())
                .addHeader("X-Convoy-Platform", hostData.getPlatform())
                .addHeader("codebig-auth-method", "oauth2_cima")
                .addHeader("X-Convoy-SSE-Token-Type", "cima")
                .addHeader("x-client-version", "3.1.8.2");
        // As in the other interceptors, a tracking id already on the request is kept, and
        // otherwise a new one is generated.
        if(request.header("x-convoy-tracking-id") == null)
            requestBuilder.addHeader("x-convoy-tracking-id",
                    DeviceInfo.Companion.createTrackingId(hostData.getPlatform(), hostData.getTrackingId())
            );
        if (!(hostData.getCustGUID().isEmpty())) {
            requestBuilder.addHeader("x-convoy-customer-guid", hostData.getCustGUID());
        }
        if (!StringUtils.isEmpty(hostData.getIdToken())) {
            requestBuilder.addHeader("X-Convoy-Id-Token", hostData.getIdToken());
        }
        return chain.proceed(requestBuilder.build());
    }

    /**
     * Each call builds a new client whose interceptor holds this HostData object, so later changes
     * to its token or GUID reach every request that follows.
     */
    static OkHttpClient convoyClient(HostData hostData) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        // At Level.NONE the logging interceptor passes requests through without logging anything.
        // Raising the level here turns logging on for this client.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectionSpecs(ConnectionSpecs.connectionSpecs());
        // Interceptors run in the order they are added, so the logging interceptor sees the
        // request after these headers are attached.
        builder.addInterceptor(chain -> convoyInterceptor(hostData, chain));
        builder.addInterceptor(loggingInterceptor);
        // Connect, read and write each get 25 seconds, while shortTimeoutClient uses 2.
        builder.connectTimeout(25L, TimeUnit.SECONDS);
        builder.readTimeout(25L, TimeUnit.SECONDS);
        builder.writeTimeout(25L, TimeUnit.SECONDS);

        return builder.build();
    }

    /**
     * Built the same way as convoyClient, except that authInterceptor supplies only the auth
     * headers.
     */
    static OkHttpClient authClient(HostData hostData) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectionSpecs(ConnectionSpecs.connectionSpecs());
        builder.addInterceptor(chain -> authInterceptor(hostData, chain));
        builder.addInterceptor(loggingInterceptor);
        builder.connectTimeout(25L, TimeUnit.SECONDS);
        builder.readTimeout(25L, TimeUnit.SECONDS);
        builder.writeTimeout(25L, TimeUnit.SECONDS);

        return builder.build();
    }

    /**
     * Uses convoyDefaultInterceptor with 2-second connect, read and write timeouts, so a
     * connection or read that stalls for more than 2 seconds fails with an IOException instead of
     * waiting 25.
     */
    static OkHttpClient shortTimeoutClient(HostData hostData) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectionSpecs(ConnectionSpecs.connectionSpecs());
        builder.addInterceptor(chain1 -> convoyDefaultInterceptor(hostData, chain1));
        builder.addInterceptor(loggingInterceptor);
        builder.connectTimeout(2L, TimeUnit.SECONDS);
        builder.readTimeout(2L, TimeUnit.SECONDS);
        builder.writeTimeout(2L, TimeUnit.SECONDS);

        return builder.build();
    }

    /**
     * PRD and AME1 share the production gateway, and STG and DEV share the development one. Any
     * other code logs an error and returns null, as baseUrl does.
     */
    static String accountNumberUrl(HostData hostData) throws RuntimeException {
        String bURL = null;
        switch (hostData.getEnv()) {
            case "PRD":
            // AME1 uses the production gateway
            case "AME1":
                bURL = "https://gateway-prd.service.example/api/async/accountNumber/";
                break;

            case "STG":
            case "DEV":
                bURL = "https://gateway-dev.service.example/api/async/accountNumber/";
                break;
            default:
                try {
                    throw new RuntimeException(
                            "Host Data is NOT configured properly. Check the 'ENV' " +
                                    "variable for typos/format."
                    );
                } catch (RuntimeException e) {
                    Logger.error("XA-NetworkModule, RuntimeException: %s", e.getMessage());
                }
        }
        return(bURL);
    }

    /**
     * Returns the builder without calling build and without setting timeouts. The receiver can add
     * its own settings, and any timeouts it leaves unset stay at OkHttp's defaults.
     */
    static OkHttpClient.Builder clientBuilder(HostData hostData) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectionSpecs(ConnectionSpecs.connectionSpecs());
        builder.addInterceptor(chain -> cimaInterceptor(hostData, chain));
        builder.addInterceptor(loggingInterceptor);

        return builder;
    }
}
