package app.widget.data

import kotlin.Unit
import kotlin.jvm.functions.Function1

interface CardActionProvider {
    /**
     * Both actions take a String that may be null.
     */
    val primaryAction: Function1<String?, Unit?>
    val secondaryAction: Function1<String?, Unit?>
}
