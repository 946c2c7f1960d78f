package com.dorriza.app.model

/**
 * 模块区配置：每行个数
 */
class ModuleConfig(var spanCount: Int = 4)
