/*
 * Declares a subclass of FtueFooterView with no added members.
 */
package com.alnerel.myaccount.component.view

class TertiaryCardHolder : FtueFooterView()
