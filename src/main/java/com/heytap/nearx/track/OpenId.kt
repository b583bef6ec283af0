package com.heytap.nearx.track

/** The device's open ids, in the order the app builds them: A (udid), B (vaid), C (ouid). */
class OpenId(val openIdA: String?, val openIdB: String?, val openIdC: String?)
