package com.heytap.store.base.core.util
