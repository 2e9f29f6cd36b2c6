/*
 * Callback interface that receives a ListIterator over NamedNode items.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.ListIterator;

public interface ListIteratorVisitor {
    void visit(ListIterator<NamedNode> sub);
}
