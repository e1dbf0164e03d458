package com.alnerel.myaccount.appwidget.mvp

/**
 * Holds a bit of state. Generally speaking, this should not have any behavior whatsoever, but it
 * certainly can.
 */
interface WidgetModel
