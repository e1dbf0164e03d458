package app.di2

import com.alnerel.myaccount.MyAccountApplication

/**
 * Interface to provide injection support to [MyAccountApplication]
 */
interface AppInjector {
  
  /**
   * Injects dependencies into the given application instance.
   */
  fun inject(application: MyAccountApplication)
}
