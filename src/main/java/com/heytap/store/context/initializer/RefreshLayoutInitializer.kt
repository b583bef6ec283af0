/*
 * Installs app-wide default footer and header factories on SmartRefreshLayout, so refresh layouts
 * that set none of their own get the app's loading views. The library stores the creators
 * statically and calls them for each layout with its context. The layout argument is never used.
 * This should run before refresh layouts are created, so that they pick up these defaults.
 */
package com.heytap.store.context.initializer

import android.app.Application
import android.content.Context
import com.heytap.store.base.core.initializer.ApplicationInitializer
import com.heytap.store.base.core.initializer.ApplicationInitializerCreator
import com.heytap.store.businessbase.viewmodel.LoadMoreLoadingVModel
import com.heytap.store.businessbase.viewmodel.RefreshLoadingVModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

class RefreshLayoutInitializer : ApplicationInitializer {
  override fun initialize(application: Application) {
    SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
      createLoadMoreFooter(context, layout)
    }

    SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
      createRefreshHeader(context, layout)
    }
  }

  /**
   * Each call returns a new view model built from the given context, so no two layouts share a
   * footer or header.
   */
  private fun createLoadMoreFooter(context: Context, layout: RefreshLayout): RefreshFooter {
    return LoadMoreLoadingVModel(context)
  }

  private fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
    return RefreshLoadingVModel(context)
  }

  companion object : ApplicationInitializerCreator<RefreshLayoutInitializer> {
    override fun createInitializer(parameter: Map<String, Any>): RefreshLayoutInitializer {
      return RefreshLayoutInitializer()
    }
  }
}
