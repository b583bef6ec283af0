// Stand-in for the OPOS process-bridge SDK (com.opos.process.bridge): not served by Maven Central; only the
// members this app calls (none: the app only passes the target identity along in a bridge request).
package com.opos.process.bridge.annotation;

/** Names the process-bridge target a request goes to. */
public interface IBridgeTargetIdentify {
}
