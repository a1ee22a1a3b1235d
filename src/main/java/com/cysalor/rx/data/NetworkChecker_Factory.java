/*
 * Supplies NetworkChecker objects for Dagger through one shared factory, held lazily in
 * InstanceHolder, whose get() calls the no-argument constructor each time.
 */
package com.cysalor.rx.data;

import dagger.internal.Factory;

public final class NetworkChecker_Factory implements Factory<NetworkChecker> {
  @Override
  public NetworkChecker get() {
    return newInstance();
  }

  public static NetworkChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkChecker newInstance() {
    return new NetworkChecker();
  }

  private static final class InstanceHolder {
    private static final NetworkChecker_Factory INSTANCE = new NetworkChecker_Factory();
  }
}
