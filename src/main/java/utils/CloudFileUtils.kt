package utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.oplus.nearx.cloudconfig.Env
import com.oplus.nearx.cloudconfig.stat.TaskStat
import logging.CloudLogger
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.security.MessageDigest
import java.util.zip.ZipInputStream

/** File, type and network helpers of the cloud config SDK. */
object CloudFileUtils {

    fun isNetworkAvailable(context: Context): Boolean = try {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.getNetworkCapabilities(cm.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    } catch (e: Exception) {
        false
    }

    /** Unpacks the zip into [targetDir] (entries may not leave it); false when anything fails. */
    fun unzip(zipFile: File, targetDir: File, stat: TaskStat?): Boolean = try {
        val root = targetDir.canonicalFile
        ZipInputStream(FileInputStream(zipFile)).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val out = File(root, entry.name).canonicalFile
                if (!out.path.startsWith(root.path + File.separator)) throw SecurityException("zip entry outside target: ${entry.name}")
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    out.outputStream().use { zip.copyTo(it) }
                }
            }
        }
        true
    } catch (e: Exception) {
        stat?.onException(e)
        false
    }

    /** MD5 of the file as lower-case hex; "" when it can't be read. */
    fun getMd5(file: File): String = try {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        digest.digest().joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        ""
    }

    /** True when the type holds a type variable or wildcard (it can't be resolved to a class). */
    fun isNull(type: Type?): Boolean = when (type) {
        null -> true
        is Class<*> -> false
        is ParameterizedType -> type.actualTypeArguments.any { isNull(it) }
        is GenericArrayType -> isNull(type.genericComponentType)
        is TypeVariable<*>, is WildcardType -> true
        else -> true
    }

    fun getRawType(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        is GenericArrayType -> java.lang.reflect.Array.newInstance(getRawType(type.genericComponentType), 0).javaClass
        is TypeVariable<*> -> Any::class.java
        is WildcardType -> getRawType(type.upperBounds[0])
        else -> throw IllegalArgumentException("unexpected type $type")
    }

    /** The upper bound of the type argument at [index] (a wildcard's bound, else the argument). */
    fun getParameterUpperBound(index: Int, type: ParameterizedType): Type {
        val types = type.actualTypeArguments
        require(index in types.indices) { "index $index not in range [0,${types.size}) for $type" }
        val paramType = types[index]
        return if (paramType is WildcardType) paramType.upperBounds[0] else paramType
    }

    /** A config service must be an interface that extends no other interface. */
    fun <T> validateServiceInterface(service: Class<T>) {
        require(service.isInterface) { "API declarations must be interfaces." }
        require(service.interfaces.isEmpty()) { "API interfaces must not extend other interfaces." }
    }

    /** Stops a debug build at a wrong setting; a release build only logs it. */
    fun reportError(message: String, apiEnv: Env, logger: CloudLogger) {
        if (apiEnv.isDebug) throw IllegalArgumentException(message)
        logger.error("CloudConfig", message)
    }
}
