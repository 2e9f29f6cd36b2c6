package com.netease.ntunisdk.ngplugin.common;

/**
 * Deferred action selected by a case id; case 4 is the creation tab's switch request: it selects
 * the material tab and opens its upload dialog, once the fragment is still added and its pages
 * exist.
 */
public final class RefreshRunnable implements Runnable {
    public final Object target;
    public final int type;

    public RefreshRunnable(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 4: {
                MainTabFragment fragment = (MainTabFragment) this.target;
                // The fragment may have been detached during the delay.
                if (fragment.isAdded() && fragment.binding.viewPager.getChildCount() > 0
                        && fragment.fragments.get(0) instanceof CreationMaterialFragment) {
                    fragment.binding.tabLayout.setCurrentTab(0, true);
                    ((CreationMaterialFragment) fragment.fragments.get(0)).showUploadDialog();
                }
                return;
            }
        }
    }
}
