package com.alnerel.myaccount.component.view

/**
 * [TitleCardComponent] implementation.
 */
class TitleCardView : TitleCardComponent()
