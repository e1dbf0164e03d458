package app.listener;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.ixnotec.chat.model.BaseResponse;

/**
 * Turns a Volley error into a BaseResponse for an ErrorListener. Without a network response the
 * status is 500.
 */
public final class ErrorDispatcher {
    private ErrorDispatcher() {
    }

    public static void dispatchError(VolleyError volleyError, ErrorListener listener) {
        if (listener == null) {
            return;
        }
        BaseResponse response = new BaseResponse();
        NetworkResponse networkResponse = volleyError != null ? volleyError.networkResponse : null;
        response.withStatus(networkResponse != null ? networkResponse.statusCode : 500);
        listener.onError(response);
    }
}
