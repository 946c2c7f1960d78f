/*
 * Method the component implements to fill a CheckPhoneFragment's injected fields.
 */
package com.dorriza.yicui.user.ui.setPwd;

public interface CheckPhoneFragment_GeneratedInjector {

    void injectCheckPhoneFragment(CheckPhoneFragment checkPhoneFragment);

}
