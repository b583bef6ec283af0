package io.galvafen.factory

/** Sets up one share SDK and yields its share helper; [GGFactory.add] registers what it yields. */
interface MethodFactory {
    fun create(): Any
}
