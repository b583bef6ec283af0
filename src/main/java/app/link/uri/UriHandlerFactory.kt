/*
 * Top-level factory, visible from Java as UriHandlerFactory, that wraps any Uri in a new
 * UriHandler.
 */
@file:JvmName("UriHandlerFactory")

package app.link.uri

import android.net.Uri

fun fromUri(uri: Uri): UriHandler? {
    return UriHandler(uri)
}
