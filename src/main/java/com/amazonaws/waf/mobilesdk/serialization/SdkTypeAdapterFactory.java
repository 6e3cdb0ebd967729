/*
 * Gson TypeAdapterFactory that gives the SDK's public model types and signal reports their own
 * hand-written adapters. create tests the requested raw type against each supported class in turn
 * and returns a new adapter on the first match, or null for any other type so Gson falls back to
 * its other factories.
 */
package com.amazonaws.waf.mobilesdk.serialization;

import com.amazonaws.waf.mobilesdk.publicmodel.ErrorDetails;
import com.amazonaws.waf.mobilesdk.publicmodel.ErrorDetailsAdapter;
import com.amazonaws.waf.mobilesdk.publicmodel.TokenRequest;
import com.amazonaws.waf.mobilesdk.publicmodel.TokenRequestAdapter;
import com.amazonaws.waf.mobilesdk.publicmodel.TokenResult;
import com.amazonaws.waf.mobilesdk.publicmodel.TokenResultAdapter;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFConfiguration;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFConfigurationAdapter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import reflect.TypeToken;

public final class SdkTypeAdapterFactory implements TypeAdapterFactory
{
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
  {
    // isAssignableFrom also matches subclasses, so subtypes of these classes get the same adapter;
    // checks run in this order and the first match wins.
    Class<? super T> rawType = type.rawType;
    if (TokenResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new TokenResultAdapter();
    }
    if (com.amazonaws.waf.mobilesdk.signals.SignalReport.class.isAssignableFrom(rawType)) {
      // SignalReport and TokenRequest adapters are handed the Gson instance; the other three are
      // built without it.
      return (TypeAdapter<T>) new com.amazonaws.waf.mobilesdk.signals.SignalReportAdapter(gson);
    }
    if (TokenRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new TokenRequestAdapter(gson);
    }
    if (WAFConfiguration.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new WAFConfigurationAdapter();
    }
    if (ErrorDetails.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new ErrorDetailsAdapter();
    }
    return null;
  }
}
