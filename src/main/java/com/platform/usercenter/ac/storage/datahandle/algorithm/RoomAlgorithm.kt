/*
 * Encrypts and decrypts an AccountInfo's userName and accountName in place through MyCoder, keyed
 * by the record's own userTime. Null or empty content becomes "" without calling the coder.
 * Secondary tokens pass through unchanged.
 */
package com.platform.usercenter.ac.storage.datahandle.algorithm

import com.platform.usercenter.ac.storage.table.AccountInfo
import com.platform.usercenter.ac.storage.table.SecondaryToken
import com.platform.usercenter.basic.annotation.Keep
import com.platform.usercenter.support.security.crypto.MyCoder
import com.platform.usercenter.tools.datastructure.StringUtils

@Keep
object RoomAlgorithm  {

    fun decrypt(k: String, content: String?): String {
        if (StringUtils.isEmpty(content)) {
            return ""
        }
        return MyCoder.decrypt(k, content)
    }


    fun encrypt(k: String, content: String?): String {
        if (StringUtils.isEmpty(content)) {
            return ""
        }
        return MyCoder.encryptPwd(k, content)
    }


    /**
     * Changes the given object and returns that same instance rather than a copy.
     */
    fun transDecryptData(encryptInfo: AccountInfo): AccountInfo {
        encryptInfo.apply {
            userName = decrypt(userTime, userName)
            accountName = decrypt(userTime, accountName)
        }
        return encryptInfo
    }

    /**
     * Both fields are keyed by userTime, so userTime must stay unchanged for a later
     * transDecryptData to use the same key.
     */
    fun transEncryptData(srcInfo: AccountInfo): AccountInfo {
        srcInfo.userName = encrypt(srcInfo.userTime, srcInfo.userName)
        srcInfo.accountName = encrypt(srcInfo.userTime, srcInfo.accountName)
        return srcInfo
    }

    /**
     * Returns the argument untouched, as does transEncryptSecondaryData.
     */
    fun transDecryptSecondaryData(srcInfo: SecondaryToken): SecondaryToken {
        return srcInfo
    }

    fun transEncryptSecondaryData(srcInfo: SecondaryToken): SecondaryToken {
        return srcInfo
    }

}
