/*
 * Lists three statistic targets: the default one, the track one, or both.
 */
package com.platform.usercenter.support.statistics.v2;

import com.platform.usercenter.basic.annotation.Keep;

@Deprecated
@Keep
public enum StatisticType {
    STATISTIC_DEFAULT,
    STATISTIC_TRACK,
    BOTH;


}
