/*
 * Supplies a ContextView with the activity and XaViewModel behind a Context that must be a
 * MessengerActivity. Injection runs in init, so viewModelFactory is set before either getter is
 * read. Each getter casts again on every read and rethrows a failed cast with a clearer message.
 */
package app.messenger

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModelProviders
import app.di.AppInjector2
import com.comcast.aiq.xa.context.ContextView
import com.comcast.aiq.xa.view.MessengerActivity
import com.comcast.aiq.xa.viewmodel.ViewModelFactory
import com.comcast.aiq.xa.viewmodel.XaViewModel
import javax.inject.Inject

/**
 * Class to return View Model
 */
class MessengerViewModelProvider(private val context : Context) : ContextView {

  init {
    // Dependency injection
    AppInjector2.getComponent().inject(this)
  }

  @Inject
  override lateinit var viewModelFactory : ViewModelFactory

  val activity: Activity get() {

    return try{
      context as MessengerActivity
    }catch (e:ClassCastException){
      throw ClassCastException("Please ensure that the provided Context is a valid Messenger Activity")
    }
  }

  val viewModel: XaViewModel get() {

    return try{
      val activity = context as MessengerActivity
      // The model is scoped to the activity's ViewModelStore, so repeated reads return the same
      // XaViewModel, and the factory only creates the first one.
      ViewModelProviders.of(activity,viewModelFactory).get(XaViewModel::class.java)

    }catch (e:ClassCastException){
      throw ClassCastException("Please ensure that the provided Context is a valid Messenger Activity")
    }

  }
}
