/*
 * Declares a factory that turns a service interface class into a usable instance of that
 * interface.
 */
package api

interface HttpInitializerProvider {
    fun  <S> createApiService(serviceClass: Class<S>): S
}
