/*
 * Persists EnvironmentBean objects in the same preferences file that EnvironmentCache uses, under
 * two separate keys: a JSON map of saved beans keyed by name, and a single current bean.
 * saveOpEnvironment reads the map, adds or replaces one entry and writes the whole map back.
 * saveCurrentOpEnvironment writes only the current bean, which loadOpEnvironment reads; neither
 * call touches the other key.
 */
package app.environment

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.google.gson.reflect.TypeToken
import com.heytap.store.platform.tools.ValueStringifier
import app.environment2.EnvironmentBean

class OpEnvironmentRepository {

    companion object OpEnvironmentStore {

        /**
         * A bean whose name matches an existing entry replaces it and keeps that entry's original
         * position in the LinkedHashMap.
         */
        fun saveOpEnvironment(context: Context, opEnvironment: EnvironmentBean): Boolean {
            /**保存环境，保存多环境信息要用map，单环境用Javabean*/
            var allEnvironment = loadOpEnvironmentMap(context)
            if (allEnvironment != null) {
                allEnvironment[opEnvironment.name] = opEnvironment
            }else{
                allEnvironment = LinkedHashMap()
                allEnvironment[opEnvironment.name] = opEnvironment
            }

            // apply() writes asynchronously, so true means the edit was queued, not that it
            // reached disk.
            return try {
                context.getSharedPreferences(context.packageName+".environmentswitcher", Context.MODE_PRIVATE).edit()
                    .putString("opEnvironmentMap", ValueStringifier.toJson(allEnvironment))
                    .apply()
                true
            }catch (e:Exception){
                false
            }

        }

        fun loadOpEnvironment(context: Context) : EnvironmentBean?{
            val sp = context.getSharedPreferences(context.packageName+".environmentswitcher", Context.MODE_PRIVATE)
            val opEnvironmentJson = sp.getString("opEnvironment", "")
            // Returns null when no current bean has been saved under "opEnvironment".
            if(opEnvironmentJson.isNullOrEmpty()){
                return null
            }
            return ValueStringifier.fromJson(opEnvironmentJson, EnvironmentBean::class.java)
        }

        /**
         * The result may be null, which saveOpEnvironment handles by starting a new map.
         */
        fun loadOpEnvironmentMap(context: Context) : LinkedHashMap<String, EnvironmentBean>?{
            val sp = context.getSharedPreferences(context.packageName + ".environmentswitcher", Context.MODE_PRIVATE)
            val opEnvironmentJson = sp.getString("opEnvironmentMap", "")
            return ValueStringifier.fromJson(opEnvironmentJson, OpEnvironmentMapTypeToken().type)
        }

        private class OpEnvironmentMapTypeToken : TypeToken<LinkedHashMap<String, EnvironmentBean>>()

        @SuppressLint("LongLogTag")
        fun saveCurrentOpEnvironment(context:Context, opEnvironmentBean: EnvironmentBean){
            val sp = context.getSharedPreferences(context.packageName + ".environmentswitcher", Context.MODE_PRIVATE)
            sp.edit().putString("opEnvironment", ValueStringifier.toJson(opEnvironmentBean)).apply()
            Log.d("EnvironmentSwitcher","currentEnvironment= " + opEnvironmentBean.toString())
        }

    }
}
