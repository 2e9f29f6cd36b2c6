/*
 * Base JSON element whose asLiteral throws a type-mismatch exception unless a subclass overrides
 * it.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlinx.serialization.json.JsonElementTypeMismatchException

abstract class JsonElementBase {
    open fun asLiteral(): JsonLiteralElement = throw JsonElementTypeMismatchException(this::class.toString(), "JsonLiteral")
}
