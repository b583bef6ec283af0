/*
 * Marker type; implementers must fulfil Android's Parcelable contract to travel in Parcels.
 */
package com.heytap.store.product.http.response.base

import android.os.Parcelable

interface IBean:Parcelable {
}
