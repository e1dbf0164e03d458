/*
 * Shows link previews in agent chat bubbles, using an in-memory cache first and a network fetch
 * second. load checks PreviewCache by URL; on a hit the stored PreviewData is drawn at once, and
 * on a miss the holder's metadata is hidden and a MetaDataRequest is queued. The request downloads
 * the page as a string, parses meta tags into a new PreviewData, stores it under the first URL
 * asked for, and draws it if the holder is still reachable. Redirect responses re-enter the same
 * request with the Location URL, and other errors hide the metadata.
 */
package com.ixnotec.chatui.linkpreview;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ixnotec.chat.components.MessageAdapter.AgentBubbleHolder;
import com.ixnotec.preview.UrlMetaDataLookupManager;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.HashMap;

public class LinkPreviewLoader
{

  private final static String TAG = "b";

  /**
   * Shared by every LinkPreviewLoader instance and created lazily on first use.
   */
  private static RequestQueue requestQueue;

  /**
   * Synchronized so that concurrent first calls create only one queue; the application context is
   * used so the queue does not keep the activity alive.
   */
  private static synchronized RequestQueue getRequestQueue(final FragmentActivity activity)
  {
    if (requestQueue == null)
    {
      requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
    }
    return requestQueue;
  }

  /**
   * Each miss builds a fresh MetaDataRequest, so its redirect and holder state are never shared
   * with another fetch.
   */
  private void fetchMetaData(final FragmentActivity activity,
                             final String url,
                             final AgentBubbleHolder holder,
                             final ChatUiConfig imageListener)
  {
    MetaDataRequest metaDataRequest = new MetaDataRequest(activity, holder, imageListener);
    metaDataRequest.fetch(url);
  }

  public void load(final FragmentActivity activity,
                   String href,
                   final AgentBubbleHolder holder,
                   final ChatUiConfig chatUiConfig)
  {
    // contains returns false for a null href, so a null link always takes the server branch.
    if (PreviewCache.getInstance().contains(href))
    {
      Log.i(TAG, "@@@from cache");
      PreviewData cachedData = PreviewCache.getInstance().getPreview(href);
      cachedData.display(activity, holder, chatUiConfig);
    }
    else
    {
      Log.i(TAG, "@@@from server");
      // Hidden before the fetch so the holder shows no preview while the request is pending.
      holder.hideMetadata();
      fetchMetaData(activity, href, holder, chatUiConfig);
    }
  }

  /**
   * Carries the state of one preview fetch across its redirect hops: the holder to update, the
   * activity for resources, and the URL the cache entry is keyed by.
   */
  private class MetaDataRequest
  {
    private final String logTag = MetaDataRequest.class.getSimpleName();

    private final FragmentActivity                      activity;
    /**
     * Weak, so a pending request does not keep the holder alive; if it has been collected, the
     * parsed result is still cached but not shown.
     */
    private       WeakReference<AgentBubbleHolder> listenerRef;
    private       ChatUiConfig                       imageListener;
    /**
     * Set only on the first fetch call and kept across redirects; for example, fetch(A) receiving
     * a 301 to B calls fetch(B), and the result is still cached under A, so a later load(A) hits
     * the cache.
     */
    private       String                                               requestedUrl;

    public MetaDataRequest(final FragmentActivity activity, final AgentBubbleHolder holder, final ChatUiConfig imageListener)
    {
      this.activity = activity;
      this.listenerRef = new WeakReference<>(holder);
      this.imageListener = imageListener;
    }

    public void fetch(final String url)
    {
      if (requestedUrl == null)
      {
        requestedUrl = url;
      }

      StringRequest mrequest = new StringRequest(url, new Response.Listener<String>()
      {

        @Override
        public void onResponse(String response)
        {
          // The parser is built with the URL actually fetched, which after a redirect is the new
          // location rather than requestedUrl.
          UrlMetaDataLookupManager metaDataLookupManager = new UrlMetaDataLookupManager(url);
          HashMap<String, String> metaTags = metaDataLookupManager.getUrlMetaDataLookUp1(response);
          final AgentBubbleHolder holder = listenerRef.get();
          // A null map means nothing usable was parsed, so the preview area is hidden rather than
          // filled.
          if (metaTags != null)
          {
            PreviewData previewData = new PreviewData();
            previewData.setTitle(metaTags.get("title"));
            previewData.setDescription(metaTags.get("desc"));
            previewData.setImageUrl(metaTags.get("image"));
            // Cached before the holder check, so the work is kept even when the bubble has gone
            // away.
            PreviewCache.getInstance().put(requestedUrl, previewData);
            if (holder != null)
            {
              Log.i(logTag, "@@@ Setting ui");
              previewData.display(activity, holder, imageListener);
            }
          }
          else
          {
            if (null != holder)
            {
              holder.hideMetadata();
            }
          }
        }
      }, new Response.ErrorListener()
      {

        @Override
        public void onErrorResponse(VolleyError error)
        {
          try
          {
            NetworkResponse networkResponse = error.networkResponse;
            // When the error carries no network response, this dereference throws, the catch below
            // only logs it, and the holder keeps whatever state it had.
            switch (networkResponse.statusCode)
            {
              case HttpURLConnection.HTTP_MOVED_PERM:
              case HttpURLConnection.HTTP_MOVED_TEMP:
              case HttpURLConnection.HTTP_SEE_OTHER:
                // follow the redirect to its new location
                String location = networkResponse.headers.get("Location");
                Log.d(logTag, "Location: " + location);
                // Re-enters the same request object, so the same holder and original requestedUrl
                // are reused for the new location.
                fetch(location);
                break;
              default:
                // Any status other than 301, 302 or 303 ends the attempt by hiding the preview
                // area.
                final AgentBubbleHolder holder = listenerRef.get();
                if (null != holder)
                {
                  holder.hideMetadata();
                }
                break;
            }
          }
          catch (NullPointerException ex)
          {
            Log.i(logTag, ex.getLocalizedMessage());
          }
        }
      });
      // One request queue, bound to the application context, is shared by every fetch, including each redirect hop.
      getRequestQueue(activity).add(mrequest);
    }
  }
}
