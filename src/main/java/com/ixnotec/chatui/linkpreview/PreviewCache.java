/*
 * A single process-wide map from link URL to parsed PreviewData, created lazily under a private
 * lock. The three accessors are synchronized on the instance as well, and none of the shown
 * methods removes an entry, so a preview stays cached for as long as the process lives.
 */
package com.ixnotec.chatui.linkpreview;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PreviewCache
{
  private static final Object LOCK = new Object();
  private static PreviewCache instance;

  private PreviewCache()
  {}

  public static PreviewCache getInstance()
  {
    synchronized (LOCK)
    {
      if (instance == null)
      {
        instance = new PreviewCache();
      }
    }
    return instance;

  }

  /**
   * Raw-typed, so getPreview casts each value back to PreviewData. A ConcurrentHashMap rejects
   * null keys and values, which is why contains guards against a null href.
   */
  private final Map entries = new ConcurrentHashMap();

  synchronized PreviewData getPreview(String href)
  {
    return (PreviewData) entries.get(href);
  }

  synchronized boolean contains(String href)
  {
    if (href != null)
    {
      return entries.containsKey(href);
    }
    else
    {
      return false;
    }

  }

  synchronized void put(String href, PreviewData data)
  {
    entries.put(href, data);
  }
}
