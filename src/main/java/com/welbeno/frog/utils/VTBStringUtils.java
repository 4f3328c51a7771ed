/*
 * Helpers that store a drawing record and give the storage-permission prompt text.
 */
package com.welbeno.frog.utils;

import android.content.Context;

import com.welbeno.frog.dao.DatabaseManager;
import com.welbeno.frog.entitys.VbvRecordVideoEntity;

public class VTBStringUtils {

    /** Stores a record of a saved file, made now. */
    public static void insert(Context context, String type, String path) {
        VbvRecordVideoEntity entity = new VbvRecordVideoEntity();
        entity.setType(type);
        entity.setPath(path);
        // The time comes in milliseconds from VTBTimeUtils. Records made in the same millisecond
        // are ordered by id instead.
        entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        // The insert runs on the caller's thread, which the database's allowMainThreadQueries
        // permits even on the main thread.
        DatabaseManager.getInstance(context).getRecordVideoDao().insert(entity);
    }

    /** Why storage is asked for. */
    public static String getPersmissionsPrompt(Context context) {
        return "存储权限用于读取相册中的图片，以及保存和分享你的图片；未授权时这些功能无法使用。";
    }
}
