/*
 * Sealed set of states a caller can emit: None, Loading with two flags, Success with optional
 * message and data, and Error with field, code and message. These are plain classes with
 * hand-written equals, hashCode and toString, so two instances holding the same values compare
 * equal.
 */
package com.dorriza.base.network.repo

/**
 * 描述 基础的返回状态
 */
sealed class Status {

    data object None : Status()

    /**
     * 正在加载
     * @param loadMore 是否是加载更多
     * @param reset 对于加载更多的情况，是否当前是重置再加载
     *  row处的重置指的是刷新第一页，page处指的是重置到传进来的重置数据
     */
    class Loading(val loadMore: Boolean = false, val reset: Boolean = false) : Status() {
        override fun toString(): String {
            return "Loading(loadMore=$loadMore, reset=$reset)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Loading

            if (loadMore != other.loadMore) return false
            return reset == other.reset
        }

        /**
         * Both flags take part in the hash; with the JVM Boolean hashes 1231 and 1237,
         * Loading(true, false) hashes to 31 * 1231 + 1237 = 39398.
         */
        override fun hashCode(): Int {
            var result = loadMore.hashCode()
            result = 31 * result + reset.hashCode()
            return result
        }
    }


    /**
     * 操作成功
     * @param message  成功提示语（主要是对于弹出一些toast信息等，UI可选择性展示或者通知）
     * @param data     成功返回的数据
     * @param noCache  不缓存
     */
    class Success<T>(
        val message: Int? = null, val data: T? = null, val noCache: Boolean = false
    ) : Status() {

        /**
         * noCache is left out of both equals and hashCode, so Success(data = x) and Success(data =
         * x, noCache = true) are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success<*>) return false
            return message == other.message && data == other.data
        }

        override fun hashCode(): Int {
            var result = message ?: 0
            result = 31 * result + (data?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Success(message=$message, data=$data, noCache=$noCache)"
        }
    }


    /**
     * 出错
     * @param fieldError 字段归属（表单的字段）
     * @param api_code 错误码
     * @param message 错误提示
     */
    class Error(val fieldError: String? = null, val api_code: Int, val message: String? = null) :
        Status() {

        /**
         * All three fields must match; the hash starts from fieldError, or 0 when it is null, and
         * folds in api_code and message with the factor 31.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false

            if (fieldError != other.fieldError) return false
            if (api_code != other.api_code) return false
            return this.message == other.message
        }

        override fun hashCode(): Int {
            var result = fieldError?.hashCode() ?: 0
            result = 31 * result + api_code.hashCode()
            result = 31 * result + (message?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Error(fieldError=$fieldError, api_code=$api_code, message=$message)"
        }
    }
}
