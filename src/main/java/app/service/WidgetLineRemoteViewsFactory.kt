/*
 * Supplies RemoteViews rows for a widget list. replaceLines fills the cached lines, and the list
 * shows one row per line followed by a single disclaimer row, so the count is always one more than
 * the number of lines. Each line row shows name, plan type and data usage and carries a fill-in
 * intent from the IntentFactory, so a tap on the row uses that intent.
 */
package app.service

import android.content.Context
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.alnerel.myaccount.R
import com.alnerel.myaccount.screen.model.WidgetLineDetails
import com.alnerel.myaccount.utility.IntentFactory

/**
 * Factory class used to populate the
 * line list of the widget view.
 */
class WidgetLineRemoteViewsFactory(private val context: Context,
                                   private val intentFactory: IntentFactory): RemoteViewsService.RemoteViewsFactory {
    private val lines = ArrayList<WidgetLineDetails>()

    override fun onDestroy() {
        lines.clear()
    }
    override fun getViewAt(position: Int): RemoteViews? {
        var remoteViews: RemoteViews? = null
        // With no lines cached, every position, including the disclaimer slot, yields null.
        if (!lines.isEmpty()) {
            // With 3 lines, positions 0 to 2 are line rows, position 3 is the disclaimer, and
            // anything beyond gives null.
            if (position < lines.size) {
                remoteViews = RemoteViews(context.packageName, R.layout.widget_line_item)
                remoteViews.setTextViewText(R.id.display_name, lines[position].displayName)
                remoteViews.setTextViewText(R.id.plan_type, lines[position].planType)
                remoteViews.setTextViewText(R.id.data_usage, lines[position].dataUsage)
                remoteViews.setOnClickFillInIntent(R.id.widget_line_container, intentFactory.createViewIntent())
            } else if (position == lines.size) {
               remoteViews =  RemoteViews(context.packageName, R.layout.data_widget_disclaimer)
            }
        }
        return remoteViews
    }
    override fun onCreate() {}
    override fun getItemId(position: Int): Long = position.toLong()
    override fun getLoadingView(): RemoteViews? = null
    override fun getViewTypeCount(): Int = 2     // Line item and the disclaimer view.
    override fun onDataSetChanged() {}
    override fun hasStableIds(): Boolean=true
    override fun getCount(): Int = lines.size + 1     // plus the single disclaimer view item.
    /**
     * Returns addAll's result, so an empty list yields false even though the cache was cleared.
     */
    fun replaceLines(lineList: ArrayList<WidgetLineDetails>): Boolean {
        lines.clear()
        return lines.addAll(lineList)
    }
}
