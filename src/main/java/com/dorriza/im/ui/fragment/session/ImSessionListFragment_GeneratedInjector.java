/*
 * One method through which Hilt injects an ImSessionListFragment's fields.
 */
package com.dorriza.im.ui.fragment.session;

public interface ImSessionListFragment_GeneratedInjector {
    void injectImSessionListFragment(ImSessionListFragment imSessionListFragment);
}
