/*
 * Wraps a database cursor so that string reads pass through an algorithm bound to the ssoid,
 * except for columns listed as unencrypted.
 */
package com.platform.usercenter.ac.storage.cursor

import android.database.Cursor
import android.database.CursorWrapper
import com.platform.usercenter.ac.storage.table.AccountInfo
import com.platform.usercenter.ac.storage.table.SecondaryToken
import com.platform.usercenter.basic.annotation.Keep

/**
 * Passes string columns outside [ignoreField] through the ssoid-bound algorithm.
 */
@Keep
class SecurityCursor(cursor: Cursor, ssoid: String) :
    CursorWrapper(cursor) {

    /**
     * Names of the columns returned unchanged: the unencrypted fields of both tables, plus
     * authToken.
     */
    private val ignoreField: Array<String> =
        AccountInfo.unencryptedFields() + SecondaryToken.unencryptedFields() + arrayOf("authToken")

    private val mAlgorithm: CursorAlgorithm by lazy { CursorAlgorithm(ssoid) }

    /**
     * A null column value stays null, and the algorithm is only built on the first non-ignored
     * string that is read.
     */
    override fun getString(columnIndex: Int): String? {
        return super.getString(columnIndex)?.let {
            when (val columnName = getColumnName(columnIndex)) {
                in ignoreField -> it
                else -> mAlgorithm.encrypt(it)
            }
        }
    }
}
