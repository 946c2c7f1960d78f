/*
 * A singleton SharePlatform built from 10; it shares the "facebook" argument with Facebook's 9.
 */
package com.dorriza.base.model.share

object FacebookMessage : SharePlatform(10, "脸书聊天", "facebook")
