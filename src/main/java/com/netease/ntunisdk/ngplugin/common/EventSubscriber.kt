/*
 * Contract for registering callbacks per event type, given as a ValueProvider, either directly or
 * as a subtype filed under a base type.
 */
package com.netease.ntunisdk.ngplugin.common

interface EventSubscriber {

    fun <T : Any> subscribe(type: ValueProvider<T>, handler: EventCallback<T>)

    fun <Base : Any, Sub : Base> subscribeSubtype(base: ValueProvider<Base>, subtype: ValueProvider<Sub>, handler: EventCallback<Sub>)

}
