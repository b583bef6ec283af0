/*
 * Empty abstract base type: it declares no members and cannot be instantiated directly.
 */
package io.http2.config.domain

abstract class HttpSettingRoot
