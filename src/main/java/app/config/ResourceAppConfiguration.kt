/*
 * Implements AppConfiguration by forwarding each value to a collaborator. Most values come from
 * the string or integer resources of AppResourceProviders, the build commit comes from BuildInfo,
 * and apiTimeout comes from the remote config. Each getter calls its source on every access rather
 * than storing the value at construction. sessionUuid is the one value passed in directly, and it
 * stays fixed for the life of the object.
 */
package app.config

import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.utility.BuildInfo
import config.RemoteConfig

/**
 * Uses a [ResourceProvider] to retrieve application configuration info from string and
 * integer resources.
 */
class ResourceAppConfiguration(
    private val resourceProvider: AppResourceProviders,
    private val remoteConfig: RemoteConfig,
    override val sessionUuid: String,
    private val buildConfigHelper: BuildInfo
) :
  AppConfiguration {
  
  override val fakeBaseUrl: String
    get() = resourceProvider.strings.fakeBaseUrl
  
  override val adobeAnalyticsFileName: String
    get() = resourceProvider.strings.adobeAnalyticsFileName

  override val newRelicToken: String
    get() = resourceProvider.strings.newRelicToken
  
  override val dssLoggerBaseUrl: String
    get() = resourceProvider.strings.dssLoggerBaseUrl
  
  /**
   * Comes from getMobileWebUrl(), a function call rather than a resource property.
   */
  override val alneRelWebUrl: String
    get() = resourceProvider.strings.getMobileWebUrl()
  
  override val sessionHeaderName: String
    get() = resourceProvider.strings.sessionHeaderName
  
  override val cimaTokenUrl: String
    get() = resourceProvider.strings.cimaTokenUrl
  
  override val hopOriginUrl: String
    get() = resourceProvider.strings.hopOriginUrl

  /**
   * The version argument is passed through unchanged to build the CMS URL.
   */
  override fun getCmsBaseUrl(version: String): String {
    return resourceProvider.strings.getCmsBaseUrl(version)
  }
  
  /**
   * The tracking number is handed unchanged to the strings provider, which builds the tracking
   * URL.
   */
  override fun getTrackingUrl(trackingNumber: String): String {
    return resourceProvider.strings.getFedexOrderTrackingUrl(trackingNumber)
  }

  override val cimaClientId: String
    get() = resourceProvider.strings.cimaClientId

  override val cimaRedirectUri: String
    get() = resourceProvider.strings.cimaRedirectUri

  override val cimaClientSecret: String
    get() = resourceProvider.strings.cimaClientSecret

  /**
   * Read from the integer resources, unlike the other values, which are strings.
   */
  override val cacheSize: Int
    get() = resourceProvider.integers.cacheSizeInBytes

  /**
   * The interface name differs from the resource it reads, which is cimaAuthUrl.
   */
  override val cimaAuthDefaultUrl: String
    get() = resourceProvider.strings.cimaAuthUrl

  override val buildCommitValue: String
    get() = buildConfigHelper.getBuildCommit()

  /**
   * Returns the same value as alneRelWebUrl, so it calls getMobileWebUrl() each time.
   */
  override fun dataDetailsConfig(): String = alneRelWebUrl

  override val uiChannelHeaderName: String
    get() = resourceProvider.strings.uiChannelHeaderName

  override val uiChannelHeaderValue: String
    get() = resourceProvider.strings.uiChannelHeaderValue

  /**
   * The only value taken from remoteConfig rather than from resources or build info.
   */
  override val apiTimeout: Long
    get() = remoteConfig.apiTimeout
}
