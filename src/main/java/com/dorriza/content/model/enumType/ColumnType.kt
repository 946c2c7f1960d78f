/*
 * Maps a string to one of three column constants by exact, case-sensitive name match, with other
 * as the fallback.
 */
package com.dorriza.content.model.enumType

enum class ColumnType {
    follow,
    recommend,
    other;

    companion object {
        /**
         * Only follow and recommend are compared; every other string, including "other", returns
         * other.
         */
        fun getType(name: String): ColumnType {
            follow.let {
                if (name == it.name) {
                    return it
                }
            }
            recommend.let {
                if (name == it.name) {
                    return it
                }
            }
            return other
        }
    }

}
