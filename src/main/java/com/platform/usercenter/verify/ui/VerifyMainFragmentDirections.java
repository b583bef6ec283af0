/*
 * Supplies the two outgoing navigation requests of the main verification screen. One goes to the
 * success screen with certificateStatus, realName and idNumber, and one goes along the action to
 * navigation_verify with authType. Each static factory forwards to a private constructor that
 * rejects null arguments, so every request carries all its keys. The navigation library reads
 * getActionId to pick the route and getArguments for a fresh Bundle. The success request's keys
 * match those VerifySuccessFragmentArgs.fromBundle requires, and the authType key matches
 * VerifyFragmentArgs.fromBundle.
 */
package com.platform.usercenter.verify.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.verify.R;

import java.util.HashMap;

public class VerifyMainFragmentDirections {
    /**
     * Argument order is certificateStatus, realName, idNumber. Swapping two of these String
     * arguments still compiles and sends the values under the wrong keys.
     */
    @NonNull
    public static VerifyActionFragmentVerifyMainToFragmentVerifySuccess verifyActionFragmentVerifyMainToFragmentVerifySuccess(
            @NonNull String certificateStatus, @NonNull String realName, @NonNull String idNumber) {
        return new VerifyActionFragmentVerifyMainToFragmentVerifySuccess(certificateStatus, realName, idNumber);
    }

    /**
     * Uses the same authType key as the success screen's own action to navigation_verify, so both
     * routes hand over a Bundle of the same shape.
     */
    @NonNull
    public static VerifyActionFragmentVerifyMainToNavigationVerify verifyActionFragmentVerifyMainToNavigationVerify(
            @NonNull String authType) {
        return new VerifyActionFragmentVerifyMainToNavigationVerify(authType);
    }

    public static class VerifyActionFragmentVerifyMainToFragmentVerifySuccess implements NavDirections {
        /**
         * Filled once by the constructor with all three keys and not changed afterwards.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private VerifyActionFragmentVerifyMainToFragmentVerifySuccess(
                @NonNull String certificateStatus, @NonNull String realName,
                @NonNull String idNumber) {
            // Each argument is validated just before it is stored, in parameter order, so the
            // first null found is the one reported. A throw abandons the half-filled instance.
            if (certificateStatus == null) {
                throw new IllegalArgumentException("Argument \"certificateStatus\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("certificateStatus", certificateStatus);
            if (realName == null) {
                throw new IllegalArgumentException("Argument \"realName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("realName", realName);
            if (idNumber == null) {
                throw new IllegalArgumentException("Argument \"idNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("idNumber", idNumber);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getCertificateStatus() {
            return (String) arguments.get("certificateStatus");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getIdNumber() {
            return (String) arguments.get("idNumber");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getRealName() {
            return (String) arguments.get("realName");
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
            VerifyActionFragmentVerifyMainToFragmentVerifySuccess that = (VerifyActionFragmentVerifyMainToFragmentVerifySuccess) object;
            // Key presence is compared before the values so that an absent key and a null value
            // are told apart. Since the constructor stores every key, in practice only the values
            // decide.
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
            // The action id is fixed per class, so this cannot fail once getClass has matched. It
            // keeps equals in line with hashCode, which mixes the id in.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCertificateStatus() != null ? getCertificateStatus().hashCode() : 0);
            result = 31 * result + (getRealName() != null ? getRealName().hashCode() : 0);
            result = 31 * result + (getIdNumber() != null ? getIdNumber().hashCode() : 0);
            // Example: with field hashes 1, 2 and 3 the steps give (32 * 31 + 2) = 994, then 994 *
            // 31 + 3 = 30817, then 30817 * 31 = 955327 + actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.verify_action_fragment_verify_main_to_fragment_verify_success;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so a caller that edits it does not change this
            // request.
            Bundle __result = new Bundle();
            // These keys must match the three that VerifySuccessFragmentArgs.fromBundle insists
            // on. Renaming one side makes that fromBundle throw IllegalArgumentException.
            if (arguments.containsKey("certificateStatus")) {
                String certificateStatus = (String) arguments.get("certificateStatus");
                __result.putString("certificateStatus", certificateStatus);
            }
            if (arguments.containsKey("realName")) {
                String realName = (String) arguments.get("realName");
                __result.putString("realName", realName);
            }
            if (arguments.containsKey("idNumber")) {
                String idNumber = (String) arguments.get("idNumber");
                __result.putString("idNumber", idNumber);
            }
            return __result;
        }

        @Override
        public String toString() {
            // Lists the action id first, then the arguments in constructor order.
            return "VerifyActionFragmentVerifyMainToFragmentVerifySuccess(actionId=" + getActionId() + "){"
                + "certificateStatus=" + getCertificateStatus()
                + ", realName=" + getRealName()
                + ", idNumber=" + getIdNumber()
                + "}";
        }
    }

    public static class VerifyActionFragmentVerifyMainToNavigationVerify implements NavDirections {
        /**
         * Holds only authType, set once by the constructor.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private VerifyActionFragmentVerifyMainToNavigationVerify(@NonNull String authType) {
            // Rejecting null here is what lets getAuthType return non-null, as its annotation
            // states.
            if (authType == null) {
                throw new IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("authType", authType);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getAuthType() {
            return (String) arguments.get("authType");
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
            VerifyActionFragmentVerifyMainToNavigationVerify that = (VerifyActionFragmentVerifyMainToNavigationVerify) object;
            // Same sequence as the success action: key presence, then value, then the fixed action
            // id.
            if (arguments.containsKey("authType") != that.arguments.containsKey("authType")) {
                return false;
            }
            if (getAuthType() != null ? !getAuthType().equals(that.getAuthType()) : that.getAuthType() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: authType "a" (hash 97) gives (31 + 97) * 31 + actionId = 3968 + actionId.
            result = 31 * result + (getAuthType() != null ? getAuthType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.verify_action_fragment_verify_main_to_navigation_verify;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key matches what VerifyFragmentArgs.fromBundle reads, and the value is the
            // non-null string stored by the constructor.
            if (arguments.containsKey("authType")) {
                String authType = (String) arguments.get("authType");
                __result.putString("authType", authType);
            }
            return __result;
        }

        @Override
        public String toString() {
            return "VerifyActionFragmentVerifyMainToNavigationVerify(actionId=" + getActionId() + "){"
                + "authType=" + getAuthType()
                + "}";
        }
    }
}
