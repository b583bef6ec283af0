package statistics

import android.content.Context

/** What an analytics service is set up with: the app's context and whether it collects from the start. */
class StatisticsConfig(val context: Context, val collectionEnabled: Boolean)
