/*
 * Room access to jank_table: inserts replace any row with the same occurredTime, reads return rows
 * oldest first, and deletes go by that same timestamp key.
 */
package app.jank

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface JankInfoDao {
    @WorkerThread
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(jankInfo: JankInfo)

    @Query("SELECT * from jank_table ORDER BY occurredTime ASC")
    fun getAllJankInfos(): List<JankInfo>?

    @Update
    fun update(jankInfo: JankInfo)

    @Query("DELETE FROM jank_table WHERE occurredTime =:jankId")
    fun delete(jankId:Long)
}
