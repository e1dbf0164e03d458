/*
 * Passes state changes to its holder's progress button. Pending starts progress, complete and
 * failed show the success or error state with icons set by name, and clicks can be switched off or
 * on.
 */
package com.alnerel.myaccount.component.view

class StatusIconBinder : ProgressButtonView() {

  fun showPending() {
    viewHolder.button.startProgress()
  }

  fun showComplete() {
    viewHolder.button.showSuccess()
  }

  fun showFailed() {
    viewHolder.button.showError()
  }

  fun disableClick() {
    viewHolder.button.isClickable = false
  }

  fun enableClick() {
    viewHolder.button.isClickable = true
  }

  fun setSuccessIcon(successIconName: String?) {
    viewHolder.button.setSuccessIconName(successIconName)
  }

  fun setErrorIcon(errorIconName: String?) {
    viewHolder.button.setErrorIconName(errorIconName)
  }

  fun setOnClickBehavior(behavior: () -> Unit) {
    viewHolder.button.run {
      // Hides the soft keyboard on every click before the callback runs.
      setOnClickListener {
        viewHolder.inputMethodManager.hideSoftInputFromWindow(
          viewHolder.itemView.windowToken, 0
        )
        behavior()
      }
    }
  }

  fun playAnimation() {
    viewHolder.button.reset()
  }
}
