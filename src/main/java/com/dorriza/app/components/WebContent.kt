package com.dorriza.app.components

/**
 * 把html片段套进网页
 */
object WebContent {

    /** Where [wrap] puts the content inside a template. */
    const val CONTENT_MARK = "{content}"

    /**
     * [content] inside [template] at [CONTENT_MARK], or inside a plain page scaled to the screen
     * when the template is empty.
     */
    fun wrap(content: String, template: String): String {
        if (template.isNotEmpty()) {
            return template.replace(CONTENT_MARK, content)
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">" +
            "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">" +
            "<style>img{max-width:100%;height:auto}</style></head><body>$content</body></html>"
    }
}
