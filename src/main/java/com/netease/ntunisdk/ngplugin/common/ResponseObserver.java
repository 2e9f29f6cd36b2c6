/*
 * Updates a screen from LiveData deliveries, choosing the target by sentinel. Growth records
 * either fill a freshly built vertical list or show an empty-state icon and texts; material pages
 * are appended to the fragment's adapter and advance its page index.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.kol.activity.LevelNoteActivity;
import com.netease.kol.vo.GrowthRecordResponse;
import com.netease.kol.vo.WritingMaterialResponse;

/**
 * One observer serves two screens, and sentinel decides how object and response are cast. A value
 * of 0 means a LevelNoteActivity receiving growth records. Any other value means a
 * CreatorFragment receiving a page of materials.
 */
public final class ResponseObserver implements Observer {
    public final Object object;
    public final int sentinel;

    public ResponseObserver(Object object, int sentinel) {
        this.sentinel = sentinel;
        this.object = object;
    }

    @Override
    public final void onChanged(Object response) {
        switch (sentinel) {
            case 0: {
                LevelNoteActivity thisActivity = (LevelNoteActivity) object;
                GrowthRecordResponse responses = (GrowthRecordResponse) response;
                // A null response or an empty list falls to the else branch, which hides the list
                // and shows the icon, title and subtitle.
                if (responses != null && responses.list.size() > 0) {
                    thisActivity.binding.listView.setVisibility(View.VISIBLE);
                    thisActivity.binding.leftIcon.setVisibility(View.GONE);
                    thisActivity.binding.titleText.setVisibility(View.GONE);
                    thisActivity.binding.subtitleText.setVisibility(View.GONE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(thisActivity);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    // A new adapter is built on each non-empty delivery, replacing the previous
                    // one rather than merging records.
                    thisActivity.adapter = new LevelNoteActivity.GrowthRecordAdapter(thisActivity, responses);
                    thisActivity.binding.listView.setLayoutManager(layoutManager);
                    thisActivity.binding.listView.setAdapter(thisActivity.adapter);
                } else {
                    thisActivity.binding.listView.setVisibility(View.GONE);
                    thisActivity.binding.leftIcon.setVisibility(View.VISIBLE);
                    thisActivity.binding.titleText.setVisibility(View.VISIBLE);
                    thisActivity.binding.subtitleText.setVisibility(View.VISIBLE);
                }

                break;
            }
            default: {
                CreatorFragment fragment = (CreatorFragment) object;
                // Cleared before any checks, so even a null or empty delivery ends the loading
                // state.
                fragment.loading = false;
                // Without an adapter the page is dropped, since there is nowhere to add its items.
                if (fragment.adapter != null && response != null) {
                    WritingMaterialResponse writingMaterialResponse = (WritingMaterialResponse) response;
                    if (writingMaterialResponse.list != null && writingMaterialResponse.list.size() > 0) {
                        fragment.response = writingMaterialResponse;
                        // Items are appended, not replaced: with 10 materials shown and a page of
                        // 5, the adapter holds 15 afterwards.
                        fragment.adapter.materials.addAll(writingMaterialResponse.list);
                        fragment.adapter.notifyDataSetChanged();
                        if (fragment.hasMore) {
                            fragment.hasMore = false;
                        }
                        // Advances only for non-empty pages, so an empty page leaves pageIndex
                        // unchanged, for example it stays 2 rather than becoming 3.
                        fragment.pageIndex++;
                    }
                }

                break;
            }
        }
    }
}
