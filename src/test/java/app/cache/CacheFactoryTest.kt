package app.cache

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application
import java.util.concurrent.Executors

/** Cache rules: memory first under a key, a new request when expired, old data kept on an empty reply. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheFactoryTest {

    @Test
    fun httpCacheServesMemoryUntilExpiredAndKeepsOldDataOnEmptyReply() {
        val factory = CacheFactory.create<String>(Executors.newSingleThreadExecutor())
        var requests = 0
        var reply = listOf("a", "b")
        var expired = false
        val cache = factory.http { requests++; reply }.saveInMem("hosts").expireIf { expired }

        assertEquals(listOf("a", "b"), cache.get())
        assertEquals(listOf("a", "b"), cache.get())
        assertEquals(1, requests)

        expired = true
        reply = listOf("c")
        assertEquals(listOf("c"), cache.get())
        assertEquals(2, requests)

        reply = emptyList()
        assertEquals(listOf("c"), cache.get())
        assertEquals(3, requests)

        // no key and not expired: nothing is requested
        val keyless = factory.http { requests++; reply }
        assertEquals(emptyList<String>(), keyless.get())
        assertEquals(3, requests)
    }
}
