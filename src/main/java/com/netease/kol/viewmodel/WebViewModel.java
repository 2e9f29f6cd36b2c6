/*
 * An empty ViewModel with an injectable no-argument constructor that holds no state.
 */
package com.netease.kol.viewmodel;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

/**
 *  webView 相关
 */
public class WebViewModel extends ViewModel {
    @Inject
    WebViewModel() {
    }
}
