package com.platform.usercenter.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/** Navigation arguments of UnbindFragment: "type", the contact to bind again (may be null). */
public class UnbindFragmentArgs implements NavArgs {
    private final HashMap<String, Object> values = new HashMap<>();

    private UnbindFragmentArgs() {
    }

    @NonNull
    public static UnbindFragmentArgs fromBundle(@NonNull Bundle bundle) {
        UnbindFragmentArgs __result = new UnbindFragmentArgs();
        bundle.setClassLoader(UnbindFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("type")) {
            __result.values.put("type", bundle.getString("type"));
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @Nullable
    public String getType() {
        return (String) values.get("type");
    }
}
