/*
 * Single-method injector interface that fills in BaseSearchActivity's injected members.
 */
package com.dorriza.app.ui.search;

public interface BaseSearchActivity_GeneratedInjector {
  void injectBaseSearchActivity(BaseSearchActivity activity);
}
