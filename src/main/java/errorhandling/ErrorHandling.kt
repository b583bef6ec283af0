package errorhandling

/**
 * How the app's Rx streams report errors: a logger, a toast and a handler for the throwable, installed once at
 * start-up (RxJavaApplicationInitializer) and read by the error steps through settings.config().
 */
class ErrorHandling private constructor() {

    class Config(
        val logger: ((String) -> Unit)?,
        val toast: ((String) -> Unit)?,
        val throwable: ((Throwable) -> Unit)?,
    )

    class Builder {
        private var logger: ((String) -> Unit)? = null
        private var toast: ((String) -> Unit)? = null
        private var throwable: ((Throwable) -> Unit)? = null

        fun setLogger(logger: (String) -> Unit): Builder = apply { this.logger = logger }

        fun setToast(toast: (String) -> Unit): Builder = apply { this.toast = toast }

        fun setThrowable(throwable: (Throwable) -> Unit): Builder = apply { this.throwable = throwable }

        fun build(): Config = Config(logger, toast, throwable)
    }

    @Volatile
    private var config = Config(null, null, null)

    fun install(builder: Builder) {
        config = builder.build()
        // the global part: errors no stream handles go to the installed handler, not to the thread's crash handler
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { e -> config.throwable?.invoke(e) }
    }

    fun config(): Config = config

    companion object {
        val instance = ErrorHandling()

        val settings: ErrorHandling
            get() = instance
    }
}
