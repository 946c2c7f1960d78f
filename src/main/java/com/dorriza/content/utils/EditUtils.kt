package com.dorriza.content.utils

import java.util.regex.Pattern

/**
 * 编辑内容的 html 处理
 */
object EditUtils {

    /** 去掉 Html.toHtml 加上的 dir 属性和结尾换行 */
    fun formatHtml(html: String): String {
        return html.replace(" dir=\"ltr\"", "").replace(" dir=\"rtl\"", "").trimEnd('\n')
    }

    /** [text] 中 [regex] 的所有匹配 */
    fun findAll(regex: String, text: String): List<String> {
        val matcher = Pattern.compile(regex).matcher(text)
        val list = mutableListOf<String>()
        while (matcher.find()) {
            list.add(matcher.group())
        }
        return list
    }

    /** [text] 中 [regex] 的第一个匹配，没有时为空串 */
    fun firstMatch(regex: String, text: String): String {
        val matcher = Pattern.compile(regex).matcher(text)
        return if (matcher.find()) matcher.group() else ""
    }
}
