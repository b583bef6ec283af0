/*
 * Carries one count value; unlike most sibling events it has no subscriber hash.
 */
package com.platform.usercenter.support.eventbus;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class MessageReddotEvent {

    public int count;

    public MessageReddotEvent(int count) {
        this.count = count;
    }
}
