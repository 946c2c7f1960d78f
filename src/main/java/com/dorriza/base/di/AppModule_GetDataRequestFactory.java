/*
 * Supplies a RequestHandler on each get(). It takes a fresh RequestHandlerImpl from implProvider
 * and passes it through AppModule.getDataRequest. Preconditions rejects a null result. The static
 * method lets callers skip the factory instance.
 */
package com.dorriza.base.di;

import com.dorriza.base.di.dataRequest.RequestHandlerImpl;
import com.dorriza.base.di.dataRequest.RequestHandler;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetDataRequestFactory implements Provider<RequestHandler> {
  private final Provider<RequestHandlerImpl> implProvider;

  public AppModule_GetDataRequestFactory(Provider<RequestHandlerImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public RequestHandler get() {
    return getDataRequest(implProvider.get());
  }

  public static RequestHandler getDataRequest(RequestHandlerImpl impl) {
    return Preconditions.checkNotNullFromProvides(AppModule.getDataRequest(impl));
  }
}
