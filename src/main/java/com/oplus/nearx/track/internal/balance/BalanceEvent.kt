package com.oplus.nearx.track.internal.balance

/** Events created (or uploaded) for the balance count: their upload type and event times. */
class BalanceEvent private constructor() {
    private var uploadType: Int = 0
    private var createTimes: List<Long> = emptyList()

    fun setUploadType(uploadType: Int) {
        this.uploadType = uploadType
    }

    fun getUploadType(): Int = uploadType

    fun setCreateTimes(createTimes: List<Long>) {
        this.createTimes = createTimes
    }

    fun getCreateTimes(): List<Long> = createTimes

    companion object {
        @JvmStatic
        fun obtain(): BalanceEvent = BalanceEvent()
    }
}
