/*
 * Narrows the service factory so that newService returns the concrete share service type T.
 */
package share

import com.heytap.store.platform.share.factory.ServiceFactory

interface ShareServiceFactory<T : ResultShareService<*, *>> : ServiceFactory {
    override fun newService(): T
}
