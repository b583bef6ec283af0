@file:JvmName("UnsafePathCharRegex")

package com.ixlalor.store.react.base.webview

// Matches backslash, slash, percent sign and double quote.
val unsafeCharPattern = Regex("[\\\\/%\"]")
