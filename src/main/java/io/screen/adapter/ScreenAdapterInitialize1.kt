/*
 * Binds one ScreenAdapter into an (Activity) -> Unit function that forwards to adaptActivity.
 */
package io.screen.adapter

import android.app.Activity

internal class ScreenAdapterInitialize1(private val screenAdapter: ScreenAdapter) :Function1<Activity,Unit>{


  override fun invoke(activity: Activity) {
   ScreenAdapter.adaptActivity(screenAdapter,activity)
  }

}
