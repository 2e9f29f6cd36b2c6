// Stand-in for the Douyin open SDK's extra share parameters (com.bytedance.sdk.open.aweme.base.ShareParam).
package com.bytedance.sdk.open.aweme.base;

public class ShareParam {
    public TitleObject titleObject;
}
