/*
 * Forwards each received list to RetryLogic.handleCloudConfig, passing null as its first argument.
 */
package com.heytap.retry

internal class RetryLogicSetCloudConfigCtrlLambda(
    retryLogic: RetryLogic
) : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        RetryLogic.handleCloudConfig(null, list)
    }
}
