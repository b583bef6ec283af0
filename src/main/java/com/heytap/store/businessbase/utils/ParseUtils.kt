package com.heytap.store.businessbase.utils

object ParseUtils {

    /**
     * Double 转换，失败返回 0.0
     */
    fun parseDouble(value: String?): Double {
        return value?.toDoubleOrNull() ?: 0.0
    }

    /**
     * Int 转换，失败返回 0
     */
    fun parseInt(value: String?): Int {
        return value?.toIntOrNull() ?: 0
    }

    /**
     * Long 转换，失败返回 0
     */
    fun parseLong(value: String?): Long {
        return value?.toLongOrNull() ?: 0L
    }

    /**
     * Boolean 转换 (忽略大小写，非 "true" 返回 false)
     */
    fun parseBoolean(value: String?): Boolean {
        // String.toBoolean is true only for "true", ignoring case; anything else gives false.
        return value?.toBoolean() ?: false
    }

    /**
     * Float 转换，失败返回 0
     */
    fun parseFloat(value: String?): Float {
        return value?.toFloatOrNull() ?: 0f
    }

    /**
     * 判断字符串是否为纯数字或有效的浮点数格式
     * @param value 待检查的字符串
     * @return 如果是纯数字格式返回 true，否则返回 false
     */
    fun isNumeric(value: String): Boolean {
        // Besides plain numbers, this accepts forms Double parsing allows, such as "1e3", "NaN"
        // and "Infinity".
        return value.toDoubleOrNull() != null
    }
}
