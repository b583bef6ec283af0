/*
 * Gson type token that captures HashMap<String, String>, so a map can be deserialized with its
 * generic types.
 */
package app.credit;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
}
