/*
 * Describes the navigation action from the register-new-user screen to the unbind-account
 * destination. The action's id and an optional unbindAccountBean in its map are what it turns into
 * a Bundle when navigating. equals, hashCode and toString combine the bean with the action id.
 */
package com.platform.usercenter.ui.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.R;
import com.platform.usercenter.data.UnbindAccountBean;

import java.io.Serializable;
import java.util.HashMap;

public class RegisterWithSmsFragmentDirections$ActionRegisterNewUserToNavUnbindAccount implements NavDirections {
  /**
   * Holds the action's arguments. It starts empty, so every method can read it safely.
   */
  private HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public UnbindAccountBean getUnbindAccountBean() {
    // Returns null when the key was never stored, since a HashMap returns null for a missing key.
    return (UnbindAccountBean) arguments.get("unbindAccountBean");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RegisterWithSmsFragmentDirections$ActionRegisterNewUserToNavUnbindAccount that = (RegisterWithSmsFragmentDirections$ActionRegisterNewUserToNavUnbindAccount) object;
    if (arguments.containsKey("unbindAccountBean") != that.arguments.containsKey("unbindAccountBean")) {
      return false;
    }
    if (getUnbindAccountBean() != null ? !getUnbindAccountBean().equals(that.getUnbindAccountBean()) : that.getUnbindAccountBean() != null) {
      return false;
    }
    // Also compares action ids, which are constant for this class.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_register_new_user_to_nav_unbind_account;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // A bean is written only if its key is in the map. Otherwise the result is an empty Bundle.
    if (arguments.containsKey("unbindAccountBean")) {
      UnbindAccountBean unbindAccountBean = (UnbindAccountBean) arguments.get("unbindAccountBean");
      // Prefers putParcelable when the bean type implements Parcelable or the value is null, then
      // falls back to putSerializable. Types that implement neither throw
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(UnbindAccountBean.class) || unbindAccountBean == null) {
        __result.putParcelable("unbindAccountBean", (Parcelable) Parcelable.class.cast(unbindAccountBean));
      } else if (Serializable.class.isAssignableFrom(UnbindAccountBean.class)) {
        __result.putSerializable("unbindAccountBean", (Serializable) Serializable.class.cast(unbindAccountBean));
      } else {
        throw new UnsupportedOperationException(UnbindAccountBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUnbindAccountBean() != null ? getUnbindAccountBean().hashCode() : 0);
    // Mixes the constant action id into the hash after the bean, matching the fields compared in
    // equals.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionRegisterNewUserToNavUnbindAccount(actionId=" + getActionId() + "){"
        + "unbindAccountBean=" + getUnbindAccountBean()
        + "}";
  }
}
