/*
 * Maps each deep-link kind to the host name string it matches.
 */
package com.heytap.store.impl.bean

//google play相关domain
enum class NewDeepLinkUrlHost(val host: String) {

    GOOGLE_MAPS("maps.app.goo.gl"),

    GOOGLE_PLAY("play.google.com")
}
