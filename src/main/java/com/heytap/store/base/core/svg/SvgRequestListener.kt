package com.heytap.store.base.core.svg

import android.graphics.drawable.PictureDrawable

/**
 * Callback for an SVG load. Either result argument may be null, so check before use.
 */
interface SvgRequestListener {

    /**
     * 资源加载成功
     *
     * @param resource 资源
     */
    fun onReady(resource: PictureDrawable?)

    /**
     * 资源加载失败
     *
     * @param throwable 异常
     */
    fun onFailure(throwable: Throwable?)

}
