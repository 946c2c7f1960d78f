/*
 * Supplies the fully qualified PushOverModel class name as a constant key string.
 */
package com.dorriza.live.ui.room.fragment.detail.panel.pushover;

public final class PushOverModel_HiltModules$KeyModule {
    public static String provide() {
        return "com.dorriza.live.ui.room.fragment.detail.panel.pushover.PushOverModel";
    }
}
