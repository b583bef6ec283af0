package w3

import com.heytap.nearx.cloudconfig.observable.Observable
import java.io.File

/** The file configs (type 2) of a heytap cloud config instance. */
interface FileService {
    /** The config's file, or null while it is not on the device yet. */
    fun file(configId: String): File?

    fun observeFile(configId: String): Observable<File>

    fun listFiles(): List<File>
}
