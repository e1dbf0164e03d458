/*
 * Shows a sequence as parsed HTML in the info view, picking the Html.fromHtml overload that
 * matches the running API level.
 */
package com.alnerel.myaccount.component.view

import android.os.Build
import android.text.Html

class HtmlTextComponent : DeviceAboutInfoView() {
    fun setHtmlText(info: CharSequence) {
        val htmlText = info.toString()
        viewHolder.info.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
            else
                Html.fromHtml(htmlText)
    }
}
