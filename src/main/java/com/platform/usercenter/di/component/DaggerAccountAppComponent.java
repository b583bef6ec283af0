package com.platform.usercenter.di.component;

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

  public static final class Builder {
    private Builder() {
    }

    public AccountAppComponent build() {
      return new DaggerAccountAppComponent();
    }
  }
}
