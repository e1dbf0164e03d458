/*
 * Looks up URLs by key in a homepage JSON object fetched through the CMS services, keeping the
 * parsed key-to-string map in memory between calls. getResourceUrl runs on the IO dispatcher. A
 * network request clears the cached map first, and an empty or missing map triggers a fetch and
 * parse. A key absent from the map ends in NoSuchElementException rather than a null result.
 */
package com.alnerel.myaccount.utility

import api.CmsService
import api.DssLoggerCmsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ResourceUrlProvider(
  private val cmsService: CmsService,
  private val dssLoggerCmsService: DssLoggerCmsService,
  private val cacheManager: SessionClient
) {
  private var homepageUrls: HashMap<String, String>? = null

  /**
   * Copies each top-level entry as a string, so a nested object or array becomes its JSON text,
   * and malformed input throws from the JSONObject constructor.
   */
  private fun parseHomepageJson(jsonString: String): HashMap<String, String> {
    val jsonObject = JSONObject(jsonString)
    val jsonObjectKeys = jsonObject.keys()
    val returnObj = HashMap<String, String>()

    while (jsonObjectKeys.hasNext()) {
      val key = jsonObjectKeys.next()
      val value = jsonObject.getString(key)
      returnObj[key] = value
    }

    return returnObj
  }

  private fun noUrlFoundMessage(key: String): String = "There is no URL found in the homepage with the given key $key!"

  suspend fun getResourceUrl(key: String, fromNetwork: Boolean): String {
    return withContext(Dispatchers.IO) {
      if (fromNetwork) {
        cacheManager.setToken("homepage.json")
        cacheManager.setToken("homepage.json")
        homepageUrls = null
      }

      val urls = homepageUrls
      // An empty map counts the same as no map, so a homepage that parses to no keys is fetched
      // again on every call.
      return@withContext if (urls.isNullOrEmpty()) {
        val homepageResponseString = cmsService.getHomepageResponse().string()
        homepageUrls = parseHomepageJson(homepageResponseString)
        val url = homepageUrls?.get(key)
        if (url == null) {
          throw NoSuchElementException(noUrlFoundMessage(key))
        } else {
          val updatedHomepageResponseString = dssLoggerCmsService.getHomepageResponse().string()
          homepageUrls = parseHomepageJson(updatedHomepageResponseString)
          homepageUrls?.get(key) ?: throw NoSuchElementException(noUrlFoundMessage(key))
        }
      } else {
        urls[key] ?: throw NoSuchElementException(noUrlFoundMessage(key))
      }
    }
  }
}
