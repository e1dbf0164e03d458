package app.di

import com.comcast.aiq.xa.di.AppComponent
import com.comcast.aiq.xa.di.XaSdk

/**
 * The assistant SDK's graph, for the chat's views that look up the messenger's view model.
 */
object AppInjector2 {
    fun getComponent(): AppComponent = XaSdk.getComponent()
}
