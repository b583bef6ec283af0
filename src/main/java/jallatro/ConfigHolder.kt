package jallatro

object ConfigHolder {
    /**
     * Both values are empty vals that are never reassigned.
     */
    val primary: String = ""
    val secondary: String = ""
}
