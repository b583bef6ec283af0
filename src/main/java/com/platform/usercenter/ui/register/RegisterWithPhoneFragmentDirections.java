/*
 * Describes the navigation action from the phone sign-up screen to code entry, carrying account
 * type, account, next step, country code and code length. The factory method forwards to a private
 * constructor that rejects null strings and stores every value in a map. getArguments copies those
 * values into a Bundle under the same key names, and getActionId names the navigation action.
 * Equality, hash and string form cover all five values plus the action id, so two actions built
 * from equal arguments compare equal.
 */
package com.platform.usercenter.ui.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.R;

import java.util.HashMap;

public class RegisterWithPhoneFragmentDirections {
  /**
   * The only public way to build the action; RegisterWithPhoneFragment passes "" in place of
   * missing strings because a null makes the constructor throw.
   */
  @NonNull
  public static ActionRegisterNewUserToRegisterNewUserVerifyCode actionRegisterNewUserToVerifyCode(
      @NonNull String type, @NonNull String account, @NonNull String nextStep,
      @NonNull String phoneCountryCode, int codeLength) {
    return new ActionRegisterNewUserToRegisterNewUserVerifyCode(type, account, nextStep, phoneCountryCode, codeLength);
  }

  public static class ActionRegisterNewUserToRegisterNewUserVerifyCode implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor fills all five keys, so every containsKey
     * check below is true for actions built through it.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks each string in order before storing it, so the first null argument decides which
     * IllegalArgumentException message is thrown.
     */
    private ActionRegisterNewUserToRegisterNewUserVerifyCode(@NonNull String type,
        @NonNull String account, @NonNull String nextStep, @NonNull String phoneCountryCode,
        int codeLength) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      if (account == null) {
        throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("account", account);
      if (nextStep == null) {
        throw new IllegalArgumentException("Argument \"nextStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nextStep", nextStep);
      if (phoneCountryCode == null) {
        throw new IllegalArgumentException("Argument \"phoneCountryCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneCountryCode", phoneCountryCode);
      // The int is boxed to Integer in the map and unboxed by the casts in getArguments and
      // getCodeLength.
      this.arguments.put("codeLength", codeLength);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a caller changing it does not affect this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      if (arguments.containsKey("account")) {
        String account = (String) arguments.get("account");
        __result.putString("account", account);
      }
      if (arguments.containsKey("nextStep")) {
        String nextStep = (String) arguments.get("nextStep");
        __result.putString("nextStep", nextStep);
      }
      if (arguments.containsKey("phoneCountryCode")) {
        String phoneCountryCode = (String) arguments.get("phoneCountryCode");
        __result.putString("phoneCountryCode", phoneCountryCode);
      }
      if (arguments.containsKey("codeLength")) {
        // The stored value is always an Integer put by the constructor, so the unboxing cast
        // cannot meet null here.
        int codeLength = (int) arguments.get("codeLength");
        __result.putInt("codeLength", codeLength);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action, which the navigator resolves to the code-entry
      // destination.
      return R.id.action_register_new_user_to_register_new_user_verify_code;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccount() {
      return (String) arguments.get("account");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNextStep() {
      return (String) arguments.get("nextStep");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhoneCountryCode() {
      return (String) arguments.get("phoneCountryCode");
    }

    @SuppressWarnings("unchecked")
    public int getCodeLength() {
      return (int) arguments.get("codeLength");
    }

    @Override
    public boolean equals(Object object) {
      // Compares key presence and then value for each argument in turn, returning false at the
      // first mismatch.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRegisterNewUserToRegisterNewUserVerifyCode that = (ActionRegisterNewUserToRegisterNewUserVerifyCode) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      // Tolerates null on either side, although the constructor never stores a null string.
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (arguments.containsKey("account") != that.arguments.containsKey("account")) {
        return false;
      }
      if (getAccount() != null ? !getAccount().equals(that.getAccount()) : that.getAccount() != null) {
        return false;
      }
      if (arguments.containsKey("nextStep") != that.arguments.containsKey("nextStep")) {
        return false;
      }
      if (getNextStep() != null ? !getNextStep().equals(that.getNextStep()) : that.getNextStep() != null) {
        return false;
      }
      if (arguments.containsKey("phoneCountryCode") != that.arguments.containsKey("phoneCountryCode")) {
        return false;
      }
      if (getPhoneCountryCode() != null ? !getPhoneCountryCode().equals(that.getPhoneCountryCode()) : that.getPhoneCountryCode() != null) {
        return false;
      }
      if (arguments.containsKey("codeLength") != that.arguments.containsKey("codeLength")) {
        return false;
      }
      if (getCodeLength() != that.getCodeLength()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Multiplies by 31 over the same fields that equals compares, so equal actions hash equally;
      // two actions differing only by 1 in codeLength end 31 apart, since one more step multiplies
      // the difference by 31.
      int result = 1;
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getAccount() != null ? getAccount().hashCode() : 0);
      result = 31 * result + (getNextStep() != null ? getNextStep().hashCode() : 0);
      result = 31 * result + (getPhoneCountryCode() != null ? getPhoneCountryCode().hashCode() : 0);
      result = 31 * result + getCodeLength();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRegisterNewUserToRegisterNewUserVerifyCode(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", account=" + getAccount()
          + ", nextStep=" + getNextStep()
          + ", phoneCountryCode=" + getPhoneCountryCode()
          + ", codeLength=" + getCodeLength()
          + "}";
    }
  }
}
