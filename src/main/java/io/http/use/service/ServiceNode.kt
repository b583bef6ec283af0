/*
 * Makes nodes ServiceSlot subtypes, and ServiceRegistry bounds its node type parameter to this
 * class.
 */
package io.http.use.service

abstract class ServiceNode<S> : ServiceSlot<S>()
