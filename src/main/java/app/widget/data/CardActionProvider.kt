/*
 * Declares a primary and a secondary callback, each taking an optional String.
 */
package app.widget.data

interface CardActionProvider {
    val primaryAction: (String?) -> Unit?
    val secondaryAction: (String?) -> Unit?
}
