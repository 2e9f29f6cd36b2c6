package com.netease.ntunisdk.ngplugin.common

/** The serializer type the serializers-module copies name: the library's KSerializer. */
typealias EventCallback<T> = kotlinx.serialization.KSerializer<T>
