/*
 * Adapts ExecutorsModule.provideExecutor to a Dagger factory for ThreadExecutor: get() and the
 * static provideExecutor both call the module method on the held module instance.
 */
package com.cysalor.rx.di;

import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorsModule_ProvideExecutorFactory implements Factory<ThreadExecutor> {
  private final ExecutorsModule module;

  public ExecutorsModule_ProvideExecutorFactory(ExecutorsModule module) {
    this.module = module;
  }

  @Override
  public ThreadExecutor get() {
    return provideExecutor(module);
  }

  public static ExecutorsModule_ProvideExecutorFactory create(ExecutorsModule module) {
    return new ExecutorsModule_ProvideExecutorFactory(module);
  }

  public static ThreadExecutor provideExecutor(ExecutorsModule module) {
    // A null return from the module method is rejected here with NullPointerException instead of
    // reaching dependents.
    return Preconditions.checkNotNullFromProvides(module.provideExecutor());
  }
}
