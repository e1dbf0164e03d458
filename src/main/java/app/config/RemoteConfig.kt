/*
 * Declares the contract for configuration values fetched remotely, with a fetch call and a long
 * list of read-only values that callers read afterwards. Flags are Boolean, numeric settings are
 * Long and text settings are String. A caller starts a fetch and can pass a FetchListener, whose
 * onFetchSucceeded or onFetchFailed reports the outcome.
 */
package app.config

/**
 * Interface to collect all the RemoteConfig functions.
 */
interface RemoteConfig {
  
  /**
   * The expiration is given in seconds and defaults to 15 * 60 = 900, which is fifteen minutes.
   * The listener is nullable, so a caller can fetch without being told the result.
   */
  fun fetch(expirationSeconds: Long = 15 * 60L, listener: FetchListener? = null)

  /**
   * Every value below is a val with no setter, so callers can read it through this interface but
   * never assign it.
   */
  val firstFeatureFlag: Boolean

  val secondFeatureFlag: Boolean

  val thirdFeatureFlag: Boolean

  val firstNumericSetting: Long

  val fourthFeatureFlag: Boolean

  val fifthFeatureFlag: Boolean

  val sixthFeatureFlag: Boolean

  val firstTextSetting: String

  val seventhFeatureFlag: Boolean

  val eighthFeatureFlag: Boolean

  val ninthFeatureFlag: Boolean

  val tenthFeatureFlag: Boolean

  val eleventhFeatureFlag: Boolean

  val twelfthFeatureFlag: Boolean

  val secondNumericSetting: Long

  val thirteenthFeatureFlag: Boolean

  val fourteenthFeatureFlag: Boolean

  val secondTextSetting: String

  val thirdNumericSetting: Long

  val fifteenthFeatureFlag: Boolean

  val thirdTextSetting: String

  val sixteenthFeatureFlag: Boolean

  val seventeenthFeatureFlag: Boolean

  val eighteenthFeatureFlag: Boolean

  val nineteenthFeatureFlag: Boolean

  val twentiethFeatureFlag: Boolean

  /**
   * This is in milliseconds, unlike the seconds taken by fetch. It is exposed as
   * AppConfiguration.apiTimeout.
   */
  val fetchIntervalMillis: Long

  val twentyFirstFeatureFlag: Boolean

  val twentySecondFeatureFlag: Boolean

  val fourthTextSetting: String

  val twentyThirdFeatureFlag: Boolean

  val fifthTextSetting: String

  val fourthNumericSetting: Long

  val twentyFourthFeatureFlag: Boolean

  val twentyFifthFeatureFlag: Boolean

  val fifthNumericSetting: Long

  val twentySixthFeatureFlag: Boolean

  val twentySeventhFeatureFlag: Boolean

  val twentyEighthFeatureFlag: Boolean
}
