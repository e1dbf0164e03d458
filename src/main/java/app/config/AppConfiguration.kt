package app.config

/**
 * Application configuration: endpoints, sign-in client settings, header names, cache size and the
 * per-process session id. [ResourceAppConfiguration] reads them from string and integer resources.
 */
interface AppConfiguration {

  /**
   * A random id made once per configuration instance, sent as the value of [sessionHeaderName].
   */
  val sessionUuid: String

  /**
   * Base URL of the account APIs.
   */
  val fakeBaseUrl: String

  /**
   * Name of the analytics SDK's config file in the assets.
   */
  val adobeAnalyticsFileName: String

  val newRelicToken: String

  val dssLoggerBaseUrl: String

  val alneRelWebUrl: String

  val sessionHeaderName: String

  val cimaTokenUrl: String

  val hopOriginUrl: String

  fun getCmsBaseUrl(version: String): String

  fun getTrackingUrl(trackingNumber: String): String

  val cimaClientId: String

  val cimaClientSecret: String

  val cimaRedirectUri: String

  /**
   * In bytes.
   */
  val cacheSize: Int

  val cimaAuthDefaultUrl: String

  val buildCommitValue: String

  /**
   * The link that the data details screen falls back to (the mobile web site).
   */
  fun dataDetailsConfig(): String

  val uiChannelHeaderName: String

  val uiChannelHeaderValue: String

  /**
   * Read from remote config (`api_timeout`) on each access; the HTTP clients use it as their
   * timeout.
   */
  val apiTimeout: Long
}
