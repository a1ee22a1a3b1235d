/*
 * Adapts ExecutorsModule.provideReducerExecutor to a Dagger factory for ThreadExecutor; get()
 * delegates to the static provideReducerExecutor, which calls the module method each time.
 */
package com.cysalor.rx.di;

import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorsModule_ProvideReducerExecutorFactory implements Factory<ThreadExecutor> {
  private final ExecutorsModule module;

  public ExecutorsModule_ProvideReducerExecutorFactory(ExecutorsModule module) {
    this.module = module;
  }

  @Override
  public ThreadExecutor get() {
    return provideReducerExecutor(module);
  }

  public static ExecutorsModule_ProvideReducerExecutorFactory create(ExecutorsModule module) {
    return new ExecutorsModule_ProvideReducerExecutorFactory(module);
  }

  public static ThreadExecutor provideReducerExecutor(ExecutorsModule module) {
    // This factory caches nothing, so whether calls share one executor depends on the module
    // method; a null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideReducerExecutor());
  }
}
