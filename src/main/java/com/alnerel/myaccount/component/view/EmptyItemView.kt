/*
 * Declares a subclass of DownPaymentInfoView that adds no members of its own.
 */
package com.alnerel.myaccount.component.view

class EmptyItemView : DownPaymentInfoView()
