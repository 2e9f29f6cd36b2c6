/*
 * Sends a comment in one of two ways: with no image path, as a PostDetailSaveCommentBean body;
 * with a non-empty path, as a multipart upload carrying content, topicId, an optional replyId and
 * the file under photos.
 */
package com.netease.kolcommunity.vm

import com.netease.kolcommon.bean.APIResponse
import com.netease.kolcommunity.bean.PostDetailSaveCommentBean
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

internal suspend fun CommunityDetailVM.submitCommentRequest(
    path: String?,
    topicId: Long,
    content: String,
    replyId: Long?
): APIResponse<Long> = if (path.isNullOrEmpty()) {
    val body = PostDetailSaveCommentBean(topicId, content, replyId)
    api.saveComment(body)
} else {
    //带图
    val request = hashMapOf<String, RequestBody>()
    RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), content)
        .let { request.put("content", it) }
    RequestBody.create(
        MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"),
        topicId.toString()
    ).let { request.put("topicId", it) }
    // When replyId is null it is left out of the map rather than sent as text.
    if (replyId != null) {
        RequestBody.create(
            MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"),
            replyId.toString()
        ).let { request.put("replyId", it) }
    }
    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    // The file part uses the file's own name as its filename, and the file is not checked for
    // existence here.
    File(path).apply {
        RequestBody.create(MediaType.parse("text/x-markdown; charset=utf-8"), this)
            .let {
                builder.addFormDataPart("photos", name, it)
            }
    }
    // Only the built parts go to uploadPhotos, not the MultipartBody itself.
    val part = builder.build().parts()
    api.uploadPhotos(request, part)
}
