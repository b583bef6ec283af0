/*
 * Sealed outcome of cipher setup: success, key changed, or error.
 */
package com.platform.usercenter.ac.biometric

sealed class CryptoResult
