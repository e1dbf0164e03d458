/*
 * Wraps the holder's icon in IconImageHelper and its title and subtitle in TextViewBinder,
 * building a new wrapper on every call.
 */
package com.alnerel.myaccount.component.view

class ViewHolderFactoryItem : SmallTitleCardHeaderView() {

    fun createToggleBinding() = IconImageHelper(viewHolder.icon)

    fun createTitleBinding() = TextViewBinder(viewHolder.title)

    fun createSubtitleBinding() = TextViewBinder(viewHolder.subtitle)
}
