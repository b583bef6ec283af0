/*
 * Builds VerifySysBasicViewModel objects for a Dagger graph. create wraps the repository and
 * ProtocolHelper providers in a factory. Each get call asks both providers for a value and hands
 * them to newInstance, which calls the view model constructor. newInstance can also be called
 * directly with ready-made dependencies.
 */
package com.platform.usercenter.sdk.verifysystembasic.viewmodel;

import com.platform.usercenter.basic.core.mvvm.ProtocolHelper;
import com.platform.usercenter.sdk.verifysystembasic.repository.IVerifySysBasicRepository;

import javax.inject.Provider;

public final class VerifySysBasicViewModel_Factory implements Provider<VerifySysBasicViewModel> {
  private final Provider<IVerifySysBasicRepository> mRepositoryProvider;

  private final Provider<ProtocolHelper> mProtocolHelperProvider;

  public VerifySysBasicViewModel_Factory(Provider<IVerifySysBasicRepository> mRepositoryProvider,
      Provider<ProtocolHelper> mProtocolHelperProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mProtocolHelperProvider = mProtocolHelperProvider;
  }

  @Override
  public VerifySysBasicViewModel get() {
    // Both providers are queried on every call, so whether two view models share a repository
    // depends on how those providers are scoped.
    return newInstance(mRepositoryProvider.get(), mProtocolHelperProvider.get());
  }

  public static VerifySysBasicViewModel_Factory create(
      Provider<IVerifySysBasicRepository> mRepositoryProvider,
      Provider<ProtocolHelper> mProtocolHelperProvider) {
    return new VerifySysBasicViewModel_Factory(mRepositoryProvider, mProtocolHelperProvider);
  }

  public static VerifySysBasicViewModel newInstance(IVerifySysBasicRepository mRepository,
      ProtocolHelper mProtocolHelper) {
    return new VerifySysBasicViewModel(mRepository, mProtocolHelper);
  }
}
