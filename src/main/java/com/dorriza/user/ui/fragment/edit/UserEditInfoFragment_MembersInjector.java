/*
 * Assigns the given UploadManager directly to a UserEditInfoFragment's uploadManager field, with
 * no null check.
 */
package com.dorriza.user.ui.fragment.edit;

import com.dorriza.base.power.upload.UploadManager;

public final class UserEditInfoFragment_MembersInjector {
  public static void injectUploadManager(UserEditInfoFragment instance, UploadManager uploadManager) {
    instance.uploadManager = uploadManager;
  }
}
