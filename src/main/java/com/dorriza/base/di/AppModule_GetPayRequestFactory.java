/*
 * Supplies a PayRequest on each get(). It takes a PayRequestImpl from implProvider and returns it
 * through AppModule.getPayRequest. checkNotNullFromProvides refuses a null result instead of
 * passing it on.
 */
package com.dorriza.base.di;

import com.dorriza.base.power.pay.PayRequestImpl;
import com.dorriza.base.power.pay.PayRequest;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetPayRequestFactory implements Provider<PayRequest> {
  private final Provider<PayRequestImpl> implProvider;

  public AppModule_GetPayRequestFactory(Provider<PayRequestImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public PayRequest get() {
    return getPayRequest(implProvider.get());
  }

  public static PayRequest getPayRequest(PayRequestImpl impl) {
    return Preconditions.checkNotNullFromProvides(AppModule.getPayRequest(impl));
  }
}
