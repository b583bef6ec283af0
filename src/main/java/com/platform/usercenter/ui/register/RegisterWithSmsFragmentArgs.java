/*
 * Reads and holds the navigation arguments for the SMS registration screen. fromBundle is the only
 * way to build an instance. It checks that all five keys exist, refuses null for the four string
 * values, and stores each value in a map. The getters then cast the stored values back. Because
 * any missing key throws before an instance is returned, every instance holds all five. equals,
 * hashCode and toString cover the same five values.
 */
package com.platform.usercenter.ui.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RegisterWithSmsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Only fromBundle writes to it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so an instance can only come from fromBundle, which guarantees all five keys are
   * filled.
   */
  @SuppressWarnings("unchecked")
  private RegisterWithSmsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RegisterWithSmsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RegisterWithSmsFragmentArgs __result = new RegisterWithSmsFragmentArgs();
    // Sets this class's loader on the bundle before reading values out of it.
    bundle.setClassLoader(RegisterWithSmsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      // A key that is present with a null value is rejected like a missing key, which lets the
      // string getters be marked NonNull.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("account")) {
      String account;
      account = bundle.getString("account");
      if (account == null) {
        throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("account", account);
    } else {
      throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("nextStep")) {
      String nextStep;
      nextStep = bundle.getString("nextStep");
      if (nextStep == null) {
        throw new IllegalArgumentException("Argument \"nextStep\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("nextStep", nextStep);
    } else {
      throw new IllegalArgumentException("Required argument \"nextStep\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("phoneCountryCode")) {
      String phoneCountryCode;
      phoneCountryCode = bundle.getString("phoneCountryCode");
      if (phoneCountryCode == null) {
        throw new IllegalArgumentException("Argument \"phoneCountryCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phoneCountryCode", phoneCountryCode);
    } else {
      throw new IllegalArgumentException("Required argument \"phoneCountryCode\" is missing and does not have an android:defaultValue");
    }
    // The int value has no null check, since getInt yields a primitive.
    if (bundle.containsKey("codeLength")) {
      int codeLength;
      codeLength = bundle.getInt("codeLength");
      __result.arguments.put("codeLength", codeLength);
    } else {
      throw new IllegalArgumentException("Required argument \"codeLength\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAccount() {
    return (String) arguments.get("account");
  }

  @SuppressWarnings("unchecked")
  public int getCodeLength() {
    // Unboxing the stored Integer relies on fromBundle having always put this key.
    return (int) arguments.get("codeLength");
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
  @NonNull
  public String getType() {
    return (String) arguments.get("type");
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
    RegisterWithSmsFragmentArgs that = (RegisterWithSmsFragmentArgs) object;
    // Compares key presence first and then values, handling null values on either side.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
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
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the five values in declaration order with multiplier 31, using 0 for null. The same
    // arguments in the same order always give the same hash, which keeps it consistent with
    // equals.
    int result = 1;
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getAccount() != null ? getAccount().hashCode() : 0);
    result = 31 * result + (getNextStep() != null ? getNextStep().hashCode() : 0);
    result = 31 * result + (getPhoneCountryCode() != null ? getPhoneCountryCode().hashCode() : 0);
    result = 31 * result + getCodeLength();
    return result;
  }

  @Override
  public String toString() {
    return "RegisterWithSmsFragmentArgs{"
        + "type=" + getType()
        + ", account=" + getAccount()
        + ", nextStep=" + getNextStep()
        + ", phoneCountryCode=" + getPhoneCountryCode()
        + ", codeLength=" + getCodeLength()
        + "}";
  }
}
