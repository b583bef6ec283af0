/*
 * Private MIME wildcards for image, video, audio and any type.
 */
package com.heytap.webpro.tbl.utils

private const val IMAGE_MIME_TYPE = "image/*"
private const val VIDEO_MIME_TYPE = "video/*"
private const val AUDIO_MIME_TYPE = "audio/*"
private const val ALL_MIME_TYPE = "*/*"
