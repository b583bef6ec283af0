/*
 * Helpers on ActionResponse that turn a possibly null action into a callback and resolve its text
 * color.
 */
@file:JvmName("ActionResponseKt")

package com.heytap.mall.http.response.account

import android.content.Context
import android.graphics.Color

import androidx.annotation.ColorRes

import com.heytap.mall.R

import io.galvafen.resources.b

fun ActionResponse?.action(context: Context): () -> Unit {
  return ActionResponse.createActionCallback(this,context)
}

/**
 * 获取按钮文字颜色，这里可能存在API返回的文字颜色为空或无法解析的情况，如果发生这种情况就显示默认颜色
 */
fun ActionResponse.getFontColor(@ColorRes defaultColor: Int = R.color.orange): Int {
  // Example: "#FF0000" parses to red, while a blank or unparseable value such as "#GG0000" falls
  // back to defaultColor through b.e.
  val temp = fontColor
  return if (temp.isNullOrBlank()) {
    b.e(defaultColor)
  } else {
    try {
      Color.parseColor(temp)
    } catch (e: Exception) {
      b.e(defaultColor)
    }
  }
}
