/*
 * Supplies CysalorActivityImpl objects to Dagger through one shared, stateless factory: create()
 * hands out the single holder instance, and get() and the static newInstance() both call the
 * no-argument constructor.
 */
package com.cysalor.readers.core.forceupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CysalorActivityImpl_Factory implements Factory<CysalorActivityImpl> {
  @Override
  public CysalorActivityImpl get() {
    // The factory is shared, but each get() builds a new CysalorActivityImpl.
    return newInstance();
  }

  public static CysalorActivityImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CysalorActivityImpl newInstance() {
    return new CysalorActivityImpl();
  }

  // The holder class delays building the factory until create() first reads INSTANCE, which relies
  // on the JVM's lazy, thread-safe class initialization.
  private static final class InstanceHolder {
    private static final CysalorActivityImpl_Factory INSTANCE = new CysalorActivityImpl_Factory();
  }
}
