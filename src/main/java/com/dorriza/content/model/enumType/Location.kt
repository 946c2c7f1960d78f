/*
 * Enumerates location constants and parses a nullable string into one of them, falling back to
 * home.
 */
package com.dorriza.content.model.enumType

enum class Location {
    home,
    mine,
    article,
    discover,
    circle,
    messsage,
    dynamic,
    search,
    topic,
    view;


    companion object {
        /**
         * Compares names one at a time with exact, case-sensitive equality and returns the first
         * match. A null argument never equals a name, so it reaches the fallback. Only the nine
         * names before view are checked, so "view" also ends at home, as does any unknown or
         * differently cased string such as "Home".
         */
        fun getType(name: String?): Location {
            home.let {
                if (name == it.name) {
                    return it
                }
            }

            mine.let {
                if (name == it.name) {
                    return it
                }
            }

            article.let {
                if (name == it.name) {
                    return it
                }
            }

            discover.let {
                if (name == it.name) {
                    return it
                }
            }

            circle.let {
                if (name == it.name) {
                    return it
                }
            }

            messsage.let {
                if (name == it.name) {
                    return it
                }
            }

            dynamic.let {
                if (name == it.name) {
                    return it
                }
            }

            search.let {
                if (name == it.name) {
                    return it
                }
            }

            topic.let {
                if (name == it.name) {
                    return it
                }
            }


            // Reached for null, for "view" and for every string that matched none of the nine
            // checks above.
            return home
        }
    }

}
