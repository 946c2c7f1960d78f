/*
 * Mutable holders, defaulting to zero or empty, for a map location and a gradient.
 */
package com.dorriza.base.model

/** 网页请求打开的地图位置 */
class Amap {
    var lat: Double = 0.0
    var lng: Double = 0.0
    var targetName: String = ""
}

/** 网页请求的状态栏渐变色 */
class Gradient {
    var startColor: Int = 0
    var endColor: Int = 0
    var orientation: Int = 0
}
