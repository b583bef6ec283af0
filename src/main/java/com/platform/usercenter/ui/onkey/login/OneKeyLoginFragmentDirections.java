/*
 * Describes the navigation action from the one-key login dialog to the goto-register prompt,
 * carrying a masked phone number, a country calling code and a process token. The static factory
 * is the only way to build it. The constructor rejects nulls, and getArguments copies the values
 * into a Bundle under fixed keys for the destination to read. equals and hashCode compare the
 * argument values plus the action id.
 */
package com.platform.usercenter.ui.onkey.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.R;

import java.util.HashMap;

public class OneKeyLoginFragmentDirections {
  /**
   * The constructor is private, so every instance comes through this method.
   */
  @NonNull
  public static ActionFragmentOnekeyLoginToFragmentShowLoginGotoRegister actionToShowLoginGotoRegister(
      @NonNull String maskTelephone, @NonNull String countryCallingCode,
      @NonNull String processToken) {
    return new ActionFragmentOnekeyLoginToFragmentShowLoginGotoRegister(maskTelephone, countryCallingCode, processToken);
  }

  public static class ActionFragmentOnekeyLoginToFragmentShowLoginGotoRegister implements NavDirections {
    /**
     * Keys double as Bundle keys, so they must match the names the destination reads.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentOnekeyLoginToFragmentShowLoginGotoRegister(
        @NonNull String maskTelephone, @NonNull String countryCallingCode,
        @NonNull String processToken) {
      // Each value is checked before it is stored, so a null fails fast and the map never holds a
      // null.
      if (maskTelephone == null) {
        throw new IllegalArgumentException("Argument \"maskTelephone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("maskTelephone", maskTelephone);
      if (countryCallingCode == null) {
        throw new IllegalArgumentException("Argument \"countryCallingCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("countryCallingCode", countryCallingCode);
      if (processToken == null) {
        throw new IllegalArgumentException("Argument \"processToken\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("processToken", processToken);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call. A key is copied only when present, and the constructor
      // guarantees all three are.
      Bundle __result = new Bundle();
      if (arguments.containsKey("maskTelephone")) {
        String maskTelephone = (String) arguments.get("maskTelephone");
        __result.putString("maskTelephone", maskTelephone);
      }
      if (arguments.containsKey("countryCallingCode")) {
        String countryCallingCode = (String) arguments.get("countryCallingCode");
        __result.putString("countryCallingCode", countryCallingCode);
      }
      if (arguments.containsKey("processToken")) {
        String processToken = (String) arguments.get("processToken");
        __result.putString("processToken", processToken);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // NavController uses this id together with the Bundle above to find the action in the
      // navigation graph.
      return R.id.action_fragment_onekey_login_to_fragment_show_login_goto_register;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMaskTelephone() {
      return (String) arguments.get("maskTelephone");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCountryCallingCode() {
      return (String) arguments.get("countryCallingCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProcessToken() {
      return (String) arguments.get("processToken");
    }

    @Override
    public boolean equals(Object object) {
      // Two actions are equal when the same keys are present, each value matches by String.equals
      // and the action ids match.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionFragmentOnekeyLoginToFragmentShowLoginGotoRegister that = (ActionFragmentOnekeyLoginToFragmentShowLoginGotoRegister) object;
      if (arguments.containsKey("maskTelephone") != that.arguments.containsKey("maskTelephone")) {
        return false;
      }
      if (getMaskTelephone() != null ? !getMaskTelephone().equals(that.getMaskTelephone()) : that.getMaskTelephone() != null) {
        return false;
      }
      if (arguments.containsKey("countryCallingCode") != that.arguments.containsKey("countryCallingCode")) {
        return false;
      }
      if (getCountryCallingCode() != null ? !getCountryCallingCode().equals(that.getCountryCallingCode()) : that.getCountryCallingCode() != null) {
        return false;
      }
      if (arguments.containsKey("processToken") != that.arguments.containsKey("processToken")) {
        return false;
      }
      if (getProcessToken() != null ? !getProcessToken().equals(that.getProcessToken()) : that.getProcessToken() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the values with the 31 multiplier, where a null adds 0. With all three strings
      // null the result is 923521 plus the action id.
      int result = 1;
      result = 31 * result + (getMaskTelephone() != null ? getMaskTelephone().hashCode() : 0);
      result = 31 * result + (getCountryCallingCode() != null ? getCountryCallingCode().hashCode() : 0);
      result = 31 * result + (getProcessToken() != null ? getProcessToken().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and all three argument values as stored.
      return "ActionFragmentOnekeyLoginToFragmentShowLoginGotoRegister(actionId=" + getActionId() + "){"
          + "maskTelephone=" + getMaskTelephone()
          + ", countryCallingCode=" + getCountryCallingCode()
          + ", processToken=" + getProcessToken()
          + "}";
    }
  }
}
