/*
 * Builds an initializer and pairs it with the creator's runtime class name. The no-argument form
 * passes an empty parameter map.
 */
package com.heytap.store.base.core.initializer

interface ApplicationInitializerCreator<T : ApplicationInitializer> {

    fun create(): Pair<String,T> {
        return create(emptyMap())
    }

    fun create(parameter: Map<String, Any>): Pair<String,T> {
        return javaClass.name to createInitializer(parameter)
    }

    fun createInitializer(parameter: Map<String, Any>): T

}
