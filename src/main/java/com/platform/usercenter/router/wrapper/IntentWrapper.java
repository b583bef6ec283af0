package com.platform.usercenter.router.wrapper;

import android.content.Context;
import android.content.Intent;

import java.net.URISyntaxException;

/** Parses a link into an intent that cannot redirect resolution or pass URI permissions. */
public final class IntentWrapper {

    private IntentWrapper() {
    }

    public static Intent parseUriSecurity(Context context, String uri, int flags) throws URISyntaxException {
        Intent intent = Intent.parseUri(uri, flags);
        intent.setSelector(null);
        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        return intent;
    }
}
