package com.heytap.store.base.core.widget.enums

/** The shape an image is shown in: as it is, or with rounded corners. */
enum class ImageShapeType { SQUARE, ROUND }
