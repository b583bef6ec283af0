package com.platform.usercenter.verify.di.component;

import androidx.lifecycle.ViewModel;

import com.platform.usercenter.verify.api.VerifyApi;
import com.platform.usercenter.verify.di.module.VerifyBasicModule;
import com.platform.usercenter.verify.repository.RealNameRepository;
import com.platform.usercenter.verify.ui.VerifyMainActivity;
import com.platform.usercenter.verify.ui.VerifyMainFragment;
import com.platform.usercenter.verify.viewmodel.SessionViewModel;
import com.platform.usercenter.verify.viewmodel.VerifyViewModel;
import com.platform.usercenter.viewmodel.AccountViewModelFactory;

import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

/** Dagger's implementation of VerifyBasicComponent, as the annotation processor would write it. */
public final class DaggerVerifyBasicComponent implements VerifyBasicComponent {
  private Provider<VerifyApi> provideVerifyApiProvider;

  private Provider<RealNameRepository> realNameRepositoryProvider;

  private Provider<VerifyViewModel> verifyViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private DaggerVerifyBasicComponent() {
    initialize();
  }

  public static VerifyBasicComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
    this.provideVerifyApiProvider = VerifyBasicModule::provideVerifyApi;
    this.realNameRepositoryProvider = () -> new RealNameRepository(provideVerifyApiProvider.get());
    this.verifyViewModelProvider = () -> new VerifyViewModel(realNameRepositoryProvider.get());
    Provider<SessionViewModel> sessionViewModelProvider = SessionViewModel::new;
    this.mapOfClassOfAndProviderOfViewModelProvider = (Provider) MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
        .put(SessionViewModel.class, (Provider) sessionViewModelProvider)
        .put(VerifyViewModel.class, (Provider) verifyViewModelProvider)
        .build();
  }

  private AccountViewModelFactory accountViewModelFactory() {
    return new AccountViewModelFactory(mapOfClassOfAndProviderOfViewModelProvider.get());
  }

  @Override
  public void inject(VerifyMainActivity activity) {
    activity.mFactory = accountViewModelFactory();
  }

  @Override
  public void inject(VerifyMainFragment fragment) {
    fragment.viewModelFactory = accountViewModelFactory();
  }

  private static final class Factory implements VerifyBasicComponent.Factory {
    @Override
    public VerifyBasicComponent create() {
      return new DaggerVerifyBasicComponent();
    }
  }
}
