/*
 * Issues GET requests that carry the "BR TAG" tag, which lets Volley find or cancel them together,
 * and adds no query parameters of its own.
 */
package com.ixnotec.chat.BR;

import android.net.Uri;

import com.android.volley.toolbox.StringRequest;
import com.ixnotec.chat.engagement.GetRequest;

// get request tagged for business rules
public class BrTagRequest extends GetRequest {
    @Override
    protected void addTag(StringRequest stringRequest) {
        stringRequest.setTag("BR TAG");
    }

    @Override
    protected void appendParams(Uri.Builder builder) {

    }
}
