package com.heytap.nearx.visulization_assist

/** A bean whose [FieldLabel] fields are copied into an event's properties. */
interface FieldLabelBean
