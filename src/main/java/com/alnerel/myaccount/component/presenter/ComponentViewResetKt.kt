/*
 * Switches a ContactInfoComponent between two layouts: resetPrimary revalidates phone and email,
 * shows only the first element, clears focus and commits the phone, while resetSecondary shows the
 * second and third elements instead.
 */
package com.alnerel.myaccount.component.presenter

import com.alnerel.myaccount.component.view.ContactInfoComponent

internal fun ContactInfoComponent.resetPrimary() = resetPrimaryViews()

internal fun ContactInfoComponent.resetSecondary() = resetSecondaryViews()

private fun ContactInfoComponent.resetPrimaryViews() {
    revalidatePhone()
    revalidateEmail()
    showFirstElement()
    hideSecondElement()
    hideThirdElement()
    clearAllFocus()
    commitPhone()
}

private fun ContactInfoComponent.resetSecondaryViews() {
    showThirdElement()
    showSecondElement()
    hideFirstElement()
}
