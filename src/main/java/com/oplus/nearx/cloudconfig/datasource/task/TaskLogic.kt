package com.oplus.nearx.cloudconfig.datasource.task

import cloudconfig.core.CloudTask

/** Runs one task of a config, marked as running in the [LogicDispatcher] while it works. */
abstract class TaskLogic<In, Out>(private val task: CloudTask<In, Out>) {
    fun execute(): Out {
        val configId = task.configId()
        LogicDispatcher.getInstance().begin(configId)
        try {
            return task.process()
        } finally {
            LogicDispatcher.getInstance().end(configId)
        }
    }
}

/** The same for the network-facing tasks. */
abstract class CloudTaskLogic<In, Out>(task: CloudTask<In, Out>) : TaskLogic<In, Out>(task)
