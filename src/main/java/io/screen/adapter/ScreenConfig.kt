/*
 * Memberless class with an empty primary constructor, used as getConfigHolder's declared return
 * type.
 */
package io.screen.adapter

class ScreenConfig()
