/*
 * Sets the task field of a TaskJobService to a value of its type parameter T, which must extend
 * Task. injectMembers takes that value from the provider and calls injectService.
 */
package com.alnerel.myaccount.service;

import javax.inject.Provider;

public final class ServiceMembersInjector<T extends Task> implements dagger.MembersInjector<TaskJobService<T>> {
  private final Provider<T> taskProvider;

  public ServiceMembersInjector(Provider<T> taskProvider) {
    this.taskProvider = taskProvider;
  }

  @Override
  public void injectMembers(TaskJobService<T> instance) {
    injectService(instance, taskProvider.get());
  }

  public static <T extends Task> void injectService(TaskJobService<T> instance, T task) {
    instance.task = task;
  }
}
