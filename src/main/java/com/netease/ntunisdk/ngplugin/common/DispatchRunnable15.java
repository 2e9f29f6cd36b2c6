/*
 * A Runnable whose run branches on the kind passed to its constructor and casts its target to the
 * type that branch needs. Only kind 4 has work; any other kind returns without doing anything.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kolcommunity.activity.CommunitySearchActivity;
import com.netease.kolcommunity.fragment.CommunityPostListFragment;

/**
 * Runnable that performs the action its kind selects on its target: 4, the community search page
 * opened for a topic searches that topic's posts (the other kinds' arms were library internals).
 */
public final class DispatchRunnable15 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable15(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 4: {
                CommunitySearchActivity activity = (CommunitySearchActivity) target;

                // The target must be a non-null CommunitySearchActivity; a wrong type fails at the
                // cast above.
                ParamChecks.checkParamNotNull(activity, "this$0");
                TabbedSearchBinding binding = activity.binding;
                // binding must already be set on the activity before this runs; otherwise
                // throwUninitialized is called with the field name.
                if (binding == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                // Puts the topic into the search box first, so the loop below reads it back as the
                // query.
                binding.edSearch.setText(activity.getSearchTopic());
                for (CommunityPostListFragment fragment : activity.getFragments()) {
                    // binding is read again on every pass and checked again rather than reusing
                    // the earlier local.
                    TabbedSearchBinding currentBinding = activity.binding;
                    if (currentBinding == null) {
                        ParamChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // Each fragment gets the same topic id and the text now in the search box,
                    // converted with String.valueOf.
                    String query = String.valueOf(currentBinding.edSearch.getText());
                    fragment.search(activity.getSearchTopicId(), query);
                }
                // Switches to the result state only after every fragment has been asked to search.
                activity.switchViewState(activity.getSTATE_RESULT());
                break;
            }
        }
    }
}
