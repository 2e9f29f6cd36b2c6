package com.netease.ntunisdk.ngplugin.common

import kotlinx.serialization.SerializationException

/** Thrown when JSON input is malformed at the given character position. */
class JsonParsingException(position: Int, message: String) :
    SerializationException("Unexpected JSON token at offset $position: $message")
