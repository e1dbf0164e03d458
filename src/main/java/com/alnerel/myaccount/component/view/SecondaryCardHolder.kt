/*
 * Declares a subclass of DottedLineDividerView with no added members.
 */
package com.alnerel.myaccount.component.view

class SecondaryCardHolder : DottedLineDividerView()
