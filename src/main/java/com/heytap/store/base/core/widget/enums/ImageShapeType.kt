package com.heytap.store.base.core.widget.enums

/** The outline an image is cut to. */
enum class ImageShapeType {
    SQUARE,
    ROUND,
    CIRCLE
}
