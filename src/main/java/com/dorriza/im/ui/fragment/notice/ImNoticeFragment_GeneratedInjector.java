/*
 * Contract the Hilt component implements to inject members into an ImNoticeFragment.
 */
package com.dorriza.im.ui.fragment.notice;

public interface ImNoticeFragment_GeneratedInjector {
    void injectImNoticeFragment(ImNoticeFragment imNoticeFragment);
}
