package com.heytap.store.context.initializer

/** The start-up step that SplashActivity runs once the privacy agreement is accepted: the store initializer. */
typealias SqlTransactions = StoreInitializer
