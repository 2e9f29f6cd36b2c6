package data;

import androidx.lifecycle.LiveData;

import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.vo.PersonalPageInfo;

import javax.inject.Inject;

/**
 * Repository of the app's content queries on its API: each call returns the request's LiveData.
 */
public class ContentRepository {
    public final APIService apiService;

    @Inject
    public ContentRepository(APIService apiService) {
        this.apiService = apiService;
    }

    public LiveData<APIResponse<PersonalPageInfo>> getPersonalPageInfo(long id) {
        return apiService.queryPersonalPage(id);
    }
}
