package com.alnerel.myaccount.component.view

/**
 * [BaseComponent] implementation.
 */
class BaseComponentView : BaseComponent()
