/*
 * Treats a nullable Int as a switch that is on only at 1, so null and 0 are off.
 */
package com.heytap.usercenter.data

fun Int?.isOn():Boolean{
    return this !=null && this == 1
}
