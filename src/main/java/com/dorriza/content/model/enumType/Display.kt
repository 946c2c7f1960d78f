/*
 * Maps a string to a display style by exact, case-sensitive name match, with article as the
 * fallback for anything unmatched.
 */
package com.dorriza.content.model.enumType

enum class Display {
    circle,
    article,
    short_video,
    long_video;

    companion object {
        /**
         * Article needs no branch of its own because it is already the default result.
         */
        fun getType(name: String): Display {
            circle.let {
                if (name == it.name) {
                    return it
                }
            }
            short_video.let {
                if (name == it.name) {
                    return it
                }
            }
            long_video.let {
                if (name == it.name) {
                    return it
                }
            }

            return article
        }
    }


}
