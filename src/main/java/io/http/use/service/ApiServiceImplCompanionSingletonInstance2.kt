/*
 * Implements Function0 with a ServiceNode<Any> result type and keeps the ServiceRegistry it was
 * constructed with.
 */
package io.http.use.service

internal class ApiServiceImplCompanionSingletonInstance2(
  private val serviceRegistry:ServiceRegistry<Any,ServiceNode<Any>>
):Function0<ServiceNode<Any>>{

  override fun invoke(): ServiceNode<Any> {

   throw NullPointerException()

  }

}
