/*
 * Typed observer of the profile response that fills the person page when built with type 2. It is
 * used both for the page's own load and for the reload after a background change.
 */
package handlers;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.netease.kol.activity.PersonPageActivity;
import com.netease.kol.api.APIResponse;
import com.netease.kol.vo.PersonalPageInfo;

/**
 * Page-info observer of several screens, chosen by the case id (case 2: the profile that
 * PersonPageActivity loads: name, introduction, avatar and background).
 */
public final class PageInfoObserver implements Observer<APIResponse<PersonalPageInfo>> {
    public final Object target;
    public final int type;

    public PageInfoObserver(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onChanged(APIResponse<PersonalPageInfo> response) {
        switch (type) {
            case 2: {
                PersonPageActivity activity = (PersonPageActivity) target;
                // A missing response or missing data leaves the previous values in place,
                // including pageInfo. Until a load succeeds, pageInfo stays null and the edit
                // menu's introduction row does nothing.
                if (response == null || response.getData() == null) {
                    return;
                }
                PersonalPageInfo info = response.getData();
                // pageInfo is stored before the views are filled, so the edit menu reads the
                // latest description.
                activity.pageInfo = info;
                activity.binding.tvName.setText(info.nickname);
                activity.binding.tvIntroduction.setText(info.description);
                Glide.with(activity).load(info.iconUrl).into(activity.binding.ivIcon);
                Glide.with(activity).load(info.bgimg).into(activity.binding.ivBg);
                break;
            }
            default:
                break;
        }
    }
}
