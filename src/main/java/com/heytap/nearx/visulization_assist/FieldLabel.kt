package com.heytap.nearx.visulization_assist

/** Marks a field copied into event properties under [value], or the field's own name when empty. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldLabel(val value: String = "")
