/*
 * Provides a comment input panel that opens with the keyboard showing. When the user sends, it
 * passes the trimmed text to the host activity. The host is read as a CommentListener when the
 * fragment attaches, and it must implement that interface. Sending also saves the text in the
 * "comment" preferences, hides the keyboard and removes the fragment. That fragment is found by
 * the tag "comment". Tapping the outer layout only hides the keyboard and closes the panel.
 */
package com.netease.kol.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.netease.kol.R;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentPersonalCommentBinding;

import java.util.Objects;

public class PersonalCommentFragment extends BaseFragment {

    FragmentPersonalCommentBinding binding;
    private Fragment fragment;
    private FragmentManager fragmentManager;
    private CommentListener commentListener;

    /**
     * Callback that the host activity implements to receive the text the user sent.
     */
    public interface CommentListener{
        void sendCommentValue(String commentValue);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_personal_comment,container,false);
        binding= DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentManager= Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        fragment=fragmentManager.findFragmentByTag("comment");
        // Focus is requested before keyboardShow, because showSoftInput is aimed at the input
        // field and that field needs focus for the keyboard to open.
        binding.personalCommentInputEt.requestFocus();
        keyboardShow();
        onClickListener();
    }

    private void onClickListener(){
        binding.commentConstraintlayout.setOnClickListener(v->{
            keyboardHide();
            removeFragment();
        });
        binding.commentSendTv.setOnClickListener(v->{
            // The text is trimmed and not checked for empty, so a blank input is saved and sent as
            // "".
            String commentValue=binding.personalCommentInputEt.getText().toString().trim();
            SharedPreferences sharedPreferences= Objects.requireNonNull(getActivity()).getSharedPreferences("comment",Context.MODE_PRIVATE);
            SharedPreferences.Editor editor=sharedPreferences.edit();
            editor.putString("comment",commentValue);
            // apply() writes the preference in the background, so the listener call that follows
            // does not wait for the write to disk.
            editor.apply();
            commentListener.sendCommentValue(commentValue);
            keyboardHide();
            removeFragment();
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // CommentListener, so every host must implement it.
        commentListener=(CommentListener)getActivity();
    }

    private void removeFragment(){
        fragmentManager.beginTransaction().remove(fragment).commit();
    }

    private void keyboardShow(){
        InputMethodManager imm=(InputMethodManager)Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.personalCommentInputEt,0);
    }

    private void keyboardHide(){
        InputMethodManager imm=(InputMethodManager)Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard by using the window token of the activity's decor view, so it works
        // no matter which view has focus.
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(),0);
    }
}
