/*
 * Returns the fully qualified PushModel class name as a constant key string.
 */
package com.dorriza.live.ui.room.fragment.detail.panel.push;

public final class PushModel_HiltModules$KeyModule {
    public static String provide() {
        return "com.dorriza.live.ui.room.fragment.detail.panel.push.PushModel";
    }
}
