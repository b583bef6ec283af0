/*
 * Supplies the ProtocolHelper that HelperModule creates: get delegates to the static
 * provideProtocolHelper with the stored module, so each call runs the module method again.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.basic.core.mvvm.ProtocolHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelperModule_ProvideProtocolHelperFactory implements Provider<ProtocolHelper> {
  private final HelperModule module;

  public HelperModule_ProvideProtocolHelperFactory(HelperModule module) {
    this.module = module;
  }

  @Override
  public ProtocolHelper get() {
    return provideProtocolHelper(module);
  }

  public static HelperModule_ProvideProtocolHelperFactory create(HelperModule module) {
    return new HelperModule_ProvideProtocolHelperFactory(module);
  }

  /**
   * Also callable directly with a module instance; checkNotNullFromProvides throws if the module
   * method returns null.
   */
  public static ProtocolHelper provideProtocolHelper(HelperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProtocolHelper());
  }
}
