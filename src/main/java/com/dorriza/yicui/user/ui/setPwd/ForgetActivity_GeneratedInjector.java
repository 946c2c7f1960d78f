/*
 * Method the component implements to fill a ForgetActivity's injected fields.
 */
package com.dorriza.yicui.user.ui.setPwd;

public interface ForgetActivity_GeneratedInjector {

    void injectForgetActivity(ForgetActivity forgetActivity);

}
