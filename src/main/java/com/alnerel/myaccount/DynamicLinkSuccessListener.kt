/*
 * Forwards the pending dynamic link's URL as a string to a callback, passing null when there is no
 * data or no link.
 */
package com.alnerel.myaccount

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

class DynamicLinkSuccessListener(
    private val success: (String?) -> Unit
) : OnSuccessListener<PendingDynamicLinkData> {
    override fun onSuccess(data: PendingDynamicLinkData?) {
        success(data?.link?.toString())
    }
}
