/*
 * Base for share payloads, carrying the platform that ShareImpl dispatches on.
 */
package com.heytap.store.platform.share

abstract class ShareEntity2(sharePlatform: SharePlatform?) {

    var platform: SharePlatform? = sharePlatform
        private set

}
