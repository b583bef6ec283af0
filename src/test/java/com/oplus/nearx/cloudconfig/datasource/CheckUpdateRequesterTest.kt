package com.oplus.nearx.cloudconfig.datasource

import android.app.Application
import android.content.Context
import cloudconfig.core.AreaHostProvider
import com.oplus.common.LogLevel
import com.oplus.nearx.cloudconfig.CloudConfigCtrl
import com.oplus.nearx.cloudconfig.Env
import com.oplus.nearx.cloudconfig.bean.CheckUpdateConfigItem
import com.oplus.nearx.cloudconfig.bean.UpdateConfigItem
import com.oplus.nearx.cloudconfig.device.DeviceConditions
import com.oplus.nearx.cloudconfig.stat.TaskStat
import com.oplus.nearx.net.ICloudHttpClient
import core.ConfigStateListener
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import logging.CloudLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retry.RetryPolicy
import standin.api.StoreApiServer

/**
 * Cloud config update check: the request (protobuf, gzipped, Base64 in the URL) reaches the API stand-in,
 * and its answer (gzipped protobuf) is parsed into the configs' versions and download addresses; a check
 * that fails with an exception leaves its configs free to be checked again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckUpdateRequesterTest {
    private lateinit var api: StoreApiServer
    private val conditions = DeviceConditions("com.example.mall", "V14", "maker", "brand", "Android", "mt6789",
        "PHB110", 35, "en_IN", "ColorOS", 35, 480)

    @Before
    fun setUp() {
        api = StoreApiServer.start()
    }

    @After
    fun tearDown() {
        api.shutdown()
    }

    private fun requester(product: String) =
        CheckUpdateRequester(ICloudHttpClient.default, CloudLogger(LogLevel.LEVEL_NONE, "test"), product, conditions)

    @Test
    fun answerGivesVersionsAndAddressesOfTheAskedConfigs() {
        val response = requester("mall_cloud").checkUpdate(api.baseUrl() + "v2/checkUpdate",
            listOf(CheckUpdateConfigItem("web_url_config", 2), CheckUpdateConfigItem("home_switch", 3),
                CheckUpdateConfigItem("no_such_config", 0)), 0)

        assertEquals(200, response.error_code)
        assertEquals(7, response.product_max_version)
        val items = response.item_list.associateBy { it.config_code }
        assertEquals(3, items.size)
        assertEquals(7, items["web_url_config"]!!.version)
        assertEquals(2, items["web_url_config"]!!.type)
        assertEquals(api.baseUrl() + "cloudconfig/file/web_url_config/7", items["web_url_config"]!!.url)
        assertEquals(1, items["home_switch"]!!.download_under_wifi)
        assertEquals(-1, items["no_such_config"]!!.version)
    }

    @Test
    fun unknownProductAndUnreachableHostGiveErrorCodes() {
        assertEquals(400, requester("other").checkUpdate(api.baseUrl() + "v2/checkUpdate",
            listOf(CheckUpdateConfigItem("web_url_config", 1)), 0).error_code)
        val down = requester("mall_cloud").checkUpdate("http://127.0.0.1:9/v2/checkUpdate",
            listOf(CheckUpdateConfigItem("web_url_config", 1)), 0)
        assertEquals(-1, down.error_code)
        assertTrue(down.item_list.isEmpty())

        // a check that throws (a host whose port is no number) leaves its configs free to be checked again
        val app = RuntimeEnvironment.getApplication()
        val logger = CloudLogger(LogLevel.LEVEL_NONE, "test")
        val checking = LinkedBlockingQueue<String>()
        val thrown = LinkedBlockingQueue<Throwable>()
        val logic = ConfigUpdateLogic(DirConfig(app, Env.TEST, "mall_cloud", "", "", logger, false), logger,
            object : ConfigStateListener {
                override fun onConfigVersionChecking(configId: String) { checking.add(configId) }
            },
            ICloudHttpClient.default,
            object : AreaHostProvider {
                override val configUpdateUrl = "http://127.0.0.1:notaport/v2/checkUpdate"
                override fun onAttach(cloudConfig: CloudConfigCtrl) {}
            },
            object : RetryPolicy {
                override fun attach(cloudConfigCtrl: CloudConfigCtrl, context: Context, map: Map<String, String>) {}
                override fun onCheckUpdateFailed(tag: String) {}
                override fun onRetrySuccess() {}
                override val retryTime = 0L
                override fun onNetChanged() {}
            },
            requester("mall_cloud"), "",
            object : CloudEventListener {
                override fun newStat(config: UpdateConfigItem): TaskStat = throw UnsupportedOperationException()
                override fun onUnexpectedException(msg: String, throwable: Throwable) { thrown.add(throwable) }
                override fun recordCustomEvent(context: Context, categoryId: String, eventId: String, map: Map<String, String>) {}
            })
        repeat(2) {
            logic.requestUpdateConfigs(app, listOf("web_url_config"))
            assertTrue(thrown.poll(30, TimeUnit.SECONDS) is IllegalArgumentException)
        }
        assertEquals(listOf("web_url_config", "web_url_config"), checking.toList())
    }
}
