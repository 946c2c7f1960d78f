/*
 * Returns the fully qualified PlayModel class name as a constant key.
 */
package com.dorriza.live.ui.room.fragment.detail.panel;

public final class PlayModel_HiltModules$KeyModule {
    public static String provide() {
        return "com.dorriza.live.ui.room.fragment.detail.panel.PlayModel";
    }
}
