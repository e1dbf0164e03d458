/*
 * Adapts app resources and a RemoteConfig into an AppConfiguration. Each property is a getter that
 * re-reads its source on each access, so nothing is cached here. Strings and integers come from
 * resourceProvider, and apiTimeout is the only value taken from remoteConfig. sessionUuid is the
 * one value fixed at construction.
 */
package com.alnerel.myaccount.config

import app.config.AppConfiguration
import com.alnerel.myaccount.AppResourceProviders

/**
 * Declared open, so subclasses may replace any of the getters below.
 */
open class ResourceRemoteConfig constructor(
    private val resourceProvider: AppResourceProviders,
    private val remoteConfig: RemoteConfig,
    override val sessionUuid: String
) :
    AppConfiguration {

    override val adobeAnalyticsFileName: String
        get() = resourceProvider.strings.adobeAnalyticsFileName

    /**
     * Read from an integer resource whose name gives the unit as bytes.
     */
    override val cacheSize: Int
        get() = resourceProvider.integers.cacheSizeInBytes

    override val fakeBaseUrl: String
        get() = resourceProvider.strings.fakeBaseUrl

    override val newRelicToken: String
        get() = resourceProvider.strings.newRelicToken

    override val alneRelWebUrl: String
        get() = resourceProvider.strings.getMobileWebUrl()

    override val uiChannelHeaderName: String
        get() = resourceProvider.strings.uiChannelHeaderName

    override val uiChannelHeaderValue: String
        get() = resourceProvider.strings.uiChannelHeaderValue

    override val sessionHeaderName: String
        get() = resourceProvider.strings.sessionHeaderName

    override val cimaAuthUrl: String
        get() = resourceProvider.strings.cimaAuthUrl

    override val hopOriginUrl: String
        get() = resourceProvider.strings.hopOriginUrl

    /**
     * Reads through to remoteConfig, so a changed value there is seen on the next read without
     * rebuilding this object.
     */
    override val apiTimeout: Long
        get() = remoteConfig.getApiTimeout()

    override val cimaClientSecret: String
        get() = resourceProvider.strings.cimaClientSecret

    override val cimaTokenUrl: String
        get() = resourceProvider.strings.cimaTokenUrl

    override val cimaClientId: String
        get() = resourceProvider.strings.cimaClientId

    override val apptentiveSignature: String
        get() = resourceProvider.strings.apptentiveSignature

    override val apptentiveKey: String
        get() = resourceProvider.strings.apptentiveKey

    override val cimaRedirectUri: String
        get() = resourceProvider.strings.cimaRedirectUri

    /**
     * Passes trackingNumber unchanged to the string helper, with no check here for an empty value.
     */
    override fun trackingUrl(trackingNumber: String): String =
        resourceProvider.strings.getFedexOrderTrackingUrl(trackingNumber)

    /**
     * Forwards version unchanged to the resource helper that builds the base URL.
     */
    override fun cmsBaseUrl(version: String): String =
        resourceProvider.strings.getCmsBaseUrl(version)
}
