/*
 * Turns a navigation Bundle into the three required string arguments of the verification success
 * screen: certificateStatus, realName and idNumber. fromBundle checks them in that order and
 * throws IllegalArgumentException at the first key that is absent or maps to null. A returned
 * instance therefore always holds three non-null strings. These are the keys
 * VerifyMainFragmentDirections puts in its success action Bundle. The getters read from the
 * unchanging map, and equals and hashCode compare all three values.
 */
package com.platform.usercenter.verify.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VerifySuccessFragmentArgs implements NavArgs {
    /**
     * Written only inside fromBundle. The getters cast straight back to String because nothing
     * else is stored.
     */
    private final HashMap arguments = new HashMap();

    private VerifySuccessFragmentArgs() {
    }

    @NonNull
    public static VerifySuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
        VerifySuccessFragmentArgs __result = new VerifySuccessFragmentArgs();
        // Set before reading so that any value in the Bundle whose class must be resolved is
        // loaded through this module's loader.
        bundle.setClassLoader(VerifySuccessFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("certificateStatus")) {
            String certificateStatus;
            // getString gives null for a null value and for a value that is not a String, so a
            // wrongly typed entry ends in the null check below.
            certificateStatus = bundle.getString("certificateStatus");
            if (certificateStatus == null) {
                throw new IllegalArgumentException("Argument \"certificateStatus\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("certificateStatus", certificateStatus);
        } else {
            throw new IllegalArgumentException("Required argument \"certificateStatus\" is missing and does not have an android:defaultValue");
        }
        // Checked only after certificateStatus has passed, so a Bundle with none of the keys
        // reports certificateStatus as missing.
        if (bundle.containsKey("realName")) {
            String realName;
            realName = bundle.getString("realName");
            if (realName == null) {
                throw new IllegalArgumentException("Argument \"realName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("realName", realName);
        } else {
            throw new IllegalArgumentException("Required argument \"realName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("idNumber")) {
            String idNumber;
            idNumber = bundle.getString("idNumber");
            if (idNumber == null) {
                throw new IllegalArgumentException("Argument \"idNumber\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("idNumber", idNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"idNumber\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getCertificateStatus() {
        return (String) arguments.get("certificateStatus");
    }

    @NonNull
    public String getIdNumber() {
        return (String) arguments.get("idNumber");
    }

    @NonNull
    public String getRealName() {
        return (String) arguments.get("realName");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VerifySuccessFragmentArgs that = (VerifySuccessFragmentArgs) object;
        // Instances from fromBundle always hold every key, so these presence checks pass and the
        // value comparisons decide equality.
        if (arguments.containsKey("certificateStatus") != that.arguments.containsKey("certificateStatus")) {
            return false;
        }
        if (getCertificateStatus() != null ? !getCertificateStatus().equals(that.getCertificateStatus()) : that.getCertificateStatus() != null) {
            return false;
        }
        if (arguments.containsKey("realName") != that.arguments.containsKey("realName")) {
            return false;
        }
        if (getRealName() != null ? !getRealName().equals(that.getRealName()) : that.getRealName() != null) {
            return false;
        }
        if (arguments.containsKey("idNumber") != that.arguments.containsKey("idNumber")) {
            return false;
        }
        if (getIdNumber() != null ? !getIdNumber().equals(that.getIdNumber()) : that.getIdNumber() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: field hashes 1, 2 and 3 give ((31 + 1) * 31 + 2) * 31 + 3 = 30817. No action id
        // is mixed in, because this class holds only arguments.
        result = 31 * result + (getCertificateStatus() != null ? getCertificateStatus().hashCode() : 0);
        result = 31 * result + (getRealName() != null ? getRealName().hashCode() : 0);
        result = 31 * result + (getIdNumber() != null ? getIdNumber().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Fields appear in the same order fromBundle reads them.
        return "VerifySuccessFragmentArgs{"
                + "certificateStatus=" + getCertificateStatus()
                + ", realName=" + getRealName()
                + ", idNumber=" + getIdNumber()
                + "}";
    }
}
