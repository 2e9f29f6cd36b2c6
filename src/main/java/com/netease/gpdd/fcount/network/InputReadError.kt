/*
 * An IOException subtype that keeps both a message and its underlying cause.
 */
package com.netease.gpdd.fcount.network

import java.io.IOException

class InputReadError(message: String, cause: Throwable) : IOException(message, cause)
