/*
 * Describes the follow relation between two users, parses it from its name, and collapses the four
 * states into an integer code via reqStatus.
 */
package com.dorriza.content.model.enumType

enum class FollowStatus(val desc: String) {
    none("木有关系"),
    follow_other("已关注"),
    follow_me("被关注"),
    both("相互关注"),
    ;

    fun reqStatus(): Int {
        // The when is exhaustive over all four constants, so adding a constant fails to compile
        // until it is given a code here.
        return when (this) {
            none, follow_me -> 1
            follow_other, both -> 0
        }
    }

    companion object {
        /**
         * Any string other than the first three names, including unknown ones, yields both.
         */
        fun getStatus(name: String): FollowStatus {
            none.let {
                if (name == it.name) {
                    return it
                }
            }

            follow_other.let {
                if (name == it.name) {
                    return it
                }
            }

            follow_me.let {
                if (name == it.name) {
                    return it
                }
            }

            return both
        }
    }


}
