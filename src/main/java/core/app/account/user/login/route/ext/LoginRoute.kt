package core.app.account.user.login.route.ext

import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.user.LocalUser

/** Opens the account sign-in over the screen on top; without a screen there is nothing to open it from. */
fun LocalUser.navigateToLogin() {
    val activity = ActivityHelper.currentActivity() ?: return
    login(activity, "", "")
}
