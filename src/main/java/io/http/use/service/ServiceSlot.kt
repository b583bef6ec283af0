/*
 * Root abstract type of the service hierarchy, which ServiceNode extends.
 */
package io.http.use.service

abstract class ServiceSlot<S>
