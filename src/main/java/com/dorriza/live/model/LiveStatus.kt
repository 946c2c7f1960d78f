/*
 * Maps a status string to an enum by exact, case-sensitive name match; null or any other string
 * becomes living.
 */
package com.dorriza.live.model

enum class LiveStatus {
    end, interrupt, living;

    companion object {
        fun getStatus(status: String?): LiveStatus {
            return when (status) {
                end.name -> end
                interrupt.name -> interrupt
                else -> living
            }
        }
    }
}
