/*
 * Node identified by a name, whose link method receives its successor and predecessor node lists.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.List;

public interface NamedNode {
  String getName();

  void link(List<NamedNode> successorLinks, List<NamedNode> predecessorLinks);

}
