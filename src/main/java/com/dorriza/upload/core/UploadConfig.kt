package com.dorriza.upload.core

import androidx.work.Constraints
import kotlinx.coroutines.Job
import java.util.UUID

/**
 * 上传的全局配置：上传目标、当前任务链的 work id、结果轮询任务
 */
object UploadConfig {

    var uploadType: String = "default"

    val targets = mutableMapOf<String, UploadTarget>()

    var constraintsConfigurer: ((Constraints.Builder, String) -> Unit)? = null

    var afterUploadEvent: AfterUploadEvent? = null
        private set

    var preWorkId: UUID? = null
    var uploadWorkId: UUID? = null
    var afterWorkId: UUID? = null

    /** 上传进度来自上传步骤 */
    val progressWorkId: UUID? get() = uploadWorkId

    /** 准备步骤失败或取消即整次上传结束 */
    val cancelWorkId: UUID? get() = preWorkId

    /** 最终结果来自上传后的步骤 */
    val resultWorkId: UUID? get() = afterWorkId

    /** 正在轮询结果的任务，替换时取消上一个 */
    var job: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    fun setTargetUpload(type: String, target: UploadTarget) {
        targets[type] = target
    }

    fun setAfterUploadEvent(event: AfterUploadEvent?) {
        afterUploadEvent = event
    }

    fun reset() {
        job = null
        preWorkId = null
        uploadWorkId = null
        afterWorkId = null
    }
}
