/*
 * Wraps one SharedPreferences file opened through the application context and keeps no reference
 * to the passed Context. Reads go straight to the preferences. Writes are gathered in a single
 * Editor that is created on the first put and reused afterwards, and nothing is stored until apply
 * or commit runs. The put methods return the helper, so calls can be chained before the final
 * apply.
 */
package com.heytap.msp.account.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import java.util.Map;
import java.util.Set;

@Keep
public class SharedPreferencesHelper {
    private SharedPreferences.Editor mEditor = null;
    private SharedPreferences mSharedPreferences;

    public SharedPreferencesHelper(Context context, String name, int mode) {
        this.mSharedPreferences = context.getApplicationContext().getSharedPreferences(name, mode);
    }

    /**
     * Does nothing when no put has happened yet. apply writes asynchronously, and the editor is
     * kept afterwards, so later puts add to it and need another apply or commit.
     */
    public void apply() {
        SharedPreferences.Editor editor = this.mEditor;
        if (editor != null) {
            editor.apply();
        }
    }

    @SuppressLint({"ApplySharedPref"})
    public void commit() {
        SharedPreferences.Editor editor = this.mEditor;
        if (editor != null) {
            editor.commit();
        }
    }

    public Map<String, ?> getAll() {
        return this.mSharedPreferences.getAll();
    }

    public Set<String> getStringSet(String key, Set<String> set) {
        return this.mSharedPreferences.getStringSet(key, set);
    }

    /**
     * The runtime type of defaultValue picks the typed getter; for example, getValue("count", 0)
     * calls getInt and returns an Integer. A null default or one of another type returns the
     * default unchanged. A stored value of a different type makes the underlying getter throw
     * ClassCastException.
     */
    public <T> T getValue(String key, T defaultValue) {
        T value;
        if (defaultValue instanceof Boolean) {
            value = (T) Boolean.valueOf(this.mSharedPreferences.getBoolean(key, ((Boolean) defaultValue).booleanValue()));
        } else if (defaultValue instanceof Float) {
            value = (T) Float.valueOf(this.mSharedPreferences.getFloat(key, ((Float) defaultValue).floatValue()));
        } else if (defaultValue instanceof Integer) {
            value = (T) Integer.valueOf(this.mSharedPreferences.getInt(key, ((Integer) defaultValue).intValue()));
        } else if (defaultValue instanceof Long) {
            value = (T) Long.valueOf(this.mSharedPreferences.getLong(key, ((Long) defaultValue).longValue()));
        } else if (defaultValue instanceof String) {
            value = (T) this.mSharedPreferences.getString(key, (String) defaultValue);
        } else {
            value = null;
        }
        return value != null ? value : defaultValue;
    }

    @SuppressLint({"CommitPrefEdits"})
    public SharedPreferencesHelper putValue(String key, Object value) {
        if (this.mEditor == null) {
            this.mEditor = this.mSharedPreferences.edit();
        }
        if (value instanceof Boolean) {
            this.mEditor.putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Float) {
            this.mEditor.putFloat(key, ((Float) value).floatValue());
        } else if (value instanceof Integer) {
            this.mEditor.putInt(key, ((Integer) value).intValue());
        } else if (value instanceof Long) {
            this.mEditor.putLong(key, ((Long) value).longValue());
        } else if (value instanceof String) {
            this.mEditor.putString(key, (String) value);
        }
        return this;
    }

    @SuppressLint({"CommitPrefEdits"})
    public SharedPreferencesHelper putValues(String key, Set<String> set) {
        if (this.mEditor == null) {
            this.mEditor = this.mSharedPreferences.edit();
        }
        this.mEditor.putStringSet(key, set);
        return this;
    }
}
