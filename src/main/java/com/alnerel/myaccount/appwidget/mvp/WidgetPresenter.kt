package com.alnerel.myaccount.appwidget.mvp

/**
 * A base presenter that must be extended to perform specific widget updates.
 */
abstract class WidgetPresenter<out V : WidgetView, out M : WidgetModel>(private val model: M) {

    /**
     * This is null until attachView is called.
     */
    private var view: V? = null

    fun attachView(view: @UnsafeVariance V) {
        this.view = view
    }

    protected fun getModel(): M = model

    /**
     * This throws IllegalStateException if attachView has not been called first.
     */
    fun refresh(appWidgetId: Int) {
        val view = this.view ?: throw IllegalStateException("View must be initialized!")
        onUpdate(appWidgetId, view)
    }

    protected abstract fun onUpdate(appWidgetId: Int, view: @UnsafeVariance V)
}
