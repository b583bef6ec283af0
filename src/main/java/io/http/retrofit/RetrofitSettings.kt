package io.http.retrofit

/**
 * A start-up step's own Retrofit setup: setting() runs when the step is initialized (RetrofitInitializer).
 */
interface RetrofitSettings {

    fun setting()
}
