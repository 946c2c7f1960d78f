/*
 * The component implements this to inject a CtShortVideoStreamFragment instance.
 */
package com.dorriza.content.ui.fragment.content.shortVideo;

public interface CtShortVideoStreamFragment_GeneratedInjector {
  void injectCtShortVideoStreamFragment(CtShortVideoStreamFragment ctShortVideoStreamFragment);
}
