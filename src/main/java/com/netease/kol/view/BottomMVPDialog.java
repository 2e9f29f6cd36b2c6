/*
 * Shows one perk card as a full-width bottom sheet. An integer type from 1 to 8 picks the title
 * and description text and what the action button does. Each action first dismisses the dialog. It
 * then opens a MainActivity page, opens PersonalTaskDetailActivity for a task, or shows one of
 * three server dialogs held by a hosting LevelPowerActivity. The close icon only dismisses.
 * specialTaskNum and level are used only by types 5 and 6, and only the five-argument constructor
 * supplies them.
 */
package com.netease.kol.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.netease.kol.R;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.PersonalTaskDetailActivity;
import com.netease.kol.util.ClickProxy;

public class BottomMVPDialog extends Dialog {
    private Context mContext;
    /**
     * Picks the card content in onCreate. A value outside 1 to 8 matches no case, so the title and
     * text stay empty and the button gets no listener.
     */
    private int type;
    private long specialTaskNum;
    private int level;
    private FragmentManager fragmentManager;

    /**
     * Leaves specialTaskNum and level at 0, so types 5 and 6 built this way send taskId 0 and
     * level 0.
     */
    public BottomMVPDialog(Context context, FragmentManager fragmentManager, int type) {
        super(context, R.style.msgDialog);
        mContext = context;
        this.fragmentManager = fragmentManager;
        this.type = type;
    }

    public BottomMVPDialog(Context context, FragmentManager fragmentManager, int type, long specialTaskNum, int level) {
        super(context, R.style.msgDialog);
        mContext = context;
        this.fragmentManager = fragmentManager;
        this.type = type;
        this.specialTaskNum = specialTaskNum;
        this.level = level;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.bottom_mvp_dialog, null);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Zero decor padding lets the sheet span the full window width.
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // The window's attribute object, set to match-parent width and wrap-content height, is
        // also used as the content view's layout params.
        setContentView(view, layoutParams);
        String title = "";
        String text = "";
        View tvView = view.findViewById(R.id.tv_btn);
        switch (type) {
            case 1:
                // Types 1 and 3 follow the same pattern: they call a static MainActivity method,
                // then start MainActivity from this dialog's context.
                tvView.setOnClickListener(new ClickProxy(v -> {
                    dismiss();
                    MainActivity.gotoMaterialPage();
                    Intent intent = new Intent(mContext, MainActivity.class);
                    mContext.startActivity(intent);
                }));
                title = "官方素材共享";
                text = "开放网易游戏官方素材库供创作者下载";
                break;
            case 2:
                tvView.setOnClickListener(new ClickProxy(v -> {
                    dismiss();
                    // Types 2, 4 and 7 act only when the dialog's context is a LevelPowerActivity
                    // and that activity's matching serverDialog field is set. Otherwise the tap
                    // just closes the sheet.
                    if (mContext instanceof LevelPowerActivity) {
                        LevelPowerActivity levelPowerActivity = (LevelPowerActivity) mContext;
                        if(levelPowerActivity.serverDialog1 != null){
                            levelPowerActivity.serverDialog1.show();
                        }
                    }
                }));
                title = "客服沟通服务";
                text = "专属计划客服1V1沟通入驻作者并答疑";
                break;
            case 3:
                tvView.setOnClickListener(new ClickProxy(v -> {
                    dismiss();
                    MainActivity.gotoCoursePage();
                    Intent intent = new Intent(mContext, MainActivity.class);
                    mContext.startActivity(intent);
                }));
                title = "创作运营教程";
                text = "提供创作入门教程与视频剪辑、运营等教学";
                break;
            case 4:
                tvView.setOnClickListener(new ClickProxy(v -> {
                    dismiss();
                    if (mContext instanceof LevelPowerActivity) {
                        LevelPowerActivity levelPowerActivity = (LevelPowerActivity) mContext;
                        if(levelPowerActivity.serverDialog2 != null){
                            levelPowerActivity.serverDialog2.show();
                        }
                    }
                }));
                title = "专属互动社群";
                text = "创作者交流社群及各类头部福利活动";
                break;
            case 5:
                tvView.setOnClickListener(new ClickProxy(v -> {
                    dismiss();
                    // Types 5 and 6 run the same action and differ only in their text. taskId is
                    // put as a long and level as an int, so the receiving activity must read them
                    // with matching types.
                    PersonalTaskDetailActivity.checkTask();
                    Intent intent = new Intent(mContext, PersonalTaskDetailActivity.class);
                    intent.putExtra("taskId", specialTaskNum);
                    intent.putExtra("level", level);
                    mContext.startActivity(intent);
                }));
                title = "平台流量助推";
                text = "开启优质内容平台推荐通道";
                break;
            case 6:
                tvView.setOnClickListener(new ClickProxy(v -> {
                    dismiss();
                    PersonalTaskDetailActivity.checkTask();
                    Intent intent = new Intent(mContext, PersonalTaskDetailActivity.class);
                    intent.putExtra("taskId", specialTaskNum);
                    intent.putExtra("level", level);
                    mContext.startActivity(intent);
                }));
                title = "网易官方曝光";
                text = "开启优质内容网易游戏官方曝光推荐资源通道";
                break;
            case 7:
                tvView.setOnClickListener(new ClickProxy(v -> {
                    dismiss();
                    if (mContext instanceof LevelPowerActivity) {
                        LevelPowerActivity levelPowerActivity = (LevelPowerActivity) mContext;
                        if(levelPowerActivity.serverDialog3 != null){
                            levelPowerActivity.serverDialog3.show();
                        }
                    }
                }));
                title = "商业合作变现";
                text = "开启商业任务合作通道，开启官方签约，协助流量变现通道";
                break;
            case 8:
                tvView.setOnClickListener(new ClickProxy(v -> {
                    dismiss();
                    // Navigation for type 8 also depends on the context being a
                    // LevelPowerActivity. From any other context the button only dismisses.
                    if (mContext instanceof LevelPowerActivity) {
                        dismiss();
                        MainActivity.gotoActivityPage();
                        Intent intent = new Intent(mContext, MainActivity.class);
                        mContext.startActivity(intent);
                    }
                }));
                title = "专属附加积分";
                // The body lists the bonus points for each level, rising by 2 from Lv0 to Lv4.
                text = "提交作品并通过审核时获得附加积分（最多获得4次付加积分）\n\n1.Lv0  +0 积分\n2.Lv1  +2 积分\n3.Lv2  +4 积分\n4.Lv3  +6 积分\n5.Lv4  +8 积分";
                break;
        }
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_text);
        // Both views are set after the switch, so an unmatched type leaves them showing empty
        // strings.
        tvTitle.setText(title);
        tvContent.setText(text);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
