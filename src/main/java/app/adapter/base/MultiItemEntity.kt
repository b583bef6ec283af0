/*
 * Declares an item that exposes an integer type through itemType.
 */
package app.adapter.base

interface MultiItemEntity {
    val itemType: Int
}
