package app.widget.data

import r9.k_2
import y9.l_2

interface CardActionProvider {
    /**
     * Both actions take a String that may be null.
     */
    val primaryAction: l_2<String?, k_2?>
    val secondaryAction: l_2<String?, k_2?>
}
