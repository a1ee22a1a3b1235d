/*
 * Supplies CharactersAdapter objects for Dagger; the adapter takes no dependencies, so one shared
 * factory builds each adapter with its no-argument constructor.
 */
package com.cysalor.readers.modules.story.presentation.view.adapter;

import dagger.internal.Factory;

public final class CharactersAdapter_Factory implements Factory<CharactersAdapter> {
  @Override
  public CharactersAdapter get() {
    return newInstance();
  }

  public static CharactersAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CharactersAdapter newInstance() {
    return new CharactersAdapter();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final CharactersAdapter_Factory INSTANCE = new CharactersAdapter_Factory();
  }
}
