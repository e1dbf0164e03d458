/*
 * Builds an AuthManager from collaborators at the level of the application. The module holds no
 * state, so every call constructs a new AuthManager.
 */
package app.di2

import android.app.Application
import app.config.AppConfiguration
import api.AuthTokenService
import analytics.AnalyticsTracker
import com.alnerel.myaccount.auth.AuthManager
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.PrimarySecondaryProvider

/**
 * This class declares how to create related authentication objects.
 */
class AuthModule {
  
  /**
   * The application is passed as the context argument, and every other argument is forwarded by
   * name under the same or a matching parameter.
   */
  fun createAuthService(application: Application, appConfiguration: AppConfiguration,
      userSettingsManager: UserSettingsManager, cimaService: AuthTokenService,
      analyticsDelegate: AnalyticsTracker, scheduler: PrimarySecondaryProvider) : AuthManager =
      
      AuthManager(context = application, appConfiguration = appConfiguration, userSettingsManager = userSettingsManager,
          cimaService = cimaService, analyticsDelegate = analyticsDelegate, scheduler = scheduler)
}
