/*
 * Passes a failed dynamic link task's exception straight to the callback given at construction.
 */
package com.alnerel.myaccount

import com.google.android.gms.tasks.OnFailureListener

class DynamicLinkFailureListener(
    private val error: (Exception) -> Unit
) : OnFailureListener {
    override fun onFailure(it: Exception) {
        error(it)
    }
}
