/*
 * Declares an empty abstract base class with no members or behaviour.
 */
package com.netease.ntunisdk.ngplugin.common

abstract class CommunityBaseStub
