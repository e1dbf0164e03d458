/*
 * Creates a TaskServiceScheduler through AppModule.provideTaskServiceScheduler, passing the
 * Context resolved from its provider. get() resolves the Context again and calls the module on
 * every request, and stores no scheduler itself.
 */
package app.di2;

import android.content.Context;

import com.alnerel.myaccount.utility.TaskServiceScheduler;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskServiceSchedulerFactory implements Factory<TaskServiceScheduler> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public TaskServiceSchedulerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TaskServiceScheduler get() {
    return provideTaskServiceScheduler(module, contextProvider.get());
  }

  public static TaskServiceSchedulerFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new TaskServiceSchedulerFactory(module, contextProvider);
  }

  /**
   * get() and direct callers both go through here; a null scheduler from the module is rejected
   * with a NullPointerException carrying the message below.
   */
  public static TaskServiceScheduler provideTaskServiceScheduler(
      AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideTaskServiceScheduler(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
