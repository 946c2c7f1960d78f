/*
 * Declares the callback a component uses to fill GuideActivity's injected members.
 */
package com.dorriza.yicui.ui.activity.guide;

public interface GuideActivity_GeneratedInjector {
  void injectGuideActivity(GuideActivity unsafeCastedGuideActivity);
}
