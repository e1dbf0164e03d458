package app.listener;

import com.ixnotec.chat.model.BaseResponse;

/**
 * Receives the failure of a messaging request, with its HTTP status in the response.
 */
public interface ErrorListener {
    void onError(BaseResponse error);
}
