package com.comcast.aiq.xa.api

/**
 * The assistant's Retrofit service, as the SDK's graph provides it.
 */
interface AiqApi : XaApi
