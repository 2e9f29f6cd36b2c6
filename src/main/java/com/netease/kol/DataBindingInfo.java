/*
 * Empty class with no members, fields or methods.
 */
package com.netease.kol;

public class DataBindingInfo {
}
