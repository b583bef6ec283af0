/*
 * Reads and checks this dialog's arguments from a Bundle. fromBundle is the only way to get an
 * instance. It requires maskTelephone and countryCallingCode to be present and non-null and throws
 * IllegalArgumentException otherwise, so the getters of any instance it returns never give null.
 * equals and hashCode compare the two strings by value.
 */
package com.platform.usercenter.ui.onkey.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShowGotoLoginFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances exist only after fromBundle has checked them.
   */
  private ShowGotoLoginFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ShowGotoLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShowGotoLoginFragmentArgs __result = new ShowGotoLoginFragmentArgs();
    // Sets the class loader the Bundle uses when it unparcels its contents, before any value is
    // read.
    bundle.setClassLoader(ShowGotoLoginFragmentArgs.class.getClassLoader());
    // A missing key and a key present with a null value raise separate errors with different
    // messages.
    if (bundle.containsKey("maskTelephone")) {
      String maskTelephone;
      maskTelephone = bundle.getString("maskTelephone");
      // getString returns null both for an explicit null and for a value of another type, so both
      // are rejected here.
      if (maskTelephone == null) {
        throw new IllegalArgumentException("Argument \"maskTelephone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("maskTelephone", maskTelephone);
    } else {
      throw new IllegalArgumentException("Required argument \"maskTelephone\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("countryCallingCode")) {
      String countryCallingCode;
      countryCallingCode = bundle.getString("countryCallingCode");
      if (countryCallingCode == null) {
        throw new IllegalArgumentException("Argument \"countryCallingCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("countryCallingCode", countryCallingCode);
    } else {
      throw new IllegalArgumentException("Required argument \"countryCallingCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    ShowGotoLoginFragmentArgs that = (ShowGotoLoginFragmentArgs) object;
    // Key presence is compared first, then the values by String.equals with nulls handled on both
    // sides.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the values with the 31 multiplier, where a null adds 0; with both strings null the
    // result is 961.
    result = 31 * result + (getMaskTelephone() != null ? getMaskTelephone().hashCode() : 0);
    result = 31 * result + (getCountryCallingCode() != null ? getCountryCallingCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShowGotoLoginFragmentArgs{"
        + "maskTelephone=" + getMaskTelephone()
        + ", countryCallingCode=" + getCountryCallingCode()
        + "}";
  }
}
