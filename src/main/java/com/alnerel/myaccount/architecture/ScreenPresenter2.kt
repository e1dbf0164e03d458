/*
 * Presenter contract that takes an OptionsMenuController and renders its screen in present().
 */
package com.alnerel.myaccount.architecture

interface ScreenPresenter2 {
    fun setController(controller: OptionsMenuController)
    fun present()
}
