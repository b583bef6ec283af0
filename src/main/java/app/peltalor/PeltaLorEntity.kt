/*
 * Mutable item that holds a name, text size, selection flag and dimension resource ID, with
 * equality, hashing and a text form built from all four fields.
 */
package app.peltalor

import androidx.annotation.DimenRes
import com.heytap.store.support.impl.R

/**
 * fontSize is a dimension resource ID, not a pixel value, and it defaults to R.dimen.font_12.
 */
class PeltaLorEntity(
    var contentName: String? = "",
    var textSize: Float? = 0f,
    var isSelected: Boolean? = false,
    @DimenRes var fontSize: Int = R.dimen.font_12
) {
    /**
     * Two items are equal when all four fields match, and two nulls in the same field count as a
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeltaLorEntity) return false

        return contentName == other.contentName && textSize == other.textSize &&
                isSelected == other.isSelected && fontSize == other.fontSize
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode returns 0 on a null reference, so a null contentName, textSize or
        // isSelected still hashes.
        var result = contentName.hashCode()
        result = 31 * result + textSize.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + fontSize.hashCode()
        return result
    }

    override fun toString(): String {
        return "DataPeltaLorEntity(contentName=$contentName, textSize=$textSize, " +
                "isSelected=$isSelected, fontSize=$fontSize)"
    }
}
