/*
 * Lists user-list scenes and parses a string into one of them, returning null instead of a default
 * when nothing matches.
 */
package com.dorriza.content.model.enumType

enum class UserListType {
    search,
    atUser,
    message,
    fans,
    follow,
    none
    ;

    companion object {
        /**
         * Compares five names exactly and case-sensitively; the check order differs from
         * declaration order but names are unique, so it has no effect. "none" is not among them,
         * so it returns null like any unknown string.
         */
        fun getScene(name: String): UserListType? {
            search.let {
                if (name == it.name) {
                    return it
                }
            }
            atUser.let {
                if (name == it.name) {
                    return it
                }
            }
            fans.let {
                if (name == it.name) {
                    return it
                }
            }
            follow.let {
                if (name == it.name) {
                    return it
                }
            }
            message.let {
                if (name == it.name) {
                    return it
                }
            }

            return null
        }
    }

}
