/*
 * Method the component implements to fill a VerifyCodeFragment's injected fields.
 */
package com.dorriza.yicui.user.ui.setPwd;

public interface VerifyCodeFragment_GeneratedInjector {

    void injectVerifyCodeFragment(VerifyCodeFragment verifyCodeFragment);

}
