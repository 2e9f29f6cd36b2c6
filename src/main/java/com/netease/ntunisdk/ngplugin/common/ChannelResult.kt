/*
 * Wraps a channel outcome in value: a plain element, the shared FAILURE marker, or a Closed
 * carrying its cause. Equality and hashing follow the wrapped value. toString prints Closed(cause)
 * for a closed result and Value(...) for anything else, FAILURE included.
 */
package com.netease.ntunisdk.ngplugin.common

internal class ChannelResult<out T>(internal val value: Any?) {

    companion object {
        @PublishedApi
        internal val FAILURE: Failed = Failed()
    }
    
    open class Failed {
        override fun toString(): String = "Failed"
    }
    
    internal class Closed(internal val cause: Throwable?) : Failed() {
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        
        /**
         * Kotlin's nullable hashCode gives 0 for a null cause.
         */
        override fun hashCode(): Int = cause.hashCode()
        
        override fun toString(): String = "Closed($cause)"
    }
    
    override fun equals(other: Any?): Boolean = other is ChannelResult<*> && value == other.value
    
    /**
     * A null value also hashes to 0.
     */
    override fun hashCode(): Int = value.hashCode()
    
    override fun toString(): String =
        when (value) {
            is Closed -> value.toString()
            else -> "Value($value)"
        }
}
