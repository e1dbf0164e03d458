package com.alnerel.myaccount.service;

public final class ServiceMembersInjector<T extends Task> implements dagger.MembersInjector<TaskJobService<T>> {

  public static <T extends Task> void injectService(TaskJobService<T> instance, T task) {
    // Assigns the task directly; T ties its type to the service's type parameter.
    instance.task = task;
  }
}
