package io.galvafen.screen.adapter.ignore

/** Marks an activity that the screen adaptation (ScreenAdapter) leaves at the system's own density. */
interface ScreenIgnorable
