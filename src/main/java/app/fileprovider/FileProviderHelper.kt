/*
 * Builds a content Uri for a file through FileProvider, using the authority made by appending
 * ".fileprovider" to the given package name.
 */
package app.fileprovider

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File

class FileProviderHelper {
    companion object{
        fun getFileUri(context: Context, file: File, mPackage: String): Uri {
            return FileProvider.getUriForFile(
                context,
                "$mPackage.fileprovider",
                file
            )
        }
    }

}
