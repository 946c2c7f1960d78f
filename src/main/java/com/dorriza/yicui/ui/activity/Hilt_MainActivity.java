/*
 * Injects MainActivity's dependencies on top of NavMainActivity. The constructor registers a
 * listener that calls inject once the context is available. inject gets the component by casting
 * this to GeneratedComponentManagerHolder and hands the activity to
 * MainActivity_GeneratedInjector.
 */
package com.dorriza.yicui.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorriza.ui.activity.NavMainActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of MainActivity that injects its dependencies once a context is available.
 */
public abstract class Hilt_MainActivity extends NavMainActivity {
  public boolean injected = false;

  private void registerInjectionListener() {
    addOnContextAvailableListener(
      new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      }
    );
  }

  public Hilt_MainActivity() {
    super();
    registerInjectionListener();
  }

  // Injects this activity only once.
  @Override
  public void inject() {
    if (!injected) {
      // Marking first makes a later listener firing or a direct call a no-op, even if injection
      // throws.
      injected = true;
      ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)
          UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
