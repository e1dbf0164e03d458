/*
 * Produces an AuthManager by handing six resolved dependencies to AuthModule.createAuthService:
 * the Application, the app configuration, user settings, the token service, an analytics tracker
 * and a PrimarySecondaryProvider. The constructor and create only store providers. Dependencies
 * are resolved when get() is called, and again on every later call, because the factory holds no
 * finished AuthManager. provideAuthenticationManager is the shared static path that actually calls
 * the module and refuses a null result.
 */
package app.di2;

import android.app.Application;

import com.alnerel.myaccount.auth.AuthManager;
import com.alnerel.myaccount.user.UserSettingsManager;
import com.alnerel.myaccount.utility.PrimarySecondaryProvider;

import analytics.AnalyticsTracker;
import api.AuthTokenService;
import app.config.AppConfiguration;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationManagerFactory implements Factory<AuthManager> {
  private final AuthModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<UserSettingsManager> userSettingsProvider;

  private final Provider<AuthTokenService> tokenProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<PrimarySecondaryProvider> schedulerProvider;

  public AuthenticationManagerFactory(
      AuthModule module,
      Provider<Application> applicationProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<UserSettingsManager> userSettingsProvider,
      Provider<AuthTokenService> tokenProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<PrimarySecondaryProvider> schedulerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.tokenProvider = tokenProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are resolved in the order listed,
   * application first and scheduler last. A provider that throws stops the later ones from being
   * asked.
   */
  @Override
  public AuthManager get() {
    return provideAuthenticationManager(
        module,
        applicationProvider.get(),
        appConfigurationProvider.get(),
        userSettingsProvider.get(),
        tokenProvider.get(),
        analyticsProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it resolves nothing.
   */
  public static AuthenticationManagerFactory create(
      AuthModule module,
      Provider<Application> applicationProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<UserSettingsManager> userSettingsProvider,
      Provider<AuthTokenService> tokenProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<PrimarySecondaryProvider> schedulerProvider) {
    return new AuthenticationManagerFactory(
        module,
        applicationProvider,
        appConfigurationProvider,
        userSettingsProvider,
        tokenProvider,
        analyticsProvider,
        schedulerProvider);
  }

  /**
   * The argument order must match createAuthService's parameter list. A null return from the
   * module raises a NullPointerException with the message below instead of reaching the caller.
   */
  public static AuthManager provideAuthenticationManager(
      AuthModule instance,
      Application application,
      AppConfiguration appConfiguration,
      UserSettingsManager userSettingsManager,
      AuthTokenService authTokenService,
      AnalyticsTracker analyticsTracker,
      PrimarySecondaryProvider primarySecondaryProvider) {
    return Preconditions.checkNotNull(
        instance.createAuthService(
            application,
            appConfiguration,
            userSettingsManager,
            authTokenService,
            analyticsTracker,
            primarySecondaryProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
