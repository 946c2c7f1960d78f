/*
 * Enumerates the states a connection can report: succeeded, failed or still connecting.
 */
package com.dorriza.tim.model

enum class TIMConnectState {
    success,
    fail,
    connecting
}
