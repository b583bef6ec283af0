/*
 * Holds the navigation arguments of the SIM selection dialog, which has one required String
 * argument, "type_business". fromBundle checks that argument and copies it into a map, and the
 * getter, equals, hashCode and toString all work from that single value.
 */
package com.platform.usercenter.ui.onkey;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectSimInfoDialogFragmentArgs implements NavArgs {
	private final HashMap arguments = new HashMap();

	private SelectSimInfoDialogFragmentArgs() {
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public static SelectSimInfoDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
		SelectSimInfoDialogFragmentArgs __result = new SelectSimInfoDialogFragmentArgs();
		// The class loader is set on the bundle before any value is read from it.
		bundle.setClassLoader(SelectSimInfoDialogFragmentArgs.class.getClassLoader());
		// A missing key or a null value both raise IllegalArgumentException, so a returned
		// instance always holds a non-null type.
		if (bundle.containsKey("type_business")) {
			String typeBusiness;
			typeBusiness = bundle.getString("type_business");
			if (typeBusiness == null) {
				throw new IllegalArgumentException("Argument \"type_business\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("type_business", typeBusiness);
		} else {
			throw new IllegalArgumentException("Required argument \"type_business\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public String getTypeBusiness() {
		return (String) arguments.get("type_business");
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		SelectSimInfoDialogFragmentArgs that = (SelectSimInfoDialogFragmentArgs) object;
		// Two instances are equal only when both hold the key and the values are equal strings.
		if (arguments.containsKey("type_business") != that.arguments.containsKey("type_business")) {
			return false;
		}
		if (getTypeBusiness() != null ? !getTypeBusiness().equals(that.getTypeBusiness()) : that.getTypeBusiness() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// With one argument the hash is 31 plus the string's hash, e.g. 31 + "LOGIN".hashCode().
		result = 31 * result + (getTypeBusiness() != null ? getTypeBusiness().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "SelectSimInfoDialogFragmentArgs{"
				+ "typeBusiness=" + getTypeBusiness()
				+ "}";
	}
}
