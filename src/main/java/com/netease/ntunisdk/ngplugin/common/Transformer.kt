/*
 * Base for value transforms; toString always gives the class simple name plus an identity hash.
 */
package com.netease.ntunisdk.ngplugin.common

public abstract class Transformer {
    abstract fun transform(value: Any?): Any?

    override final fun toString(): String {
        return "${javaClass.simpleName}@${ObjectDescriptions.identityHashHex(this)}"
    }
}
