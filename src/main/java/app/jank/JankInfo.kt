/*
 * Room row for one jank event, keyed by its occurrence time, with a resolved flag.
 */
package app.jank

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "jank_table")
data class JankInfo(
    @PrimaryKey val occurredTime:Long,
    val frameCost:Int,
    val stackWitchCount:List<Pair<String,Int>>,
    val section:List<String>,
    var resolved:Boolean
)
