package app.util;

import android.content.Context;
import android.os.Build;
import android.util.Patterns;
import android.util.TypedValue;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixnotec.chat.NuanMessaging;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers of the chat: device name, request parameters, text trimming, URL check and web view
 * setup.
 */
public final class ChatUtils {
    private ChatUtils() {
    }

    /**
     * Manufacturer and model, e.g. "Google Pixel 7"; the model alone when it already starts with
     * the manufacturer.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER != null ? Build.MANUFACTURER : "";
        String model = Build.MODEL != null ? Build.MODEL : "";
        String name = model.toLowerCase().startsWith(manufacturer.toLowerCase()) ? model : manufacturer + " " + model;
        name = name.trim();
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    /**
     * A copy of the Nina variables set on the messaging client (the JSON object if set, else the
     * map), to which a request adds its own fields.
     */
    public static JSONObject buildRequestParams() throws JSONException {
        NuanMessaging messaging = NuanMessaging.getInstance();
        if (messaging.getNinaVarsJObj() != null) {
            return new JSONObject(messaging.getNinaVarsJObj().toString());
        }
        JSONObject params = new JSONObject();
        if (messaging.getNinaVars() != null) {
            for (Map.Entry<String, String> entry : messaging.getNinaVars().entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        return params;
    }

    /**
     * Drops the newlines at the end of the text, keeping its spans.
     */
    public static CharSequence trimTrailingNewlines(CharSequence text) {
        if (text == null) {
            return null;
        }
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == '\n') {
            end--;
        }
        return text.subSequence(0, end);
    }

    public static boolean isValidUrl(String text) {
        return text != null && Patterns.WEB_URL.matcher(text.trim()).matches();
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Turns on JavaScript and DOM storage and keeps page navigation inside the web view.
     */
    public static void setupWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setVisibility(WebView.VISIBLE);
    }
}
