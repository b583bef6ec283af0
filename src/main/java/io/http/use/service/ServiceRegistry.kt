/*
 * Abstract registry, generic over a service type and a node type bounded by ServiceNode of that
 * service type.
 */
package io.http.use.service

abstract class ServiceRegistry<S, I : ServiceNode<S>>()
