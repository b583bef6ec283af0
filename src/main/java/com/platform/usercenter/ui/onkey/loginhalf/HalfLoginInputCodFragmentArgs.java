/*
 * Reads the four input-code arguments from a bundle and exposes them through typed getters.
 * fromBundle checks next_step, third_token, account and length in that order. It throws
 * IllegalArgumentException at the first one that is missing, or, for the strings, null. A returned
 * instance therefore holds all four, with non-null strings, and equals, hashCode and toString
 * cover exactly those four values with no action id.
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HalfLoginInputCodFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private HalfLoginInputCodFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static HalfLoginInputCodFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HalfLoginInputCodFragmentArgs __result = new HalfLoginInputCodFragmentArgs();
        // Set before the first read so the bundle unparcels with this class's loader.
        bundle.setClassLoader(HalfLoginInputCodFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("next_step")) {
            String nextStep;
            nextStep = bundle.getString("next_step");
            if (nextStep == null) {
                throw new IllegalArgumentException("Argument \"next_step\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("next_step", nextStep);
        } else {
            throw new IllegalArgumentException("Required argument \"next_step\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("third_token")) {
            String thirdToken;
            thirdToken = bundle.getString("third_token");
            if (thirdToken == null) {
                throw new IllegalArgumentException("Argument \"third_token\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("third_token", thirdToken);
        } else {
            throw new IllegalArgumentException("Required argument \"third_token\" is missing and does not have an android:defaultValue");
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
        // Only presence is checked for length, since an int cannot be null. An entry of another
        // type under this key would make getInt return its default of 0.
        if (bundle.containsKey("length")) {
            int length;
            length = bundle.getInt("length");
            // Stored boxed, so the cast and unboxing in getLength succeed for every instance
            // fromBundle returns.
            __result.arguments.put("length", length);
        } else {
            throw new IllegalArgumentException("Required argument \"length\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNextStep() {
        return (String) arguments.get("next_step");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getThirdToken() {
        return (String) arguments.get("third_token");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccount() {
        return (String) arguments.get("account");
    }

    @SuppressWarnings("unchecked")
    public int getLength() {
        // Unboxing would throw NullPointerException if the key were absent, which fromBundle never
        // allows.
        return (Integer) arguments.get("length");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HalfLoginInputCodFragmentArgs that = (HalfLoginInputCodFragmentArgs) object;
        // Fields are compared in declaration order, presence first and then value, and the first
        // difference returns false.
        if (arguments.containsKey("next_step") != that.arguments.containsKey("next_step")) {
            return false;
        }
        if (getNextStep() != null ? !getNextStep().equals(that.getNextStep()) : that.getNextStep() != null) {
            return false;
        }
        if (arguments.containsKey("third_token") != that.arguments.containsKey("third_token")) {
            return false;
        }
        if (getThirdToken() != null ? !getThirdToken().equals(that.getThirdToken()) : that.getThirdToken() != null) {
            return false;
        }
        if (arguments.containsKey("account") != that.arguments.containsKey("account")) {
            return false;
        }
        if (getAccount() != null ? !getAccount().equals(that.getAccount()) : that.getAccount() != null) {
            return false;
        }
        if (arguments.containsKey("length") != that.arguments.containsKey("length")) {
            return false;
        }
        if (getLength() != that.getLength()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For next_step, third_token and account hashes h1, h2 and h3 and a length of 6, the
        // result is (((31 + h1) * 31 + h2) * 31 + h3) * 31 + 6, with int overflow wrapping.
        result = 31 * result + (getNextStep() != null ? getNextStep().hashCode() : 0);
        result = 31 * result + (getThirdToken() != null ? getThirdToken().hashCode() : 0);
        result = 31 * result + (getAccount() != null ? getAccount().hashCode() : 0);
        result = 31 * result + getLength();
        return result;
    }

    @Override
    public String toString() {
        return "HalfLoginInputCodFragmentArgs{"
                + "nextStep=" + getNextStep()
                + ", thirdToken=" + getThirdToken()
                + ", account=" + getAccount()
                + ", length=" + getLength()
                + "}";
    }
}
