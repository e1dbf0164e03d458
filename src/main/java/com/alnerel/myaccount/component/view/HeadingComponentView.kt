/*
 * Exposes the inherited heading view through a new TextViewBinder on each call.
 */
package com.alnerel.myaccount.component.view

class HeadingComponentView(
) : TitledDividerView() {
    fun getHeadingTarget(): TextViewBinder = TextViewBinder(viewHolder.heading)
}
