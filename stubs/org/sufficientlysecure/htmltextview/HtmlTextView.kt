// Stand-in for html-textview (org.sufficientlysecure:html-textview, which the registry does not serve), written
// from its callers (app.binding.*, app.ui.util.CardViewFactory): a TextView that is inflated from layouts and
// shows setHtml(..)'s HTML as styled text, with its links clickable.
package org.sufficientlysecure.htmltextview

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.text.HtmlCompat

class HtmlTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TextView(context, attrs, defStyleAttr) {

    fun setHtml(html: String) {
        text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd()
        movementMethod = LinkMovementMethod.getInstance()
    }
}
