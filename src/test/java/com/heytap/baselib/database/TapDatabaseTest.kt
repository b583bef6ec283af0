package com.heytap.baselib.database

import android.app.Application
import android.content.ContentValues
import org.robolectric.RuntimeEnvironment
import com.heytap.baselib.database.annotation.DbColumn
import com.heytap.baselib.database.annotation.DbTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import query.QueryParam

@DbTable(tableName = "event_row")
class EventRow(
    @DbColumn var name: String = "",
    @DbColumn(dbColumnName = "event_time") var time: Long = 0,
    var _id: Long = 0
)

/** The Tap database: tables from annotations, parameterised queries, counts, updates that report their rows, transactions that commit or roll back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TapDatabaseTest {

    @Test
    fun storesQueriesCountsAndRollsBack() {
        val db = TapDatabase(RuntimeEnvironment.getApplication(),
            DatabaseConfig("tap_test.db", 1, arrayOf(EventRow::class.java)))
        val ids = db.insert(listOf(EventRow("a", 3), EventRow("b", 1), EventRow("c", 2)),
            ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)
        assertEquals(listOf(1L, 2L, 3L), ids!!.toList())

        val oldest = db.query(QueryParam(orderBy = "event_time ASC", limit = "2"), EventRow::class.java)!!
        assertEquals(listOf("b", "c"), oldest.map { it.name })
        assertEquals(2L, oldest[0]._id)
        val byName = db.query(QueryParam(selection = "name = ?", selectionArgs = arrayOf("a")), EventRow::class.java)!!
        assertEquals(3L, byName.single().time)
        assertEquals(3, db.queryDataCount(EventRow::class.java))
        assertEquals(2, db.queryDataCount(EventRow::class.java, "event_time >= 2"))
        assertEquals(1, db.update(ContentValues().apply { put("event_time", 9L) }, "name = 'b'", EventRow::class.java))
        assertEquals(3, db.queryDataCount(EventRow::class.java, "event_time >= 2"))

        db.doTransaction(object : TransactionCallback {
            override fun onTransaction(db: ITapDatabase): Boolean {
                db.delete("name = 'a'", EventRow::class.java)
                return false
            }
        })
        assertEquals(3, db.queryDataCount(EventRow::class.java))
        db.doTransaction(object : TransactionCallback {
            override fun onTransaction(db: ITapDatabase): Boolean {
                db.delete("name = 'a'", EventRow::class.java)
                return true
            }
        })
        assertEquals(2, db.queryDataCount(EventRow::class.java))
        assertNull(db.query(QueryParam(selection = "name = ?", selectionArgs = arrayOf("a")), EventRow::class.java))
        db.close()
    }
}
