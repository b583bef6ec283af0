// Stand-in for the absent trade-in SDK (com.zenvotra.tradeinsdk): not in the tree, not served by Maven; only the members its screens call.
package com.zenvotra.tradeinsdk.constant;

/** The partner apps the SDK themes its screens for. */
public enum Partners {
    Xiaomi, Estore, AkuLaku, Oppo
}
