/*
 * ARouter provider contract exposing one Boolean platform check.
 */
package com.platform.usercenter.ac.diff.api

import com.alibaba.android.arouter.facade.template.IProvider

interface IDiffOpProvider : IProvider {
    
    /**
     * 判断是否是OP ColorOS
     */
    fun isOpColorOS(): Boolean
    
}
