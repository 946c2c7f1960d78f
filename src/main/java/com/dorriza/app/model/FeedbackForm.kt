package com.dorriza.app.model

/**
 * 意见反馈表单
 */
class FeedbackForm(
    var content: String? = null,
    var contact: String? = null,
    var images: List<String>? = null,
)
