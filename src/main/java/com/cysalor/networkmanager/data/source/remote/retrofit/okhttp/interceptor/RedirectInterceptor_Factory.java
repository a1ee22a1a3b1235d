/*
 * Dagger factory for RedirectInterceptor, which has no dependencies; get builds a new interceptor
 * on each call.
 */
package com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor;

import dagger.internal.Factory;

public final class RedirectInterceptor_Factory implements Factory<RedirectInterceptor> {
  @Override
  public RedirectInterceptor get() {
    return newInstance();
  }

  public static RedirectInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RedirectInterceptor newInstance() {
    return new RedirectInterceptor();
  }

  /**
   * The holder class gives create one shared factory, built on first use.
   */
  private static final class InstanceHolder {
    private static final RedirectInterceptor_Factory INSTANCE = new RedirectInterceptor_Factory();
  }
}
