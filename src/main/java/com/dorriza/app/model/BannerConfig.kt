package com.dorriza.app.model

/**
 * banner位配置：位置与宽高比
 */
class BannerConfig(var location: String = "", var ratio: Float = 0f)
