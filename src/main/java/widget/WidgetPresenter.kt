/*
 * Renders a widget through the subclass's renderWidget. setView must be called before
 * updateWidget, which otherwise throws IllegalStateException. The view is kept until setView
 * replaces it.
 */
package widget

import com.alnerel.myaccount.appwidget.mvp.WidgetModel

abstract class WidgetPresenter<V: AppWidgetUpdater, M: WidgetModel>(
        protected val model: M) {

    private var view: V? = null

    fun setView(view: V) {
        this.view = view
    }

    fun updateWidget(widgetId: Int) {
        if (view == null) throw IllegalStateException("View must be initialized!")
        renderWidget(widgetId, view!!)
    }

    protected abstract fun renderWidget(widgetId: Int, view: V)
}
