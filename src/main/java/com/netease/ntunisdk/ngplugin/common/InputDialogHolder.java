/*
 * Shows a full-screen bottom-sheet dialog for typing a comment or a reply, with an emoji pager and
 * an optional attached image. onCreate sets the style and attaches a file picker to the lifecycle.
 * onCreateView inflates the layout, focuses the text field and wires click listeners, each built
 * from this fragment and an action number. Picked files arrive in onFilesPicked, onResume
 * stretches the window and may post a delayed task, and onDismiss hides the keyboard.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.netease.kol.App;
import com.netease.kol.viewmodel.CommentVM;
import com.netease.kolcommon.file.FilePickHelper;

import java.util.ArrayList;

public class InputDialogHolder extends BaseBottomSheetFragment implements FilePickHelper.OnFilesPickedListener {
    /**
     * Fixed at true, so onResume always reaches the pager check.
     */
    public final boolean autoDismissEnabled = true;

    public int initialState = -1;
    public Integer selectedIndex;
    public CommentVM commentVM;
    public static final int DEFAULT_VALUE = 0;
    public boolean showPager = false;
    public String draftText = "";
    public String hintText = "";
    public String replyToName;
    public Long replyId;
    public long startTime = -1;
    public CommentDialogBinding binding;
    public SharedPreferences.Editor prefsEditor;
    public InputMethodManager inputMethodManager;
    public String imagePath;
    public FilePickHelper filePickHelper;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.style_0125);
        // The picker is created and observes the lifecycle from onCreate, so it is in place before
        // the fragment starts; results come back through onFilesPicked.
        filePickHelper = new FilePickHelper(requireContext(), requireActivity().getActivityResultRegistry(), this);
        getLifecycle().addObserver(filePickHelper);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_input_dialog_holder, container, false);
        prefsEditor = App.appContext.getSharedPreferences("photoPaths", Context.MODE_PRIVATE).edit();
        inputMethodManager = (InputMethodManager) App.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT only hints that the keyboard should appear, so the system may decline it.
        inputMethodManager.showSoftInput(binding.edtComment, InputMethodManager.SHOW_IMPLICIT);
        binding.edtComment.requestFocus();
        // replyToName must be set before the view is created; if it is null or empty, the layout's
        // own hint stays.
        if (!TextUtils.isEmpty(replyToName)) {
            String s = "回复 " + replyToName + " 的评论：";
            binding.edtComment.setHint(s);
        }

        // Each listener receives this fragment plus a number that selects its action; the comment
        // field and the edit trigger view both pass 14.
        binding.imgPhoto.setOnClickListener(new ActionClickListener3(this, 16));
        binding.outsideArea.setOnClickListener(new SendClickListener(this, 11));
        binding.editCancel.setOnClickListener(new DispatchClickListener2(this, 10));
        binding.edtComment.setOnClickListener(new ViewClickHandler(this, 14));
        ViewPager vpEmoji = binding.vpEmoji;
        EmojiPagerAdapter adapter = new EmojiPagerAdapter(getChildFragmentManager());
        // Taps on emoji inside the pager's pages are routed to a PageChangeListener bound to this
        // fragment.
        adapter.itemClickListener = new PageChangeListener(this);
        vpEmoji.setAdapter(adapter);
        binding.edtTriggerView.setOnClickListener(new ClickDispatchListener(this, 14));
        // Only the pager trigger and the send button wrap their dispatcher in a
        // DebouncedClickListener; the other listeners are set directly.
        binding.pagerTriggerView.setOnClickListener(new DebouncedClickListener(new DispatchingClickListener(this, 13)));

        binding.editSend.setOnClickListener(new DebouncedClickListener(new ClickDispatcher9(this, 17)));

        // showPager and imagePath carry state set before the view exists: the pager is shown
        // again, and a stored image gets its delete button and preview.
        if (showPager) binding.vpEmoji.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(imagePath)){
            binding.deleteImage.setVisibility(View.VISIBLE);
            Context context = binding.editSend.getContext();
            ImageView ivIcon = binding.editSend;
            UrlOpener.loadImage(context, imagePath, ivIcon);
        }
        return binding.getRoot();
    }

    @Override
    public final void onFilesPicked(@NonNull ArrayList<String> filePaths) {
        Context context;
        // Only the first picked path is kept; an empty list would make get(0) throw.
        imagePath = filePaths.get(0);
        // The photo button switches to its disabled icon once an image is attached.
        binding.imgPhoto.setImageResource(R.mipmap.icon_tp_disable);
        binding.deleteImage.setVisibility(View.VISIBLE);
        context = binding.editSend.getContext();
        ImageView ivIcon = binding.editSend;

        UrlOpener.loadImage(context, imagePath, ivIcon);
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The keyboard is hidden through the comment field's window token after the base dismissal
        // runs.
        inputMethodManager.hideSoftInputFromWindow(binding.edtComment.getWindowToken(), 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Full width and height with a transparent background let the layout's own views cover
            // the whole screen.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(android.R.color.transparent);

            if(autoDismissEnabled) {
                // Nothing is posted while the emoji pager is visible. Otherwise a
                // ShowPagerRunnable with action 5 runs on outsideArea after 200 ms, and every
                // resume in that state posts another one.
                if (binding.vpEmoji.getVisibility() == View.VISIBLE) return;
                Runnable showPagerRunnable = new ShowPagerRunnable(this, 5);
                binding.outsideArea.postDelayed(showPagerRunnable, 200);
            }
        }
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            // commitAllowingStateLoss allows the add after the host has saved its state. Any
            // IllegalStateException is swallowed, so show can end without adding the fragment.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {}
    }

    /**
     * selectedIndex is a boxed Integer, so it stays null until this is called.
     */
    public final void setSelectedIndex(int index) { selectedIndex = index; }
}
