package core

/** Told about exceptions the cloud config SDK caught and went on after. */
interface UnexpectedExceptionHandler {
    fun onUnexpectedException(msg: String, throwable: Throwable)
}
