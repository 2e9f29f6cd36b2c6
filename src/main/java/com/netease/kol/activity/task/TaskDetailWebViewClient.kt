/*
 * A WebViewClient subclass with no overrides, so pages load with default behaviour.
 */
package com.netease.kol.activity.task

import android.webkit.WebViewClient

class TaskDetailWebViewClient : WebViewClient()
