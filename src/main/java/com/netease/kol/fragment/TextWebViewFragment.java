/*
 * Shows a document inside an embedded TbsReaderView. If the file is not already in the public
 * Downloads folder, the system DownloadManager fetches it first. The local file name is the last
 * path segment of the "url" argument plus the "fileType" argument, so the same URL and type always
 * map to the same file, and a later opening reads it from disk. When a download is needed, a
 * ContentObserver on the downloads provider re-queries the request's status on each change and
 * opens the file once it reports success. Tapping the close icon or the layout removes the
 * fragment registered under the "textWebView" tag.
 */
package com.netease.kol.fragment;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.netease.kol.R;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentTextWebviewBinding;
import com.netease.kol.util.ClickProxy;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.util.Objects;

public class TextWebViewFragment extends BaseFragment implements TbsReaderView.ReaderCallback {
    private FragmentTextWebviewBinding binding;
    private DownloadManager mDownloadManager;
    private DownloadObserver mDownloadObserver;
    private long mRequestId;
    private Fragment fragment;
    private FragmentManager fragmentManager;
    private String url;

    private String mFileName;
    private TbsReaderView mTbsReaderView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_webview, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        fragmentManager = getActivity().getSupportFragmentManager();
        // removeFragment later removes whichever fragment carries the "textWebView" tag. That
        // fragment is looked up once, here, rather than taken as this instance.
        fragment = fragmentManager.findFragmentByTag("textWebView");

        url = getArguments().getString("url");
        String fileType = getArguments().getString("fileType");
        // Example: a url ending in "/a/report" with fileType "pdf" gives "report.pdf", and
        // parseFormat later reads "pdf" back from that name.
        mFileName = parseName(url) + "." + fileType;

        // The reader view takes this fragment as its callback and fills the root layout. It must
        // exist before displayFile or onDestroyView runs, since both use it.
        mTbsReaderView = new TbsReaderView(getActivity(), this);
        binding.llRoot.addView(mTbsReaderView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        if (isLocalExist()) {
            displayFile();
        } else {
            startDownload(url);
        }
        onClickListener();
    }


    /**
     * Takes the text after the last slash; with no slash, lastIndexOf gives -1, so the whole
     * string is kept. If the result is empty, as for a url ending in "/", the current time in
     * milliseconds is used instead, so the name is never empty.
     */
    private String parseName(String url) {
        String fileName = null;
        try {
            fileName = url.substring(url.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(fileName)) {
                fileName = String.valueOf(System.currentTimeMillis());
            }
        }
        return fileName;
    }


    /**
     * Saves to the public Downloads folder under mFileName, the same path getLocalFile checks, and
     * stores the returned id in mRequestId so the observer can filter on it. The system
     * notification is hidden, so the fragment is the only place that reacts to progress.
     */
    private void startDownload(String url) {
        mDownloadObserver = new DownloadObserver(new Handler());
        // Watches every row of this app's downloads; any change triggers a status query for
        // mRequestId. The observer is unregistered once the download succeeds, or in onDestroyView.
        getActivity().getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, mDownloadObserver);
        mDownloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mFileName);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        mRequestId = mDownloadManager.enqueue(request);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDownloadObserver != null) {
            getActivity().getContentResolver().unregisterContentObserver(mDownloadObserver);
        }
        mTbsReaderView.onStop();
    }

    private boolean isLocalExist() {
        File file = getLocalFile();
        return file.exists();
    }

    private File getLocalFile() {
        return new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), mFileName);
    }

    /**
     * Passes the local path, with the external storage root as the temp directory. openFile runs
     * only if preOpen accepts the extension taken from mFileName; otherwise nothing is shown.
     */
    private void displayFile() {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", getLocalFile().getPath());
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        boolean result = mTbsReaderView.preOpen(parseFormat(mFileName), false);
        if (result) {
            mTbsReaderView.openFile(bundle);
        }
    }

    /**
     * Returns the text after the last dot, such as "pdf" for "report.pdf". With no dot,
     * lastIndexOf gives -1 and the whole name is returned.
     */
    private String parseFormat(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }


    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    /**
     * The Handler is created without a looper argument, so it binds to the thread that calls
     * startDownload, and onChange runs on that thread.
     */
    private class DownloadObserver extends ContentObserver {

        private DownloadObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            queryDownloadStatus();
        }

        /**
         * Looks up the single row for mRequestId. Progress and status are logged on every change,
         * but only STATUS_SUCCESSFUL acts: it unregisters this observer, clears the field and
         * opens the file. Every other status is only logged, and the cursor is closed in every
         * case.
         */
        private void queryDownloadStatus() {
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(mRequestId);
            Cursor c = null;
            try {
                c = mDownloadManager.query(query);
                if (c != null && c.moveToFirst()) {
                    int bytes_downloaded = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int bytes_total = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    Log.i("downloadUpdate: ", bytes_downloaded + " " + bytes_total + " " + status);
                    switch (status) {
                        case DownloadManager.STATUS_SUCCESSFUL:
                            getActivity().getContentResolver().unregisterContentObserver(this);
                            mDownloadObserver = null;
                            displayFile();
                            break;
                    }
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }

    }


    /**
     * Both the close icon and the layout dismiss the fragment; the layout's listener is wrapped in
     * ClickProxy.
     */
    private void onClickListener() {
        binding.cancelIv.setOnClickListener((v) -> {
            removeFragment();
        });
        binding.userWorkVedioConstraintlayout.setOnClickListener(new ClickProxy((v -> {
            removeFragment();
        })));
    }

    private void removeFragment() {
        fragmentManager.beginTransaction().remove(fragment).commit();
    }
}
