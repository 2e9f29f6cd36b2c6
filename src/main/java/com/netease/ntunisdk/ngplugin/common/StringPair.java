/*
 * Holds two strings and prints them joined by a comma and a space, so "a" and "b" give "a, b".
 */
package com.netease.ntunisdk.ngplugin.common;

public final class StringPair {

  public final String first;
  public final String second;

  public StringPair(String first, String second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final String toString() {
    return first + ", " + second;
  }
}
