/*
 * Keeps a most-recent-first list of up to seven search keywords for each Hawk key, stored as a
 * single string in which each keyword is followed by ";". put reloads the list from storage,
 * ignores empty keywords and keywords already present, drops the oldest entry when the list is
 * full, then writes the list back. get splits the stored string again. The static fields are
 * scratch space for put, not a cache that get reads.
 */
package com.dalberio.haogongzuo.util;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 搜索历史的记录工具类
 */

public class SearchHistoryUtil {
    private static final int MAX_SAVE_COUNT = 7;
    private static List<String> sHistoryList = new ArrayList<>();
    private static StringBuilder sStringBuilder = new StringBuilder();

    public static void put(String keyword, String key) {
        if (TextUtils.isEmpty(keyword)) return;
        // Start from the stored history, which may be from an earlier run of the app.
        sHistoryList = get(key);
        // A repeated keyword keeps its old position; it is not moved to the front.
        if (sHistoryList.contains(keyword)) return;

        // With 7 entries stored, 7 > 6, so index 6 (the oldest) is removed and the new keyword
        // brings the count back to 7.
        if (sHistoryList.size() > MAX_SAVE_COUNT - 1) {
            sHistoryList.remove(sHistoryList.size() - 1);
        }
        sHistoryList.add(0, keyword);

        if (sHistoryList.isEmpty()) return;

        sStringBuilder.delete(0, sStringBuilder.length());
        for (int i = 0; i < sHistoryList.size(); i++) {
            // For example, ["b", "a"] is written as "b;a;".
            sStringBuilder.append(sHistoryList.get(i)).append(";");
        }
        Hawk.put(key, sStringBuilder.toString());
    }

    public static List<String> get(String key) {
        final List<String> list = new ArrayList<>();
        String historyStr = Hawk.get(key, "");
        if (TextUtils.isEmpty(historyStr)) return list;

        list.clear();
        // String.split drops trailing empty strings, so "b;a;" reads back as ["b", "a"]. A keyword
        // that itself contains ";" comes back as several entries.
        list.addAll(Arrays.asList(historyStr.split(";")));
        return list;
    }

    public static void clearSearchHistory(String key) {
        sHistoryList.clear();
        Hawk.put(key, "");
    }

}
