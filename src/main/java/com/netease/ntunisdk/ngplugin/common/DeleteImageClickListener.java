/*
 * Click handler for one image slot. It removes that image's path from the adapter's list, adds an
 * "add_image" entry at the end, and gives the list back to the adapter.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import java.util.ArrayList;

public final class DeleteImageClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public DeleteImageClickListener(ImageAdapter imageAdapter, int position) {
        this.adapter = imageAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageAdapter imageAdapter = this.adapter;
        String path = imageAdapter.dataList.get(position);
        ArrayList<String> imagePaths = imageAdapter.getImagePaths();
        // remove(Object) drops only the first equal path, so with duplicates the earliest one
        // goes. The add below then puts the list back at its old length.
        imagePaths.remove(path);
        imagePaths.add("add_image");
        imageAdapter.updateImages(imagePaths);
    }
}
