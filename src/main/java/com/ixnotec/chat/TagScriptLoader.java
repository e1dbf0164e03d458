/*
 * Fetches a tag script from the tag server and hands its text to a ScriptCallback. loadScript
 * checks the properties, builds a getScript URL from either the given tagUrl or NuanMessaging's
 * tag server URL, and queues a tagged Volley GET on NuanMessaging's request queue. The response
 * listener takes the text of the first script element in the returned XML. Each path ends in
 * exactly one callback, and every failure reports null.
 */
package com.ixnotec.chat;

import android.net.Uri;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * tagscript loader loads scripts from the tag server.
 *
 */
public class TagScriptLoader {
    /**
     * callback when a script is loaded
     */
    public interface ScriptCallback {
        void onScriptLoaded(String script);
    }

    /**
     * loads one tagscript using either opID or opName
     *
     * @param properties Map containing opID or opName and siteID
     * @param callback callback method
     */
    public static void loadScript(HashMap<String, String> properties, final ScriptCallback callback) {
        // A null map or disabled tag loading answers null at once and synchronously, before any
        // network call.
        if(properties == null || NuanMessaging.getInstance().isTagLoadingDisabled()) {
            callback.onScriptLoaded(null);
            return;
        }

        String opID = properties.get("opID");
        String opName = properties.get("opName");

        // At least one of opID and opName is needed; when both are present, opID is used and
        // opName is ignored.
        if (opID == null && opName == null) {
            callback.onScriptLoaded(null);
            return;
        }

        // A tagUrl entry overrides the default server. The encoded path is appended after any path
        // the base already has, and then siteID, js set to no, and either scriptID or scriptName
        // become query parameters.
        String tagUrl = properties.get("tagUrl") != null ? properties.get("tagUrl")
                : NuanMessaging.getInstance().buildTagServerUrl().toString();
        Uri source = Uri.parse(tagUrl);
        Uri.Builder builder = source.buildUpon();

        builder.appendEncodedPath("tagserver/scripts/getScript");
        builder.appendQueryParameter("siteID", properties.get("siteID"));
        builder.appendQueryParameter("js", "no");
        if (opID != null) {
            builder.appendQueryParameter("scriptID", opID);
        } else {
            builder.appendQueryParameter("scriptName", properties.get("opName"));
        }

        StringRequest stringRequest = new StringRequest(Request.Method.GET,
            builder.toString(),
            new Response.Listener<String>() {

                @Override
                public void onResponse(String scriptXML) {
                    // An empty body, a document with no script element, or a parse error reports
                    // null, as the error listener does.
                    if(scriptXML != null && !scriptXML.isEmpty()) {
                        try {
                            //xml parse to get script contents within the script tag.
                            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                            // With namespace awareness, getName returns the local name, so a
                            // prefixed element such as x:script also matches; the comparison is
                            // case-sensitive.
                            factory.setNamespaceAware(true);
                            XmlPullParser xpp = factory.newPullParser();

                            xpp.setInput(new StringReader(scriptXML));
                            int eventType = xpp.getEventType();
                            while (eventType != XmlPullParser.END_DOCUMENT) {
                                if(eventType == XmlPullParser.START_TAG) {
                                    if(xpp.getName().equals("script")) {
                                        // nextText reads the element's text content, and the
                                        // return skips the null callback below. If the script
                                        // element contains child elements, nextText throws and the
                                        // catch leads to a null callback.
                                        callback.onScriptLoaded(xpp.nextText());
                                        return;
                                    }
                                }
                                eventType = xpp.next();
                            }

                        } catch (XmlPullParserException e) {
                            // Parse errors are only logged; control then reaches the null callback
                            // after the try.
                            Log.e("Nuance IJSF", e.getMessage());
                        } catch (IOException e) {
                            Log.e("Nuance IJSF", e.getMessage());
                        }
                    }
                    callback.onScriptLoaded(null);
                }
            },
            new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    callback.onScriptLoaded(null);
                }
            }
        );
        // The CHAT_TAG tag groups this request with others tagged the same way on the shared
        // queue.
        stringRequest.setTag("CHAT_TAG");
        NuanMessaging.getInstance().getRequestQueue().add(stringRequest);
    }

}
