/*
 * Immutable holder pairing an app id with a product id and config code.
 */
package app.cloudconfig

internal class ProductConfigKey(val appId: Long, val productId:String, val configCode: String)
