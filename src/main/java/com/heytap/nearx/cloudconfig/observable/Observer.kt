/*
 * An Observer is both a value callback and an ErrorConsumer.
 */
package com.heytap.nearx.cloudconfig.observable

interface Observer<T> : ((T) -> Unit), ErrorConsumer
