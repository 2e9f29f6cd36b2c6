/*
 * Wraps the Uri of a saved output file as an immutable value that may be null. equals compares the
 * stored Uri with the saved Uri of any OutputFileResults and treats two nulls as equal. hashCode
 * mixes the Uri hash with a fixed constant, so equal values hash alike.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.camera.view.video.OutputFileResults;

public final class SavedFileResults extends OutputFileResults {
    public final Uri savedUri;

    public SavedFileResults(@Nullable Uri savedUri) {
        this.savedUri = savedUri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any OutputFileResults, not only this class, and compares through getSavedUri.
        if (obj instanceof OutputFileResults) {
            OutputFileResults outputFileResults = (OutputFileResults) obj;
            Uri uri = this.savedUri;
            Uri savedUri = outputFileResults.getSavedUri();
            if (uri == null) {
                if (savedUri == null) {
                    return true;
                }
            } else if (uri.equals(savedUri)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // androidx.camera.view.video.OutputFileResults
    @Nullable
    public final Uri getSavedUri() {
        return this.savedUri;
    }

    @Override
    public final int hashCode() {
        Uri uri = this.savedUri;
        // A null Uri hashes to 0 ^ 1000003, which is 1000003.
        return (uri == null ? 0 : uri.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "OutputFileResults{savedUri=" + this.savedUri + "}";
    }
}
