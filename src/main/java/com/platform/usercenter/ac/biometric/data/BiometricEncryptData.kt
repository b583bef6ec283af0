/*
 * Pairs encrypted text with its initialization vector; equals and hashCode are overridden because
 * a data class compares ByteArray fields by reference.
 */
package com.platform.usercenter.ac.biometric.data

/**
 * 生物识别加密数据
 */
data class BiometricEncryptData(val encryptData: String,
                                val initializationVector: ByteArray) {

    // 数组按内容比较
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BiometricEncryptData

        if (encryptData != other.encryptData) return false
        if (!initializationVector.contentEquals(other.initializationVector)) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the vector's content hash, so objects that are equal always hash alike.
        return encryptData.hashCode() * 31 + initializationVector.contentHashCode()
    }
}
