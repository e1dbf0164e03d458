/*
 * Groups an optional program (TIP or ITI), device and offer for one trade-in.
 */
package com.alnerel.myaccount.model

data class IntegratedTradeIn (
    val program: Program?,
    val device: IntegratedTradeInDevice?,
    val offer: IntegratedTradeInOffer?
) { enum class Program { TIP, ITI } }
