/*
 * Memberless class used as getScreenHolder's declared return type.
 */
package io.screen.adapter

class ScreenMetrics
