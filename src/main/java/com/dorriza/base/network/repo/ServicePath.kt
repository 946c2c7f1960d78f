package com.dorriza.base.network.repo

/**
 * Retrofit 接口所在 Path 注解。
 * @param value 服务路径，基于解析出的 BaseUrl 再拼接，如果显式提供 BaseUrl 则以其为准
 * 支持 `@{path}` 占位符：
 * 1. 如果请求只想在某个资源子路径下执行，则在注解里写 `@{path}`。
 * 2. 调用 `createService(path, ...)` 时传入实际 path，最终会替换占位符。
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ServicePath(val value: String = "")
