/*
 * Supplies the screen title, which is used as a key for test registration.
 */
package screen

interface ScreenTitleProvider {

    fun getTitle(): String
}
