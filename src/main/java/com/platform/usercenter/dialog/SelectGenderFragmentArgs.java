/*
 * Holds the arguments for SelectGenderFragment, read from a Bundle and kept in a map under the key
 * "gender". The constructor is private, so fromBundle is the only way to build one. It rejects a
 * missing or null value, so getGender returns a non-null string on every instance it creates.
 */
package com.platform.usercenter.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectGenderFragmentArgs implements NavArgs {
	/**
	 * Raw map keyed by argument name; the only key ever stored is "gender".
	 */
	private final HashMap values = new HashMap();

	private SelectGenderFragmentArgs() {
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static SelectGenderFragmentArgs fromBundle(@NonNull Bundle bundle) {
		SelectGenderFragmentArgs __result = new SelectGenderFragmentArgs();
		bundle.setClassLoader(SelectGenderFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("gender")) {
			String gender;
			gender = bundle.getString("gender");
			if (gender == null) {
				throw new IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.");
			}
			__result.values.put("gender", gender);
		} else {
			throw new IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public String getGender() {
		return (String) values.get("gender");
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
		SelectGenderFragmentArgs that = (SelectGenderFragmentArgs) object;
		// Two instances differ if only one of them holds the key, before their values are
		// compared.
		if (values.containsKey("gender") != that.values.containsKey("gender")) {
			return false;
		}
		if (getGender() != null ? !getGender().equals(that.getGender()) : that.getGender() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// The hash uses the same single field that equals compares, so equal args give equal
		// hashes. A null gender counts as 0, giving 31 * 1 + 0 = 31.
		result = 31 * result + (getGender() != null ? getGender().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "SelectGenderFragmentArgs{"
		           + "gender=" + getGender()
		           + "}";
	}

}
