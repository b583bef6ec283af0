/*
 * Enumerates two design-dimension modes, each paired with a lowercase string value.
 */
package io.screen.adapter.pattern

/**
 * value is a var, so reassigning it on a constant changes it for every user of that constant.
 */
enum class AdapterPattern(var value:String) {

  DESIGN_HEIGHT("design_height"),
  DESIGN_WIDTH("design_width"),

}
