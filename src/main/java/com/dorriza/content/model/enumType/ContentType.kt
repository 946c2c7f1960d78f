/*
 * Names content kinds, each carrying a display label in desc, and converts between constants and
 * strings. getType parses a single name, getTypes joins several constants into a comma-separated
 * string, and isCard tests a string in that joined form.
 */
package com.dorriza.content.model.enumType

enum class ContentType(val desc: String) {
    all("所有"),
    article("文章"),
    image_text("图文"),
    long_video("长视频"),
    short_video("短视频"),
    comment("评论");

    companion object {
        /**
         * Exact, case-sensitive match against four names only; null, "all", "comment" and any
         * unknown string fall through to all.
         */
        fun getType(name: String?): ContentType {
            article.let {
                if (name == it.name) {
                    return it
                }
            }
            image_text.let {
                if (name == it.name) {
                    return it
                }
            }
            long_video.let {
                if (name == it.name) {
                    return it
                }
            }
            short_video.let {
                if (name == it.name) {
                    return it
                }
            }
            return all
        }

        /**
         * Joins names in argument order, e.g. (short_video, image_text) gives
         * "short_video,image_text"; no arguments gives a string of length zero.
         */
        fun getTypes(vararg contentType: ContentType): String {
            return StringBuffer().run {
                contentType.forEach {
                    // The buffer length acts as a first-item check, so commas go only between
                    // names.
                    if (length > 0) {
                        append(",")
                    }
                    append(it.name)
                }
                toString()
            }
        }

        fun isCard(contentTypes: String): Boolean {

            // True only for "short_video", "image_text" or both joined by a bare comma in either
            // order, matching getTypes output; spaces or any extra kind give false.
            return contentTypes == short_video.name || contentTypes == image_text.name || contentTypes == "${short_video.name},${image_text.name}" || contentTypes == "${image_text.name},${short_video.name}"
        }
    }
}
