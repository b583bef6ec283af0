package config

import com.oplus.nearx.cloudconfig.observable.Observable
import java.io.File

/**
 * The file configs of a cloud config instance: the current file of a config, or one to observe.
 */
interface FileService {
    fun file(configId: String): File?
    fun observeFile(configId: String): Observable<File>
    fun listFiles(): List<File>
}
