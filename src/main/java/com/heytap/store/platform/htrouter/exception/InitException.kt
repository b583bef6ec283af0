package com.heytap.store.platform.htrouter.exception

class InitException(message: String) : RuntimeException(message)
