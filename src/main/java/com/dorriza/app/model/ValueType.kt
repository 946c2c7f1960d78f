/*
 * Value kind of a setting item: a switch or plain text.
 */
package com.dorriza.app.model

/**
 * 设置项的值类型：开关或文本
 */
enum class ValueType {
    bool, text
}
