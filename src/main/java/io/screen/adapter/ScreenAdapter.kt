/*
 * Exposes JvmStatic companion functions that take the adapter as an argument, so Java code and
 * this package's function objects can call them statically.
 */
package io.screen.adapter

import android.app.Activity

class ScreenAdapter{

  companion object{

    /**
     * Starts from the ScreenMetrics holder that belongs to the given adapter.
     */
    @JvmStatic
    fun adaptActivity(screenAdapter: ScreenAdapter, activity: Activity){

      getScreenHolder(screenAdapter).run {


      }

    }

    @JvmStatic
    fun getScreenHolder(screenAdapter: ScreenAdapter):ScreenMetrics{
      throw NullPointerException()
    }

    @JvmStatic
    fun getConfigHolder(screenAdapter: ScreenAdapter):ScreenConfig{
      throw NullPointerException()
    }

  }

}
