package query

/**
 * The parts of one SELECT of the Tap database: every part is optional; values of the selection are
 * given separately in [selectionArgs].
 */
class QueryParam @JvmOverloads constructor(
    val distinct: Boolean = false,
    val columns: Array<String>? = null,
    val selection: String? = null,
    val selectionArgs: Array<String>? = null,
    val groupBy: String? = null,
    val having: String? = null,
    val orderBy: String? = null,
    val limit: String = ""
)
