/*
 * Open subclass of ContainerRoot that adds no members, so other classes can extend it.
 */
package com.netease.ntunisdk.ngplugin.common

open class ContainerBase : ContainerRoot()
