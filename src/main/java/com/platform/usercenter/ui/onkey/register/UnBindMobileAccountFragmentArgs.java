/*
 * Reads this fragment's navigation arguments: fromBundle requires a non-null "unbindAccountBean"
 * in the bundle and keeps it in a map, getUnbindAccountBean reads it back, and equals, hashCode
 * and toString are all based on that single value.
 */
package com.platform.usercenter.ui.onkey.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.platform.usercenter.data.UnbindAccountBean;

import java.io.Serializable;
import java.util.HashMap;

public class UnBindMobileAccountFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private UnBindMobileAccountFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static UnBindMobileAccountFragmentArgs fromBundle(@NonNull Bundle bundle) {
        UnBindMobileAccountFragmentArgs __result = new UnBindMobileAccountFragmentArgs();
        // The class loader is set so the bundle can rebuild the bean's class when it is read.
        bundle.setClassLoader(UnBindMobileAccountFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("unbindAccountBean")) {
            // If UnbindAccountBean implements neither Parcelable nor Serializable, reading fails
            // with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(UnbindAccountBean.class) || Serializable.class.isAssignableFrom(UnbindAccountBean.class)) {
                UnbindAccountBean unbindAccountBean = (UnbindAccountBean) bundle.get("unbindAccountBean");
                if (unbindAccountBean == null) {
                    // A present key with a null value is rejected just as a missing key is.
                    throw new IllegalArgumentException("Argument \"unbindAccountBean\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("unbindAccountBean", unbindAccountBean);
            } else {
                throw new UnsupportedOperationException(UnbindAccountBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"unbindAccountBean\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UnbindAccountBean getUnbindAccountBean() {
        return (UnbindAccountBean) arguments.get("unbindAccountBean");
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
        UnBindMobileAccountFragmentArgs that = (UnBindMobileAccountFragmentArgs) object;
        if (arguments.containsKey("unbindAccountBean") != that.arguments.containsKey("unbindAccountBean")) {
            return false;
        }
        // Null-safe compare: two null beans count as equal, and a null bean never equals a
        // non-null one.
        if (getUnbindAccountBean() != null ? !getUnbindAccountBean().equals(that.getUnbindAccountBean()) : that.getUnbindAccountBean() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a null bean gives 31 * 1 + 0 = 31; otherwise 31 plus the bean's own hash.
        result = 31 * result + (getUnbindAccountBean() != null ? getUnbindAccountBean().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UnBindMobileAccountFragmentArgs{"
                + "unbindAccountBean=" + getUnbindAccountBean()
                + "}";
    }
}
