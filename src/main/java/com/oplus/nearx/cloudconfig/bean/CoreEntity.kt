package com.oplus.nearx.cloudconfig.bean

/**
 * One row of a database config: the columns data1 to data19 as text.
 */
class CoreEntity(val columns: Map<String, String>) {
    val data1 get() = col(1)
    val data2 get() = col(2)
    val data3 get() = col(3)
    val data4 get() = col(4)
    val data5 get() = col(5)
    val data6 get() = col(6)
    val data7 get() = col(7)
    val data8 get() = col(8)
    val data9 get() = col(9)
    val data10 get() = col(10)
    val data11 get() = col(11)
    val data12 get() = col(12)
    val data13 get() = col(13)
    val data14 get() = col(14)
    val data15 get() = col(15)
    val data16 get() = col(16)
    val data17 get() = col(17)
    val data18 get() = col(18)
    val data19 get() = col(19)

    private fun col(i: Int) = columns["data$i"] ?: ""

    override fun toString() = "CoreEntity$columns"
}
