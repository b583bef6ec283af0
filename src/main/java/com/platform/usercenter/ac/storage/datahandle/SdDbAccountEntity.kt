/*
 * Keep-annotated holder that pairs legacy account entities with login entities.
 */
package com.platform.usercenter.ac.storage.datahandle

import com.platform.usercenter.basic.annotation.Keep

@Keep
class SdDbAccountEntity(
        var accountEntities: List<OldDbAccountEntity>,
        var loginEntities: List<LoginEntity>) {
}
