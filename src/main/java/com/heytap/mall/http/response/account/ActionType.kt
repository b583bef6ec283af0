/*
 * Lists the action kinds whose value strings are compared against ActionResponse.type.
 */
package com.heytap.mall.http.response.account

enum class ActionType(var value: String) {
  /**
   * 打开App内页面
   */
  APP("APP"),
  /**
   * H5在App内部打开
   */
  H5_INNER("H5_INNER"),
  /**
   * H5在系统默认浏览器打开.
   */
  H5_OUT("H5_OUT"),
  /**
   * 跳转到会员sdk .
   */
  MEMBERSHIP_SDK("MEMBER_SDK")
}
