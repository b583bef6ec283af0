/*
 * Base event whose subscribeHash field subclasses fill in to tag a target subscriber.
 */
package com.platform.usercenter.support.eventbus;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class SingleSubscribeEvent {

    public int subscribeHash;
}
