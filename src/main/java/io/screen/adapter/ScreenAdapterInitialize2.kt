/*
 * Binds a ScreenAdapter and an Application into a (Configuration) -> Unit function. On each invoke
 * it looks up the adapter's config holder first, then its screen holder.
 */
package io.screen.adapter

import android.app.Application
import android.content.res.Configuration

internal class ScreenAdapterInitialize2(
  private val screenAdapter: ScreenAdapter,
  private val application: Application) :Function1<Configuration,Unit>{

  override fun invoke(configuration: Configuration)=
    ScreenAdapter.getConfigHolder(screenAdapter).run {

      ScreenAdapter.getScreenHolder(screenAdapter).run {

      }

    }

}
