package com.platform.usercenter.di.component;

import com.platform.usercenter.AppComponentHolder;
import com.platform.usercenter.ui.base.BaseDiffInjectActivity;
import com.platform.usercenter.ui.base.BaseDiffInjectDialogFragment;
import com.platform.usercenter.ui.base.BaseDiffInjectFragment;

public final class DaggerAccountAppComponent implements AccountAppComponent {
  private DaggerAccountAppComponent() {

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

  public static final class Builder {
    private Builder() {
    }

    public AccountAppComponent build() {
      return new DaggerAccountAppComponent();
    }
  }
}
