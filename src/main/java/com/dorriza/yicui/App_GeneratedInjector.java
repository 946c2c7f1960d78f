/*
 * Declares the injection entry point that fills an App instance's injected members.
 */
package com.dorriza.yicui;

public interface App_GeneratedInjector  {
  void inject(App app);
}
