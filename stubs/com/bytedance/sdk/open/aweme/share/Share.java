// Stand-in for the Douyin open SDK's share request and response (com.bytedance.sdk.open.aweme.share.Share).
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.ShareParam;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

import java.util.ArrayList;

public class Share {
    public static class Request extends BaseReq {
        public MediaContent mMediaContent;
        public ArrayList<String> mHashTagList;
        public String mState;
        public boolean newShare;
        public boolean shareToPublish;
        public ShareParam shareParam;
    }

    public static class Response extends BaseResp {
        public int subErrorCode;

        @Override
        public int getType() {
            return 4; // callers compare getType() with 4
        }
    }
}
