package com.dorriza.base.model

import java.io.Serializable

/**
 * 数据模型基类
 */
open class BaseModel : Serializable
