/*
 * Shows the first-run agreement screen. Two text views carry the wording with tappable titles,
 * each opening PrivacyActivity with its own URL and title, tinted red. Confirm writes is_first as
 * false to the injected SharedPreferences, starts the main screen when hosted by SplashActivity,
 * and removes the fragment looked up under the tag "userProtocol". Refuse follows the step
 * counter: the first tap swaps in a reminder through initStep2, and the second ends the process.
 */
package com.netease.kol.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.netease.kol.R;
import com.netease.kol.activity.PrivacyActivity;
import com.netease.kol.activity.SplashActivity;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentUserProtocolBinding;
import com.netease.kol.util.AppUtils;
import com.netease.kol.util.DimensionUtil;
import com.netease.kol.viewmodel.KolViewModelFactory;

import javax.inject.Inject;

public class UserProtocolFragment extends BaseFragment {
    int layout;
    FragmentUserProtocolBinding binding;
    Fragment fragment;
    FragmentManager fragmentManager;
    /**
     * Starts at 1 and becomes 2 after the first refusal; any refuse tap at step 2 exits.
     */
    int step = 1;
    @Inject
    KolViewModelFactory factory;
    /**
     * Filled by UserProtocolFragment_MembersInjector; holds the is_first flag written on confirm.
     */
    @Inject
    SharedPreferences sp;

    public UserProtocolFragment() {
    }

    public UserProtocolFragment(int layout) {
        this.layout = layout;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_protocol, container, false);
        binding = DataBindingUtil.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Uses the activity's manager, not the child manager, so the lookup finds what the
        // activity added under "userProtocol"; removeFragment later removes exactly that instance.
        fragmentManager = getActivity().getSupportFragmentManager();
        fragment = fragmentManager.findFragmentByTag("userProtocol");

        //用户协议中的点击事件
        SpannableStringBuilder builder = new SpannableStringBuilder("\t\t\t\t欢迎使用网易创作匠！我们将通过《网易创作匠平台使用许可及服务协议》《网易创作匠隐私政策》以及《网易创作匠儿童个人信息保护规则及监护人须知》帮助您了解本软件所提供的服务以及我们搜集、使用储存和共享您个人信息的情况，并告知您所享有的相关权利及可能须承担的义务。\n" +
                "\t\t\t\t未经您的授权同意，我们不会主动向任何第三方共享您的个人信息。您可以通过《第三方服务共享清单》了解我们接入第三方SDK及与第三方共享信息的情况。");
        // Each span carries its own URL and title; updateDrawState sets only the colour and does
        // not call super, so the default link underline is not applied.
        ClickableSpan clickable6 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(getActivity(), PrivacyActivity.class);
                intent.putExtra("url", "https://portal.example/static/userAgreement.html");
                intent.putExtra("title", "用户协议");
                getActivity().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FA483E"));
            }
        };


        ClickableSpan clickable7 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(getActivity(), PrivacyActivity.class);
                intent.putExtra("url", "https://portal.example/static/legal.html");
                intent.putExtra("title", "隐私政策");
                getActivity().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FA483E"));
            }
        };

        ClickableSpan clickable8 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(getActivity(), PrivacyActivity.class);
                intent.putExtra("url", "https://portal.example/static/children.html");
                intent.putExtra("title", "儿童隐私规则");
                getActivity().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FA483E"));
            }
        };

        ClickableSpan clickable9 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(getActivity(), PrivacyActivity.class);
                intent.putExtra("url", "https://portal.example/static/other.html");
                intent.putExtra("title", "第三方服务共享清单");
                getActivity().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FA483E"));
            }
        };
        // Offsets are char indices into the literal, with the end exclusive. Four tabs plus 15
        // characters put the first 《 at 19, and 37 is the char after its 》, so the span covers the
        // 18-char first title with its brackets. Ranges 37–48 and 50–73 trace the same way, so any
        // wording change before a title shifts all later offsets.
        builder.setSpan(clickable6, 19, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickable7, 37, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickable8, 50, 73, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The fourth span sits in the second paragraph, past the newline, around the third-party
        // list title.
        builder.setSpan(clickable9, 172, 183, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder2 = new SpannableStringBuilder(" 您可以阅读完整版《用户协议》、《隐私协议》和《产品儿童隐私规则》了解详尽的条款内容");
        // The same span objects are reused, so this short line opens the same three pages: 9–15
        // covers 《用户协议》, 16–22 the next title and 23–33 the third.
        builder2.setSpan(clickable6, 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder2.setSpan(clickable7, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder2.setSpan(clickable8, 23, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Drawable drawable = AppUtils.getDrawable(R.mipmap.info);
        // Bounds must be set before wrapping, because ImageSpan draws the drawable at these
        // bounds: 13dp square, converted to pixels.
        drawable.setBounds(0, 0, DimensionUtil.dip2px(13), DimensionUtil.dip2px(13));
        ImageSpan imageSpan = new ImageSpan(drawable);
        // Covers index 0, the leading space, so the icon is drawn in place of that blank
        // character.
        builder2.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.protocolTv.setText(builder);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps. A transparent highlight
        // hides the tap background behind a link.
        binding.protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.protocolTv.setHighlightColor(Color.TRANSPARENT);

        binding.protocolTv2.setText(builder2);
        binding.protocolTv2.setMovementMethod(LinkMovementMethod.getInstance());
        binding.protocolTv2.setHighlightColor(Color.TRANSPARENT);

        onClickListener();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    private void onBuildViewModel() {
    }

    private void onClickListener() {
        binding.deleteMeMediaReturnTv.setOnClickListener(v -> {
            // At step 1 the first refusal shows the reminder; at step 2 System.exit ends the whole
            // process, not just this screen.
            if (step == 1) {
                step = 2;
                initStep2();
            } else {
                System.exit(0);
            }
        });
        //屏蔽外界点击事件
        binding.userProtocolConstraintlayout.setOnClickListener(view -> {

        });
        binding.protocolConfirmTv.setOnClickListener(v -> {
            // apply queues the write in the background; it runs before navigation so is_first is
            // already false when the main screen starts.
            sp.edit().putBoolean("is_first", false).apply();
            FragmentActivity activity = getActivity();

            // Navigation happens only under SplashActivity; any other host just has the fragment
            // removed.
            if (activity instanceof SplashActivity) {
                SplashActivity.startMainActivity((SplashActivity) activity);
            }

            removeFragment();
        });

    }

    /**
     * Hides llBottom and deleteMeMediaView, shows iv1 and iv2, and replaces the title and
     * protocolTv text; protocolTv2 keeps its earlier text.
     */
    private void initStep2() {
        binding.iv1.setVisibility(View.VISIBLE);
        binding.iv2.setVisibility(View.VISIBLE);
        binding.llBottom.setVisibility(View.GONE);
        binding.deleteMeMediaView.setVisibility(View.GONE);
        binding.tvTitle.setText("温馨提示");
        SpannableStringBuilder builder = new SpannableStringBuilder("亲爱的创作者：\n" +
                " \t\t\t\t若想继续使用APP，需要您浏览并同意以下内容：" +
                "《网易创作匠平台使用许可及服务协议》、" +
                "《网易创作匠隐私政策》以及《网易创作匠儿童个人信息保护规则及监护人须知》" + "\n\n大大不妨再看看喔~");

        // New span instances are built here because the ones in onViewCreated were local to that
        // method.
        ClickableSpan clickable6 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(getActivity(), PrivacyActivity.class);
                intent.putExtra("url", "https://portal.example/static/userAgreement.html");
                intent.putExtra("title", "用户协议");
                getActivity().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FA483E"));
            }
        };


        ClickableSpan clickable7 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(getActivity(), PrivacyActivity.class);
                intent.putExtra("url", "https://portal.example/static/legal.html");
                intent.putExtra("title", "隐私政策");
                getActivity().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FA483E"));
            }
        };

        ClickableSpan clickable8 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(getActivity(), PrivacyActivity.class);
                intent.putExtra("url", "https://portal.example/static/children.html");
                intent.putExtra("title", "儿童隐私规则");
                getActivity().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FA483E"));
            }
        };
        // Offsets trace as before: the 7-char heading, a newline, a space and four tabs bring the
        // prose to index 13, so the first 《 lands at 36. The spans cover 36–54, 55–66 and 68–91,
        // each with an exclusive end.
        builder.setSpan(clickable6, 36, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickable7, 55, 66, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickable8, 68, 91, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.protocolTv.setText(builder);
        binding.protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.protocolTv.setHighlightColor(Color.TRANSPARENT);
    }

    private void removeFragment() {
        // Uses commit, so it throws IllegalStateException if run after the activity saved its
        // state; it removes the instance found in onViewCreated.
        fragmentManager.beginTransaction().remove(fragment).commit();
    }
}
