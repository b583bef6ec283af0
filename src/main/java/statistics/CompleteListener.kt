package statistics

/** How asking an analytics service for the app instance's id ended. */
interface CompleteListener {
    fun isSuccessful(id: String)

    fun isComplete()

    fun isCanceled()
}
