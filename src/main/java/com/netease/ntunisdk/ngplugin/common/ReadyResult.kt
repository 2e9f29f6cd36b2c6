package com.netease.ntunisdk.ngplugin.common

// The result handed to StorageCallback.onDataReady; its implementers read nothing from it.
class ReadyResult
