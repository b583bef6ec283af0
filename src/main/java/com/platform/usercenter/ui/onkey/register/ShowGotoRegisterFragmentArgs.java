/*
 * Reads and validates the three arguments of the "not registered" dialog from a Bundle. fromBundle
 * requires "maskTelephone", "countryCallingCode" and "processToken", in that order, each as a
 * non-null String. It throws IllegalArgumentException at the first that is missing or null. An
 * instance that exists therefore always holds all three. The getters return them unchanged.
 * Equality, hash and the string form cover all three.
 */
package com.platform.usercenter.ui.onkey.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShowGotoRegisterFragmentArgs implements NavArgs {
    /**
     * Written only by fromBundle; the private constructor keeps callers from building an instance
     * without validation.
     */
    private final HashMap arguments = new HashMap();

    private ShowGotoRegisterFragmentArgs() {
    }

    @NonNull
    public static ShowGotoRegisterFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ShowGotoRegisterFragmentArgs __result = new ShowGotoRegisterFragmentArgs();
        // The class loader is set before any read, as the first step of parsing.
        bundle.setClassLoader(ShowGotoRegisterFragmentArgs.class.getClassLoader());
        // Checks run in a fixed order, so a bundle missing both maskTelephone and processToken
        // reports only maskTelephone.
        if (bundle.containsKey("maskTelephone")) {
            String maskTelephone;
            maskTelephone = bundle.getString("maskTelephone");
            // A key present but mapped to null is rejected separately from a missing key, with its
            // own message.
            if (maskTelephone == null) {
                throw new IllegalArgumentException("Argument \"maskTelephone\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("maskTelephone", maskTelephone);
        } else {
            throw new IllegalArgumentException("Required argument \"maskTelephone\" is missing and does not have an android:defaultValue");
        }
        // The calling code is stored as a String, so any formatting it carries reaches the dialog
        // message unchanged.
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
        // The dialog later copies this token into the session's cachedToken when the user chooses
        // to register.
        if (bundle.containsKey("processToken")) {
            String processToken;
            processToken = bundle.getString("processToken");
            if (processToken == null) {
                throw new IllegalArgumentException("Argument \"processToken\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("processToken", processToken);
        } else {
            throw new IllegalArgumentException("Required argument \"processToken\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMaskTelephone() {
        // Non-null for any instance returned by fromBundle.
        return (String) arguments.get("maskTelephone");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCountryCallingCode() {
        // Becomes the first format argument of the dialog message and is later written to the
        // session's password field.
        return (String) arguments.get("countryCallingCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProcessToken() {
        // Read only when the user taps the go-to-register button.
        return (String) arguments.get("processToken");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ShowGotoRegisterFragmentArgs that = (ShowGotoRegisterFragmentArgs) object;
        // Each field is compared by key presence first and then by value; the first difference
        // returns false.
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
        // Comparing the token too means two argument sets with the same phone but different tokens
        // are unequal.
        if (getProcessToken() != null ? !getProcessToken().equals(that.getProcessToken()) : that.getProcessToken() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds in equals' order: 31 + h(mask), then 961 + 31·h(mask) + h(code), then 29791 +
        // 961·h(mask) + 31·h(code) + h(token), modulo int overflow.
        int result = 1;
        result = 31 * result + (getMaskTelephone() != null ? getMaskTelephone().hashCode() : 0);
        result = 31 * result + (getCountryCallingCode() != null ? getCountryCallingCode().hashCode() : 0);
        result = 31 * result + (getProcessToken() != null ? getProcessToken().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the three values in the same order fromBundle reads them.
        return "ShowGotoRegisterFragmentArgs{"
                + "maskTelephone=" + getMaskTelephone()
                + ", countryCallingCode=" + getCountryCallingCode()
                + ", processToken=" + getProcessToken()
                + "}";
    }
}
