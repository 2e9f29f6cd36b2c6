/*
 * Links chrome clients into a chain. enq hands the client to setDelegate, stores it as nextClient
 * and returns it, so a.enq(b).enq(c) links a to b and b to c.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.webkit.WebChromeClient;

/**
 * WebChromeClient 链式委托基类
 * 每个子类只覆写自己关心的方法
 * 其余方法向后委托（delegate）
 */
public class ChainedChromeClient extends WebChromeClientWrapper {

  public ChainedChromeClient() {
    super(null);
  }

  public ChainedChromeClient(WebChromeClient delegate) {
    super(delegate);
  }

  public ChainedChromeClient nextClient;

  /**
   * 链式设置委托
   *
   * this
   *   ↓
   *   └── next
   *       ↓
   *       └── next
   *
   * 返回传入的 client，便于继续链式调用
   */
  public final ChainedChromeClient enq(ChainedChromeClient client) {
    setDelegate(client);
    nextClient = client;
    return client;
  }

  public final ChainedChromeClient next() {
    return nextClient;
  }

  /**
   * Final, so no client in the chain can change how a delegate is installed.
   */
  @Override
  public final void setDelegate(WebChromeClient delegate) {
    super.setDelegate(delegate);
  }
}
