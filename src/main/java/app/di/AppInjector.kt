/*
 * Declares the injection entry points through which an implementation supplies dependencies to
 * both activities, the messenger view-model provider and the view module.
 */
package app.di

import app.messenger.MessengerViewModelProvider
import com.comcast.aiq.xa.view.MainActivity
import com.comcast.aiq.xa.view.SettingsActivity
import com.comcast.aiq.xa.view.ViewModule

interface AppInjector {
  fun injectMainActivity(activity: MainActivity)
  fun injectSettingsActivity(activity: SettingsActivity)
  fun injectService(service: MessengerViewModelProvider)
  fun injectViewModule(view: ViewModule)
}
