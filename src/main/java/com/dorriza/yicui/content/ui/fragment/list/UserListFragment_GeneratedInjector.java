/*
 * Declares the one call that injects dependencies into a UserListFragment.
 */
package com.dorriza.yicui.content.ui.fragment.list;

public interface UserListFragment_GeneratedInjector {
    void injectUserListFragment(UserListFragment userListFragment);
}
