/*
 * Colors the activity's toolbar with the primary background and a white title, then sets a
 * white-tinted back arrow as the action bar's up indicator.
 */
package screen

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.alnerel.myaccount.R

class ToolbarStyler(private val activity: AppCompatActivity) {

    fun applyToolbarStyle() {
        val toolbar: Toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
            .apply {
                setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                setTitleTextColor(ContextCompat.getColor(activity, R.color.white))
            }

        val arrow = ContextCompat.getDrawable(activity, R.drawable.ic_back)
        arrow?.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)

        // If the activity has no support action bar, no up indicator is set.
        activity.supportActionBar?.setHomeAsUpIndicator(arrow)
    }
}
