package com.alnerel.myaccount.component.view

class StatusIconBinder : ProgressButtonView() {

  fun showPending() {
    viewHolder.progressButton.showPending()
  }

  fun showComplete() {
    viewHolder.progressButton.showComplete()
  }

  fun showFailed() {
    viewHolder.progressButton.showFailed()
  }

  /**
   * setOnClickListener makes the view clickable again, so calling setOnClickBehavior after this
   * undoes it.
   */
  fun disableClick() {
    viewHolder.progressButton.isClickable = false
  }

  fun enableClick() {
    viewHolder.progressButton.isClickable = true
  }

  fun setSuccessIcon(successIconName: String?) {
    viewHolder.progressButton.successIconName = successIconName
  }

  fun setErrorIcon(errorIconName: String?) {
    viewHolder.progressButton.errorIconName = errorIconName
  }

  /**
   * The keyboard is hidden before behavior runs, so it closes even if behavior changes focus or
   * throws.
   */
  fun setOnClickBehavior(behavior: () -> Unit) {
    viewHolder.progressButton.run {
      setOnClickListener {
        viewHolder.inputMethodManager.hideSoftInputFromWindow(
          viewHolder.itemView.windowToken, 0
        )
        behavior()
      }
    }
  }

  fun playAnimation() {
    viewHolder.progressButton.playAnimation()
  }
}
