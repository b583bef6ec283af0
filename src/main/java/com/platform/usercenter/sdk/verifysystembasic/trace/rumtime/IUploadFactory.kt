/*
 * Single-method interface that accepts a read-only string map and can be implemented as a lambda.
 */
package com.platform.usercenter.sdk.verifysystembasic.trace.rumtime

public fun interface IUploadFactory {
    fun upload(updateMap: Map<String, String>)

}
