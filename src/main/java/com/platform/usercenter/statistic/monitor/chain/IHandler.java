/*
 * One step of StaticSeerHandlerChain; the result must not be null, because the chain reads its
 * handled flag directly.
 */
package com.platform.usercenter.statistic.monitor.chain;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public interface IHandler {
    ChainResult handle();
}
