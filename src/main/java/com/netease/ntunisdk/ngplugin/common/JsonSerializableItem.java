package com.netease.ntunisdk.ngplugin.common;

import java.io.IOException;

/**
 * A serializable item.
 */
public interface JsonSerializableItem {

  /**
   * Serializes an object to a writer.
   *
   * @param writer serializer to use.
   * @param logger logger, to use for any warnings.
   * @throws IOException if anything went wrong at the IO layer.
   */
  void serialize(JsonValueWriter writer, ILogger logger) throws IOException;
}
