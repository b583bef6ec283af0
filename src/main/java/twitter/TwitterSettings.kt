package twitter

/**
 * Settings of the Twitter sign-in.
 */
object TwitterSettings {

    /** Whether the signed-in session's tokens are kept in shared preferences. */
    @Volatile
    private var saveTokenSharedPreference = false

    @JvmStatic
    fun setSaveTokenSharedPreference(save: Boolean) {
        saveTokenSharedPreference = save
    }
}
