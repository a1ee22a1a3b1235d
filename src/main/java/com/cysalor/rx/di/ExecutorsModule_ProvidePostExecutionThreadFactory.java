/*
 * Adapts ExecutorsModule.providePostExecutionThread to a Dagger factory for PostExecutionThread.
 * It calls the module method on each get(), and callers holding only a module can reach it through
 * the static providePostExecutionThread.
 */
package com.cysalor.rx.di;

import com.cysalor.rx.data.executors.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorsModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final ExecutorsModule module;

  public ExecutorsModule_ProvidePostExecutionThreadFactory(ExecutorsModule module) {
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    return providePostExecutionThread(module);
  }

  public static ExecutorsModule_ProvidePostExecutionThreadFactory create(ExecutorsModule module) {
    return new ExecutorsModule_ProvidePostExecutionThreadFactory(module);
  }

  public static PostExecutionThread providePostExecutionThread(ExecutorsModule module) {
    // Throws NullPointerException if the module returns null, so dependents never receive a null
    // thread.
    return Preconditions.checkNotNullFromProvides(module.providePostExecutionThread());
  }
}
