/*
 * Mutable holder starting with count 0, a null title and an empty items array; count is not
 * derived from items.
 */
package common.model

import entity.Item

class ItemHolder {
    var count = 0
    var title: String? = null
    var items: Array<Item> = emptyArray()

}
