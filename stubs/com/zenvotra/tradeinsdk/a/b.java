// Stand-in for the absent trade-in SDK (com.zenvotra.tradeinsdk): not in the tree, not served by Maven; only the members the host app calls.
package com.zenvotra.tradeinsdk.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenvotra.tradeinsdk.activities.TestingActivity;

/** The SDK's test engine as the host app starts it: the device test screen, whose flow ends in the "zenvotra-test-end" broadcast. */
public final class b {
    private final Context context;

    private b(Context context) {
        this.context = context;
    }

    public static b F(Context context) {
        return new b(context);
    }

    /** Opens the device test screen (TestingActivity). */
    public void C0() {
        Intent intent = new Intent(context, TestingActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
