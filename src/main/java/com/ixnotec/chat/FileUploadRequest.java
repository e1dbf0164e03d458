/*
 * Uploads a local file to the engagement. sendFileUpload reads the whole file into content and
 * stores its MIME type, then builds a file-host URL with the engagement id and file name as query
 * parameters. It hands that URL to sendWhenConnected. getBody and getContentType return the two
 * stored fields, so they reflect the most recent upload.
 */
package com.ixnotec.chat;

import android.content.ContentResolver;
import android.net.Uri;

import com.android.volley.Response;
import com.ixnotec.chat.engagement.PostRequest;
import com.ixnotec.chat.model.BaseResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import app.listener.ErrorListener;
import app.listener.ResultListener;

/**
 * Uploads a file (image, audio or document) of the customer to the file host for the engagement.
 * A file that cannot be read fails with status 400 and sends nothing.
 */
public class FileUploadRequest extends PostRequest {
    private byte[] content;
    private String contentType;

    /**
     * No extra headers are needed; the engagement id and file name travel in the query string.
     */
    @Override
    protected void fillHeaders(Map<String, String> params) {
    }

    @Override
    protected byte[] getBody() {
        return content;
    }

    @Override
    protected String getContentType() {
        return contentType;
    }

    public void sendFileUpload(String fileUri, final ResultListener<BaseResponse> sentListener, ErrorListener receiptListener) {
        Uri uri = Uri.parse(fileUri);
        // A bare path such as "/sdcard/a.jpg" has no scheme and is turned into a file URI. Content
        // and file URIs are used as given.
        if (uri.getScheme() == null) {
            uri = Uri.fromFile(new java.io.File(fileUri));
        }
        ContentResolver resolver = getMessaging().getContext().getContentResolver();
        // The file is copied into memory in 8 KB chunks, so its full size is held in content
        // before sending. try-with-resources closes the stream on every path.
        try (InputStream in = resolver.openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            content = out.toByteArray();
        } catch (IOException | RuntimeException e) {
            if (receiptListener != null) {
                receiptListener.onError(new BaseResponse().withStatus(400));
            }
            return;
        }
        String type = resolver.getType(uri);
        // Unknown types fall back to the generic binary type.
        contentType = type != null ? type : "application/octet-stream";
        // appendQueryParameter encodes both values. The file name is the URI's last path segment,
        // for example "a.jpg".
        String url = Uri.parse(getMessaging().getFileUrl() + "/engagementAPI/v2/customer/file").buildUpon()
                .appendQueryParameter("engagementID", getMessaging().getEngagementId())
                .appendQueryParameter("fileName", uri.getLastPathSegment())
                .toString();
        sendWhenConnected(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (sentListener != null) {
                    sentListener.onResult(new BaseResponse().withStatus(200));
                }
            }
        }, receiptListener);
    }
}
