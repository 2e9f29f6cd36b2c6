/*
 * Turns editor output into an ordered list of CommunityPostItemContent, using type 0 for images, 1
 * for videos and 2 for text. addMediaItems walks file paths and appends one item for each image or
 * video it recognises, each item holding a single PostImageDto with the media's pixel size.
 * addTextItems splits a string at <img src="..."/> tags and appends text and media items in the
 * order they appear. Both methods only append to the caller's list, so items from a second call
 * follow all items from the first.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;

import com.netease.kolcommunity.bean.CommunityPostItemContent;
import com.netease.kolcommunity.bean.PostImageDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/** The post editor's content items: picked media paths and the editor text split into text, image and video items. */
public final class EditorPostItems {
    private EditorPostItems() {
    }

    /** Appends an image or video item for each picked path. */
    public static void addMediaItems(Iterable paths, ArrayList<CommunityPostItemContent> postItems) {
        Integer typeZero = 0;
        int one = 1;
        // A null paths leaves postItems unchanged; an element that is not a String fails the cast.
        if (paths != null) {
            Iterator pathIterator = paths.iterator();
            while (pathIterator.hasNext()) {
                String filePath = (String) pathIterator.next();
                if (RomUtils.isImageFile(filePath)) {
                    CommunityPostItemContent imageContent = new CommunityPostItemContent(typeZero, null, null, null);
                    int[] imageSize = MediaUtils.getImageSize(filePath);
                    PostImageDto[] imageDtos = new PostImageDto[1];
                    // Index 0 of getImageSize's array is used as the width and index 1 as the
                    // height.
                    Integer imageWidth = Integer.valueOf(imageSize[0]);
                    Integer imageHeight = Integer.valueOf(imageSize[1]);
                    imageDtos[0] = new PostImageDto(filePath, imageWidth, imageHeight, null);
                    imageContent.setImgList(CollectionsKt.arrayListOf(imageDtos));
                    postItems.add(imageContent);
                }
                // Tested on its own, not as an else of the image test, so a path that both helpers
                // accept yields two items.
                if (RomUtils.isVideoFile(filePath)) {
                    Bitmap videoFrame = MediaUtils.getVideoFrame(filePath);
                    // A video whose frame comes back null is skipped here, whereas addTextItems
                    // still adds it with null sizes.
                    if (videoFrame != null) {
                        CommunityPostItemContent videoContent = new CommunityPostItemContent(one, null, null, null);
                        PostImageDto[] videoDtos = new PostImageDto[1];
                        Integer videoWidth = Integer.valueOf(videoFrame.getWidth());
                        Integer videoHeight = Integer.valueOf(videoFrame.getHeight());
                        videoDtos[0] = new PostImageDto(filePath, videoWidth, videoHeight, "videoCover");
                        videoContent.setImgList(CollectionsKt.arrayListOf(videoDtos));
                        postItems.add(videoContent);
                    }
                }
            }
        }
    }

    /** Appends the items of the editor text, in document order. */
    public static void addTextItems(String contentStr, ArrayList<CommunityPostItemContent> postItems) {
        Integer typeZero = 0;
        int one = 1;
        // contentStr must be non-null. The ternary reduces to length() > 0, so an empty string
        // adds nothing.
        if (contentStr.length() > 0 ? one > 0 : false) {
            // Split the editor text into plain text and <img src="..."/> segments.
            ArrayList pushList = new ArrayList();
            // Non-greedy, so two tags on one line match separately. The dot does not match line
            // breaks, so a tag that spans lines stays part of the text.
            Pattern imgPattern = Pattern.compile("<img src=\".*?\"/>");
            Matcher regexMatcher = imgPattern.matcher(contentStr);
            int colonIndex = 0;
            while (regexMatcher.find()) {
                String textStr = contentStr.substring(colonIndex, regexMatcher.start());
                // Emptiness is tested before trimming, so a gap made only of spaces is added as an
                // empty string and later becomes a type 2 item with empty text.
                if (textStr.length() > 0 ? one > 0 : false) {
                    pushList.add(kotlin.text.StringsKt.trim(textStr).toString());
                }
                String mediaStr = regexMatcher.group();
                pushList.add(mediaStr);
                // Marks where the next text gap starts. For hi<img src="a.png"/>bye the parts are
                // hi, the tag, then bye from the tail, which gives text, image, text.
                colonIndex = regexMatcher.end();
            }
            String tailText = contentStr.substring(colonIndex);
            if (tailText.length() > 0 ? one > 0 : false) {
                pushList.add(kotlin.text.StringsKt.trim(tailText).toString());
            }
            Iterator partIterator = pushList.iterator();
            while (partIterator.hasNext()) {
                String part = (String) partIterator.next();
                // <img src=""/> is exactly 13 characters, so length > 13 guarantees a path at
                // least one character long.
                if (StringsKt.startsWith(part, "<img src=", false) && StringsKt.endsWith(part, "/>", false) && part.length() > 13) {
                    // Drops the 10-character <img src=" prefix and the 3-character "/> suffix, so
                    // <img src="a.jpg"/> gives a.jpg.
                    String path = part.substring(10, part.length() - 3);
                    // The suffix test is case-sensitive. A path ending in none of these six, such
                    // as .JPG or .mp4, takes the video branch.
                    if (StringsKt.endsWith(path, ".jpg", false) || StringsKt.endsWith(path, ".png", false) || StringsKt.endsWith(path, ".jpeg", false) || StringsKt.endsWith(path, ".psd", false) || StringsKt.endsWith(path, ".ai", false) || StringsKt.endsWith(path, ".heic", false)) {
                        int[] partImageSize = MediaUtils.getImageSize(path);
                        PostImageDto[] partImageDtos = new PostImageDto[1];
                        Integer partImageWidth = Integer.valueOf(partImageSize[0]);
                        Integer partImageHeight = Integer.valueOf(partImageSize[1]);
                        partImageDtos[0] = new PostImageDto(path, partImageWidth, partImageHeight, null);
                        ArrayList partImageList = CollectionsKt.arrayListOf(partImageDtos);
                        CommunityPostItemContent partImageContent = new CommunityPostItemContent(typeZero, null, null, partImageList);
                        postItems.add(partImageContent);
                    } else {
                        Bitmap partVideoFrame = MediaUtils.getVideoFrame(path);
                        PostImageDto[] partVideoDtos = new PostImageDto[1];
                        // With no readable frame the item is still added, with width and height
                        // left null.
                        Integer partVideoWidth = partVideoFrame != null ? Integer.valueOf(partVideoFrame.getWidth()) : null;
                        Integer partVideoHeight = partVideoFrame != null ? Integer.valueOf(partVideoFrame.getHeight()) : null;
                        partVideoDtos[0] = new PostImageDto(path, partVideoWidth, partVideoHeight, "videoCover");
                        ArrayList partVideoList = CollectionsKt.arrayListOf(partVideoDtos);
                        CommunityPostItemContent partVideoContent = new CommunityPostItemContent(one, null, null, partVideoList);
                        postItems.add(partVideoContent);
                    }
                } else {
                    // Any part that is not a matching tag, including the empty strings noted
                    // above, becomes a text item.
                    CommunityPostItemContent textContent = new CommunityPostItemContent(2, part, null, null);
                    postItems.add(textContent);
                }
            }
        }
    }
}
