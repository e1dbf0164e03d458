/*
 * Adds query parameters to the profile GET request and gives it a fixed tag, so queued requests
 * can be found or cancelled together by that tag.
 */
package com.ixnotec.profile;

import android.net.Uri;

import com.android.volley.toolbox.StringRequest;
import com.ixnotec.chat.engagement.GetRequest;

import java.util.Map;

public class ProfileQueryParams extends GetRequest {

    @Override
    protected void addTag(StringRequest request) {
        request.setTag("PROFILE TAG");
    }

    /**
     * siteId is always appended; keys only when getProfileId is null, which needs both an unset
     * profile id and no PID flag. Keys are the customer id, then key:value pairs, each followed by
     * a comma, in HashMap order, e.g. customer C and id email:e give "C,email:e,"; with neither,
     * no keys parameter is added.
     */
    @Override
    protected void appendParams(Uri.Builder uriBuilder) {
        StringBuilder strBuilder = new StringBuilder();
        ProfileManager profileManager = ProfileManager.getInstance();
        uriBuilder.appendQueryParameter("siteId", getMessaging().getSiteID());
        if (profileManager.getProfileId() == null) {
            if (getMessaging().getCustomerId() != null) {
                strBuilder.append(getMessaging().getCustomerId()).append(",");
            }
            for (Map.Entry<String, String> entry : profileManager.getUniqueIds().entrySet()) {
                strBuilder.append(entry.getKey()).append(":").append(entry.getValue()).append(",");
            }

            if (!strBuilder.toString().isEmpty()) {
                uriBuilder.appendQueryParameter("keys", strBuilder.toString());
            }
        }
    }
}
