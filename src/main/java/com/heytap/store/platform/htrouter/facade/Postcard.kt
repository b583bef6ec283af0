package com.heytap.store.platform.htrouter.facade

import android.os.Bundle

/** Where a navigation goes: a route path and the extras it carries. */
class Postcard(val path: String, val extras: Bundle = Bundle())
