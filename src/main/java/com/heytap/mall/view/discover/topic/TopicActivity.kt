/*
 * Topic screen whose companion builds and starts the launching intent, putting the topic id under
 * "data" and the title under "title"; createViewModel reads both back to build the view model. A
 * launch request with a null or blank id shows a toast and returns without starting the screen.
 */
package com.heytap.mall.view.discover.topic

import android.content.Context
import android.content.Intent
import com.heytap.mall.http.response.mall.ModuleResponse
import com.heytap.mall.util.showToast
import com.heytap.mall.viewmodel.discover.topic.ActivityTopicVModel
import io.galvafen.app.core.view.common.AppCoreVModelActivity

class TopicActivity : AppCoreVModelActivity<ActivityTopicVModel>() {

    override fun createViewModel(): ActivityTopicVModel {
        // Missing extras become empty strings, so the view model never receives null; an id passed
        // as null arrives here as "".
        val topId: String = intent.getStringExtra("data") ?: ""
        val title:String = intent.getStringExtra("title") ?: ""
        return ActivityTopicVModel(topId, title)
    }

    override fun onViewAttached(viewModel: ActivityTopicVModel) {
    }

    companion object {

        /**
         * 创建Intent
         */
        @JvmStatic
        fun intentFor(context: Context, topicId: String?, title: String?): Intent = Intent(context, TopicActivity::class.java)
                .apply {
                    putExtra("data", topicId)
                    putExtra("title", title)
                }

        /**
         * 启动专辑
         * @param context 启动原
         */
        @JvmStatic
        fun startActivity(context: Context, module: ModuleResponse) {
            // Null module fields become empty strings, so a missing topicId is rejected by the
            // blank check in the overload below.
            startActivity(context, module.topicId ?: "", module.topic ?: "")
        }

        /**
         * start专辑.
         *
         * @param context 启动原
         * @param topicId  专辑id
         */
        @JvmStatic
        fun startActivity(context: Context, topicId: String?, title: String?) {
            // A whitespace-only id such as "  " is rejected here as well; a null title is still
            // allowed through.
            if (topicId.isNullOrBlank()) {
                showToast("topicId Can't be empty")
                return
            }
            context.startActivity(intentFor(context, topicId, title))
        }

    }
}
