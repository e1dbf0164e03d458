/*
 * Builds the network settings from the host's data. Two gateway URLs are chosen by the ENV value
 * and read from app string resources. Two OkHttp clients stamp each request with auth and custom
 * headers: one serves the REST API with 25-second timeouts, the other the event stream with
 * unlimited reads. The Provide*Factory classes call these static methods and the component
 * memoizes each result, so each runs at most once per component. Resources are read through
 * XaSdk.getApplication, so XaSdk.init must have stored the application first.
 */
package com.comcast.aiq.xa.di.network;

import com.alnerel.myaccount.R;
import com.comcast.aiq.xa.ConnectionSpecs;
import com.comcast.aiq.xa.di.XaSdk;
import com.comcast.aiq.xa.model.HostData;
import app.ui.util.DeviceInfo;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

@Instrumented
public abstract class NetworkModule {

    /**
     * The gateway hosts are settings of the app (res/values/xa_gateway.xml).
     */
    private static String gateway(int setting) {
        // If XaSdk has not stored an application yet, getApplication returns null and this throws
        // NullPointerException.
        return XaSdk.getApplication().getString(setting);
    }

    /**
     * The String switch matches exactly and is case-sensitive. All four known values map to the
     * same resource, while "stg" or "QA" reach default. A null ENV throws NullPointerException
     * from the switch itself.
     */
    static String provideBaseUrl(HostData hostData) throws RuntimeException {
        String baseUrl;
        switch (hostData.getEnv()) {
            case "STG":
                baseUrl = gateway(R.string.xa_gateway_url);
                break;
            case "AME1":
                baseUrl = gateway(R.string.xa_gateway_url);
                break;
            case "DEV":
                baseUrl = gateway(R.string.xa_gateway_url);
                break;
            case "PRD":
                baseUrl = gateway(R.string.xa_gateway_url);
                break;
            default:
                // The exception is caught right where it is thrown, so its only effects are the
                // log line and a null return. ProvideBaseUrlFactory's checkNotNull then turns that
                // null into a NullPointerException.
                try{
                    throw new RuntimeException("Host Data is NOT configured properly. Check the 'ENV' " +
                            "variable for typos/format.");
                } catch (RuntimeException e){
                    baseUrl = null;
                    Timber.e("XA-NetworkModule, RuntimeException: %s", e.getMessage());
                }

        }
        return baseUrl;
    }

    static OkHttpClient provideHttpClient(HostData hostData) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE logs nothing. Interceptors run in the order they were added, so a raised
        // level would log requests after the headers below are added.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectionSpecs(ConnectionSpecs.connectionSpecs());
        // Runs on each request and reads hostData fields each time, so a token updated inside the
        // same HostData object is sent on the next call.
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();

            // addHeader appends rather than replaces, so a header the request already carries gets
            // a second value.
            requestBuilder.addHeader("Authorization", "Bearer " + hostData.getAuthToken());
            requestBuilder.addHeader("X-Convoy-Channel", hostData.getChannel());
            requestBuilder.addHeader("X-Convoy-Platform", hostData.getPlatform());
            requestBuilder.addHeader("x-client-version", "2.2.9");
            requestBuilder.addHeader("x-convoy-language", "en-us");
            requestBuilder.addHeader("x-convoy-affiliate", "exampleco");
            requestBuilder.addHeader("X-Convoy-Content-Version", "2.1.0");
            requestBuilder.addHeader("Accept-Language", "en-us");

            // Add the tracking id only if it is not already present
            if(request.header("x-convoy-tracking-id") == null) {
                requestBuilder.addHeader("x-convoy-tracking-id", DeviceInfo.Companion.createTrackingId(hostData.getPlatform(), hostData.getTrackingId()));
            }
            // The GUID must be non-null, since isEmpty is called on it directly; an empty GUID
            // skips the header. The id token below may be null or empty, and both skip.
            if(!hostData.getCustGUID().isEmpty()) {
                requestBuilder.addHeader("x-convoy-customer-guid", hostData.getCustGUID());
            }
            if(!org.apache.commons.lang3.StringUtils.isEmpty(hostData.getIdToken())){
                requestBuilder.addHeader("X-Convoy-Id-Token", hostData.getIdToken());
            }
            // chain.proceed hands the rebuilt request to the next interceptor, the logging one.
            return chain.proceed(OkHttp3Instrumentation.build(requestBuilder));
        });
        builder.addInterceptor(loggingInterceptor);

        // 25 second timeouts
        builder.connectTimeout(25, TimeUnit.SECONDS);
        builder.readTimeout(25, TimeUnit.SECONDS);
        builder.writeTimeout(25, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * STG and DEV share one case through fall-through. All four known values map to the account
     * resource, and the default case behaves as in provideBaseUrl.
     */
    static String provideAccountUrl(HostData hostData) throws RuntimeException{
        String accountUrl;
        switch (hostData.getEnv()) {
            case "STG":
            case "DEV":
                accountUrl = gateway(R.string.xa_account_gateway_url);
                break;
            case "AME1":
                accountUrl = gateway(R.string.xa_account_gateway_url);
                break;
            case "PRD":
                accountUrl = gateway(R.string.xa_account_gateway_url);
                break;
            default:
                try{
                    throw new RuntimeException("Host Data is NOT configured properly. Check the 'ENV' " +
                            "variable for typos/format.");
                } catch (RuntimeException e){
                    accountUrl = null;
                    Timber.e("XA-NetworkModule, RuntimeException: %s", e.getMessage());
                }

        }
        return accountUrl;
    }

    /**
     * Same header scheme as the REST client, plus the auth-method and token-type headers, but
     * without the language, affiliate and content-version headers.
     */
    static OkHttpClient provideAccountHttpClient(HostData hostData) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectionSpecs(ConnectionSpecs.connectionSpecs());
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();

            requestBuilder.addHeader("Authorization", "Bearer " + hostData.getAuthToken());
            requestBuilder.addHeader("X-Convoy-Channel", hostData.getChannel());
            requestBuilder.addHeader("X-Convoy-Platform", hostData.getPlatform());
            requestBuilder.addHeader("codebig-auth-method", "oauth2_cima");
            requestBuilder.addHeader("X-Convoy-SSE-Token-Type", "cima");
            requestBuilder.addHeader("x-client-version", "2.2.9");

            // Add the tracking id only if it is not already present
            if(request.header("x-convoy-tracking-id") == null) {
                requestBuilder.addHeader("x-convoy-tracking-id", DeviceInfo.Companion.createTrackingId(hostData.getPlatform(), hostData.getTrackingId()));
            }
            if(!hostData.getCustGUID().isEmpty()) {
                requestBuilder.addHeader("x-convoy-customer-guid", hostData.getCustGUID());
            }
            if(!org.apache.commons.lang3.StringUtils.isEmpty(hostData.getIdToken())){
                requestBuilder.addHeader("X-Convoy-Id-Token", hostData.getIdToken());
            }
            return chain.proceed(OkHttp3Instrumentation.build(requestBuilder));
        });
        builder.addInterceptor(loggingInterceptor);

        // No timeout for the event stream
        builder.readTimeout(0, TimeUnit.SECONDS);
        // Only the read timeout is changed, so connect and write keep the builder's defaults.
        return builder.build();
    }
}
