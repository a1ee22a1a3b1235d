/*
 * Adapts ExecutorsModule.provideSingleExecutor to a Dagger factory for ThreadExecutor, kept apart
 * from the other ThreadExecutor factories, which call different module methods.
 */
package com.cysalor.rx.di;

import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorsModule_ProvideSingleExecutorFactory implements Factory<ThreadExecutor> {
  private final ExecutorsModule module;

  public ExecutorsModule_ProvideSingleExecutorFactory(ExecutorsModule module) {
    this.module = module;
  }

  @Override
  public ThreadExecutor get() {
    return provideSingleExecutor(module);
  }

  public static ExecutorsModule_ProvideSingleExecutorFactory create(ExecutorsModule module) {
    return new ExecutorsModule_ProvideSingleExecutorFactory(module);
  }

  public static ThreadExecutor provideSingleExecutor(ExecutorsModule module) {
    // Repeated get() calls return whatever the module method returns each time, and a null result
    // is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSingleExecutor());
  }
}
