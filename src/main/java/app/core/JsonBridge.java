/*
 * Bridge contract that takes a name, options, a Visitor handler and an attached Element, creates
 * adapters and parses a tag object.
 */
package app.core;

import adapters.Adapter;
import adapters.AdapterContext;

import options.Options;

import org.json.JSONException;

import shared.Element;
import shared.MalformedDataException;
import shared.UnsupportedDataException;
import shared.Visitor;

public interface JsonBridge {
  void attach(Element element);

  void setHandler(Visitor visitor);

  Adapter createAdapter(AdapterContext castContext);

  String getName();

  void setName(String name);

  /**
   * Callers must handle three checked exceptions: JSON errors, malformed data and unsupported
   * data.
   */
  Object parse(Object tag) throws JSONException, MalformedDataException, UnsupportedDataException;

  void setOptions(Options options);
}
