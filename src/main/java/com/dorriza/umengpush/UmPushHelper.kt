/*
 * Keeps the PushAgent passed to initAgent and forwards alias operations to it. Until initAgent
 * receives a non-null agent, every call does nothing and onResult is never invoked.
 */
package com.dorriza.umengpush

import com.umeng.message.PushAgent

object UmPushHelper {
    private var agent: PushAgent? = null

    fun initAgent(agent: PushAgent?) {
        this.agent = agent
        agent?.onAppStart()

    }

    fun deleteAlias(alias: String, type: String?, onResult: ((success: Boolean, message: String) -> Unit)?) {
        agent?.deleteAlias(alias, type) { isSuccess, message ->
            onResult?.invoke(isSuccess, message)
        }
    }

    // 先删除旧别名后再设置，同时也直接设置一次
    fun setAlias(alias: String, type: String?, onResult: ((success: Boolean, message: String) -> Unit)?) {
        // The delete result is ignored, and onResult may fire twice: once for the direct set below
        // and once for the set after deletion.
        deleteAlias(alias, type) { _, _ ->
            agent?.setAlias(alias, type) { isSuccess, message ->
                onResult?.invoke(isSuccess, message)
            }
        }
        agent?.setAlias(alias, type) { isSuccess, message ->
            onResult?.invoke(isSuccess, message)
        }
    }
}
