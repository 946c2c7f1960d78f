/*
 * Returns the fully qualified name of the ForgetModel view model class.
 */
package com.dorriza.yicui.user.ui.setPwd;

public final class ForgetModel_HiltModules$KeyModule {

    public static String getModelName() {
        return "com.dorriza.yicui.user.ui.setPwd.ForgetModel";
    }

}
