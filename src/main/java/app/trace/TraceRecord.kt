/*
 * Trace entry contract: mutable id, sequence and counters, plus a read-only event time.
 */
package app.trace

interface TraceRecord {

    var _id:Long

    var sequenceId:String

    var createNum:Long

    var uploadNum:Long

    val eventTime:Long
}
