/*
 * Singleton Operation that stands for a no-op action.
 */
package com.dorriza.ui.model

object EmptyOperation : Operation("无效的空操作")
