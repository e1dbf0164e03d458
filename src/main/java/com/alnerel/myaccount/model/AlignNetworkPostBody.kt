/*
 * Wraps one non-null IMEI string; implementing java.io.Serializable lets it be serialized whole.
 */
package com.alnerel.myaccount.model

import java.io.Serializable

data class AlignNetworkPostBody(val networkImei: String) : Serializable
