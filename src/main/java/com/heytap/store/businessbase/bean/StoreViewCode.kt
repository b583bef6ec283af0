/*
 * Enumerates three store view codes, each carrying its lowercase string value.
 */
package com.heytap.store.businessbase.bean

enum class StoreViewCode(val type: String){
    ID("id"),
    MY("my"),
    IN("in")
}
