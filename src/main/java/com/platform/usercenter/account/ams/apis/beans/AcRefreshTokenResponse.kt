package com.platform.usercenter.account.ams.apis.beans

import androidx.annotation.Keep

/** The token-refresh answer: the new v3 tokens, or null when the tokens had not expired. */
@Keep
class AcRefreshTokenResponse {
    var v3TokenResp: AcTokenBean? = null
}
