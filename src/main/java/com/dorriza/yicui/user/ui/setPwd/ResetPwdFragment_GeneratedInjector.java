/*
 * Method the component implements to fill a ResetPwdFragment's injected fields.
 */
package com.dorriza.yicui.user.ui.setPwd;

public interface ResetPwdFragment_GeneratedInjector {

    void injectResetPwdFragment(ResetPwdFragment resetPwdFragment);

}
