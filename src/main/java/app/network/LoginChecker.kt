/*
 * A callback whose checkLogin receives a result of any type, possibly null.
 */
package app.network

/**
 * 用于检查用户登录状态的接口
 */
interface LoginChecker {
    fun checkLogin(result: Any?)
}
