/*
 * Serialization contract that names a reflected Field, writes a value that may throw IOException,
 * and records failures with status, cause, bytes and a map.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

public interface Serializer {
  String getFieldName(Field field);

  void writeValue(Object value, Object b) throws IOException;

  void logFailure(String error, int status, Throwable e, byte[] args, Map map);
};
