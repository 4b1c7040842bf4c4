/*
 * Static helpers over LitePal tables that keep small local records: seen news ids, one cached
 * home-page JSON row, search history, accepted task news ids and opened home-page URLs. The news
 * id, history and URL lists are bounded by counting rows with findAll before a save and deleting
 * the rows that match the first element of that list when the count is over the limit. The task
 * list instead stops accepting ids at ten. Several checks return true when nothing is found:
 * isExistNewsId, isExistTaskNewsId, isExistHomeUrl, isContents and searchContents.
 */
package com.dravitro.cufa.util.manager;

import com.dravitro.cufa.data.datasupport.HomeAdEntity;
import com.dravitro.cufa.data.datasupport.HomeJsonEntity;
import com.dravitro.cufa.data.datasupport.HomeNewsEntity;
import com.dravitro.cufa.data.datasupport.SearchHistoryEntity;
import com.dravitro.cufa.data.datasupport.TaskNewsEntity;
import com.dravitro.cufa.mvp.model.entity.HomeListEntity;
import com.dravitro.cufa.util.GsonUtil;

import java.util.List;

import org.litepal.LitePal;

/**
 * SQLite数据库管理类
 */
public class SQLiteManager {
    /**
     * 判断该咨询id 是否存在，不存在时返回true
     *
     * @param newsId
     */
    public static boolean isExistNewsId(String newsId) {

        // Starts as true, so a failed query, which leaves idEntit null, is treated like a missing
        // id.
        boolean result = true;

        HomeNewsEntity idEntit = null;
        try {
            idEntit = LitePal.where("news_id = ?", newsId)
                    .findFirst(HomeNewsEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (idEntit != null) {
            result = false;
        }
        return result;
    }

    /**
     * 保存资讯id
     *
     * @param newsId
     */
    public static void saveNewsId(String newsId) {
        //1、判断是否已经存在该资讯id
        if (isExistNewsId(newsId)) {
            List<HomeNewsEntity> listNewsId = LitePal.findAll(HomeNewsEntity.class);
            // The limit is checked before the insert. At 5001 rows one id is deleted and one
            // added, so the table settles at 5001 rows. The deleted id is the first row findAll
            // returns, and every row with that id is removed.
            if (listNewsId.size() > 5000) {
                LitePal.deleteAll(HomeNewsEntity.class, "news_id = ?",
                        listNewsId.get(0).getNews_id());
            }

            //2、如果不存在就添加进数据库
            HomeNewsEntity entity = new HomeNewsEntity();
            entity.setNews_id(newsId);
            entity.save();
        }
    }

    /**
     * 删除旧缓存并保存新的缓存
     *
     * @param cacheData
     */
    public static void deleteAndSaveCache(String cacheData) {
        // Deleting every row first keeps the table at one row, which getCacheData and getChannelId
        // read with findFirst. Only news_json is set on the new row.
        LitePal.deleteAll(HomeJsonEntity.class);
        HomeJsonEntity entity = new HomeJsonEntity();
        entity.setNews_json(cacheData);
        entity.save();
    }

    /**
     * 获取缓存在sqlite中的首页数据(默认情况只有一条数据)
     *
     * @return
     */
    public static HomeListEntity getCacheData() {
        try {
            // With no cached row, entity is null. The resulting exception, like any parse failure
            // in GsonUtil, is turned into a null return.
            HomeJsonEntity entity = LitePal.findFirst(HomeJsonEntity.class);
            return GsonUtil.fromJson(entity.getNews_json(), HomeListEntity.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取频道id
     *
     * @return
     */
    public static String getChannelId() {
        HomeJsonEntity entity;
        try {
            entity = LitePal.findFirst(HomeJsonEntity.class);
        } catch (Exception e) {
            return null;
        }
        // 尚无缓存时没有频道id
        if (entity == null) {
            return null;
        }
        return entity.getChannel_id();
    }

    /**
     * Returns true when the search history table is empty or findAll returns null, and false once
     * it holds a row.
     */
    public static boolean isContents() {
        List<SearchHistoryEntity> list = LitePal.findAll(SearchHistoryEntity.class);
        if (list != null && list.size() != 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 搜索标题是否存在，不存在时返回true
     *
     * @param title
     */
    private static boolean searchContents(String title) {
        SearchHistoryEntity user = LitePal.where("title = ?", title).findFirst(SearchHistoryEntity.class);
        if (user == null) {
            return true;
        } else {
            return false;
        }
    }

    public static void saveHistory(String title) {
        if (searchContents(title)) {
            List<SearchHistoryEntity> list = LitePal.findAll(SearchHistoryEntity.class);
            // More than nine rows means ten or more. Example: with ten rows, saving a new title
            // deletes the title of the first row findAll returns and then saves the new one, so a
            // full history stays at ten.
            if (list.size() > 9) {
                LitePal.deleteAll(SearchHistoryEntity.class, "title = ?",
                        list.get(0).getTitle());
            }
            SearchHistoryEntity bean = new SearchHistoryEntity();
            bean.setTitle(title);
            bean.save();
        } else {
            // A repeated title is deleted and saved again as a new row instead of being
            // duplicated, so the row count is unchanged.
            LitePal.deleteAll(SearchHistoryEntity.class, "title = ?",
                    title);
            SearchHistoryEntity bean = new SearchHistoryEntity();
            bean.setTitle(title);
            bean.save();

        }
    }

    public static List<SearchHistoryEntity> getHistoryData() {
        return LitePal.findAll(SearchHistoryEntity.class);
    }

    /**
     * 清空搜索记录
     */
    public static void clearHistory() {
        LitePal.deleteAll(SearchHistoryEntity.class);
    }

    /**
     * 清除其中一条
     */
    public static void clearOneHistory(String title) {
        LitePal.deleteAll(SearchHistoryEntity.class, "title = ?",
                title);
    }

    /**
     * 保存已接受任务的任务咨询id
     *
     * @param newsId
     */
    public static boolean saveTaskNewsId(String newsId) {
        //1、已储存10条及以上时直接返回true
        List<TaskNewsEntity> entityList = LitePal.findAll(TaskNewsEntity.class);
        // At ten or more rows nothing is saved and true is returned. Otherwise false is returned
        // whether the id was new or already stored. Example: with nine ids, a new id is saved and
        // false returned, and the next call returns true.
        if (entityList.size() >= 10) {
            return true;
        }
        if (isExistTaskNewsId(newsId)) {
            //2、如果不存在就添加进数据库
            TaskNewsEntity entity = new TaskNewsEntity();
            entity.setNews_id(newsId);
            entity.save();
        }
        return false;
    }

    private static boolean isExistTaskNewsId(String newsId) {

        boolean result = true;

        TaskNewsEntity idEntit = null;
        try {
            // Same lookup as isExistNewsId, run on the task table: the method returns true when no
            // row matches or the query throws.
            idEntit = LitePal.where("news_id = ?", newsId)
                    .findFirst(TaskNewsEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (idEntit != null) {
            result = false;
        }
        return result;
    }

    /**
     * 当前储存id数小于10时返回true
     */
    public static boolean getTaskNewsIdNum() {
        List<TaskNewsEntity> entityList = LitePal.findAll(TaskNewsEntity.class);
        if (entityList == null || entityList.size() < 10) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 外开首页链接保存存入数据表
     */
    public static void saveHomeUrl(String url) {
        //1、超过100条时删除最早的一条
        List<HomeAdEntity> stringList = LitePal.findAll(HomeAdEntity.class);
        // Trimming runs before the duplicate check, so even a URL already stored can trigger a
        // delete. At 101 rows one is removed and, for a new URL, one is added, so the table tops
        // out at 101.
        if (stringList.size() > 100) {
            LitePal.deleteAll(HomeAdEntity.class, "ad_url = ?",
                    stringList.get(0).getAd_url());
        }
        if (isExistHomeUrl(url)) {
            //2、如果不存在就添加进数据库
            HomeAdEntity entity = new HomeAdEntity();
            entity.setAd_url(url);
            entity.save();
        }
    }

    /**
     * 判断链接是否存在数据库，不存在时返回true
     */
    public static boolean isExistHomeUrl(String url) {
        boolean result = true;
        HomeAdEntity must = null;
        try {
            must = LitePal.where("ad_url = ?", url)
                    .findFirst(HomeAdEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (must != null) {
            result = false;
        }
        return result;
    }
}
