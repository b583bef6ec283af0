/*
 * Abstract subclass of the platform WebResourceError for API 21 and up, adding no members.
 */
package com.heytap.tbl.webkit;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.RequiresApi;

@SuppressLint({"NewApi"})
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public abstract class WebResourceError extends android.webkit.WebResourceError {
}
