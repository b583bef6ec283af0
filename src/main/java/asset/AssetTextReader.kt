/*
 * Reads a bundled asset file as UTF-8 text and returns its whole content as one string.
 */
package asset

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object AssetTextReader {

    fun readAsset(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        val am = context.getAssets()
        try {
            // Each readLine result is appended with no separator, so line breaks are dropped;
            // `use` closes the reader even when reading throws.
            BufferedReader(InputStreamReader(am.open(fileName), "utf-8")).use { bf ->
                var line = bf.readLine()
                while (line != null) {
                    stringBuilder.append(line)
                    line = bf.readLine()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // After an IOException, whatever was read so far is returned, which is empty if the file
        // could not be opened.
        return stringBuilder.toString()
    }
}
