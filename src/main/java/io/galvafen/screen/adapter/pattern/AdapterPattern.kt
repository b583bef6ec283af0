package io.galvafen.screen.adapter.pattern

/**
 * 设计模式-设计高度或者设计宽度
 */
enum class AdapterPattern(var value: String) {
    /**
     * 设计高度
     */
    DESIGN_HEIGHT("design_height"),

    /**
     * 设计宽度
     */
    DESIGN_WIDTH("design_width");
}
