/*
 * Sets FeedBackFragment's uploadManager field; the component calls it with the instance and the
 * provided manager.
 */
package com.dorriza.app.ui.fragment.feedback;

import com.dorriza.base.power.upload.UploadManager;

public final class FeedBackFragment_MembersInjector {
  public static void injectUploadManager(FeedBackFragment instance, UploadManager uploadManager) {
    instance.uploadManager = uploadManager;
  }
}
