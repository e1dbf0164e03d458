/*
 * Adds no members to ShippingAddressView and reuses that type unchanged.
 */
package com.alnerel.myaccount.component.view

class PlainComponentView(
) : ShippingAddressView()
