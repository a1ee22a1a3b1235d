/*
 * Supplies DeleteFileUseCase objects to Dagger; they take no dependencies, and get() builds a new
 * one on every call.
 */
package com.cysalor.readers.modules.downloads.base.domain.interactor;

import dagger.internal.Factory;

public final class DeleteFileUseCase_Factory implements Factory<DeleteFileUseCase> {
  @Override
  public DeleteFileUseCase get() {
    return newInstance();
  }

  public static DeleteFileUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteFileUseCase newInstance() {
    return new DeleteFileUseCase();
  }

  /**
   * The holder class delays creating the one shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final DeleteFileUseCase_Factory INSTANCE = new DeleteFileUseCase_Factory();
  }
}
