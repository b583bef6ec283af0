/*
 * Chooses the app's environment as a string-keyed map. The map comes either from JSON saved in a
 * preferences file or from an environment.json asset list, which is parsed into a companion-level
 * cache shared by all callers. saveEnvironment stores the map and its "name" value, and
 * readEnvironment later uses one or the other depending on isReadCache. applyToClass copies the
 * chosen map onto same-named static fields.
 */
package app.environment

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.heytap.store.platform.tools.ValueStringifier
import com.ixlalor.environment.EnvironmentSwitchActivity
import asset.AssetTextReader

class EnvironmentCache {
    private class EnvironmentMapTypeToken : TypeToken<LinkedHashMap<String, Any>>()

    private class EnvironmentListTypeToken : TypeToken<ArrayList<LinkedHashMap<String, Any>>>()

    companion object EnvironmentHelper {
        private var environmentCache: ArrayList<LinkedHashMap<String, Any>>? = ArrayList()
        /**
         * With isReadCache true, returns the saved JSON map, or the first asset entry when nothing
         * is saved; with false, returns the asset entry whose "name" equals the saved key, or null
         * when none matches.
         */
        fun readEnvironment(context: Context, isReadCache:Boolean = true) : LinkedHashMap<String, Any>?{
            val sp = context.getSharedPreferences(context.packageName+".environmentswitcher", Context.MODE_PRIVATE)
            var data: LinkedHashMap<String, Any>? = null
            if(isReadCache){
                val environmentJson = sp.getString("appEnvironment", "")
                if(environmentJson.isNullOrEmpty()){
                    val environmentList = loadEnvironmentList(context)
                        if(!environmentList.isNullOrEmpty()){
                            data = environmentList[0]
                        }
                }else{
                    data = ValueStringifier.fromJson(environmentJson, EnvironmentMapTypeToken().type)
                }
            }else{
                val environmentKey = sp.getString("appEnvironmentKey", "")
                val environmentList = loadEnvironmentList(context)
                environmentList?.forEach {
                    if(it["name"] == environmentKey){
                        return it
                    }
                }
            }

            return data
        }

        fun loadEnvironmentList(context: Context) : ArrayList<LinkedHashMap<String, Any>>?{
            // The asset is read again whenever the cache is null or empty, so a blank asset or a
            // null parse result leads to another read on the next call.
            if(environmentCache.isNullOrEmpty()){
                val environmentJson = AssetTextReader.readAsset(context, "environment.json")
                if(environmentJson.isNotBlank()){
                    environmentCache = ValueStringifier.fromJson(environmentJson, EnvironmentListTypeToken().type)
                }
            }
            return environmentCache
        }

        fun <T> applyToClass(context: Context, clazz: Class<T>){
            val data = readEnvironment(context)
            data?.keys?.forEach {
                try {
                    val filed = clazz.getDeclaredField(it)
                    filed.isAccessible = true
                    var value = data[it]
                    // JSON numbers may arrive as Double and are truncated to Int, so 3.0 becomes 3
                    // and 2.9 becomes 2.
                    if(value is Double){
                        value = value.toInt()
                    }
                    // A null target works only for static fields; a missing field or a type
                    // mismatch is caught and printed, so the remaining keys are still applied.
                    filed.set(null, value)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }

        fun saveEnvironment(context: Context, environmentData: LinkedHashMap<String, Any>){
            val sp = context.getSharedPreferences(context.packageName+".environmentswitcher", Context.MODE_PRIVATE)
            sp.edit().putString("appEnvironment", ValueStringifier.toJson(environmentData))
                .putString("appEnvironmentKey", environmentData["name"].toString())
                .apply()
        }

        fun openSwitchScreen(context: Context){
            EnvironmentSwitchActivity.start(context)
        }

    }
}
