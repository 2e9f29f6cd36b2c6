package com.netease.kol.fragment;

import com.netease.kol.base.BaseFragment;

/**
 * Tips layer before uploading a work again; its host implements GotoUpload.
 */
public class UploadAgainTipsFragment extends BaseFragment {

    public UploadAgainTipsFragment() {
    }

    public interface GotoUpload {
        void gotoUpload();
    }

}
