package io.galvafen.adapter.diffuitl

/** A list item that DiffUtil compares by its data: same [itemData] means the same row. */
interface DiffItem<T> {
    val itemData: T

    fun itemEquals(t: T): Boolean
}
