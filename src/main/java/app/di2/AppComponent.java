package app.di2;

import com.alnerel.myaccount.MyAccountApplication;

/**
 * The application's component: built once in MyAccountApplication.onCreate from an AppModule, it
 * injects the application, whose dispatching injector then injects every activity, fragment,
 * service and receiver through its Subcomponent.
 */
public interface AppComponent extends AppInjector {

  /**
   * Returns a new builder; appModule must be set before build().
   */
  static Builder builder() {
    return DaggerAppComponent.builder();
  }

  interface Builder {
    Builder appModule(AppModule appModule);

    AppComponent build();
  }
}
