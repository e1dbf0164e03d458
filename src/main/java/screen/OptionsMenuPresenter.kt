/*
 * Presenter contract that takes an options menu view and presents it.
 */
package screen

interface OptionsMenuPresenter {

    fun attachView(view: OptionsMenuView)

    fun present()
}
