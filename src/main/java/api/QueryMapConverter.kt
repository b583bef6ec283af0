package api

/**
 * Rewrites the keys of a query from the entity's field names to the config's column names.
 */
interface QueryMapConverter {
    fun convertQuery(value: Map<String, String>): Map<String, String>
}
