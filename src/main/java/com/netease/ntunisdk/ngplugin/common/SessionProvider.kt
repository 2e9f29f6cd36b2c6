/*
 * Contract for registering an EventSubscriber and opening a named session with a ValueProvider.
 * Opening a session may return null.
 */
package com.netease.ntunisdk.ngplugin.common

interface SessionProvider {

    fun registerListener(subscriber: EventSubscriber)

    fun openSession(sessionName: String, manager: ValueProvider<*>): EventCallback<*>?
}
