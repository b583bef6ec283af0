package com.platform.usercenter.di.component;

import androidx.lifecycle.ViewModel;

import com.platform.usercenter.AppComponentHolder;
import com.platform.usercenter.ui.base.BaseDiffInjectActivity;
import com.platform.usercenter.ui.base.BaseDiffInjectDialogFragment;
import com.platform.usercenter.ui.base.BaseDiffInjectFragment;
import com.platform.usercenter.ui.open.UserCenterContainerActivity;
import com.platform.usercenter.ui.open.UserCenterContainerActivity_MembersInjector;
import com.platform.usercenter.viewmodel.AccountViewModelFactory;
import com.platform.usercenter.viewmodel.DiffViewModel;

import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAccountAppComponent implements AccountAppComponent {
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private DaggerAccountAppComponent() {
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AccountAppComponent create() {
    return new Builder().build();
  }

  @Override
  public UserInfoCoreComponent.Factory provideUserInfoCoreComponentFactory() {
    return new UserInfoCoreComponentFactory();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
    Provider<DiffViewModel> diffViewModelProvider = DiffViewModel::new;
    this.mapOfClassOfAndProviderOfViewModelProvider = (Provider) MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
        .put(DiffViewModel.class, (Provider) diffViewModelProvider)
        .build();
  }

  private AccountViewModelFactory accountViewModelFactory() {
    return new AccountViewModelFactory(mapOfClassOfAndProviderOfViewModelProvider.get());
  }

  // The three bases declare no @Inject members, so there is nothing to set.
  @Override
  public void inject(BaseDiffInjectActivity activity) {
  }

  @Override
  public void inject(BaseDiffInjectFragment fragment) {
  }

  @Override
  public void inject(BaseDiffInjectDialogFragment fragment) {
  }

  private static final class UserInfoCoreComponentFactory implements UserInfoCoreComponent.Factory {
    @Override
    public UserInfoCoreComponent create() {
      return new UserInfoCoreComponentImpl();
    }
  }

  private static final class UserInfoCoreComponentImpl implements UserInfoCoreComponent {
    // AppComponentHolder declares no @Inject members, so there is nothing to set.
    @Override
    public void injectComponent(AppComponentHolder holder) {
    }
  }

  @Override
  public void inject(UserCenterContainerActivity activity) {
    UserCenterContainerActivity_MembersInjector.injectViewModelFactory(activity, accountViewModelFactory());
  }

  public static final class Builder {
    private Builder() {
    }

    public AccountAppComponent build() {
      return new DaggerAccountAppComponent();
    }
  }
}
