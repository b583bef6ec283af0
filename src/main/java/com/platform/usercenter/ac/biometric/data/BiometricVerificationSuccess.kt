/*
 * Sealed root for the success and failure results of biometric verification.
 */
package com.platform.usercenter.ac.biometric.data

sealed class BiometricVerification
