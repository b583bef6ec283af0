/*
 * Stores statistics events in SQLite and reads them back by label. A lazily created singleton
 * opens writable handles through the two schema helpers. insert encrypts a non-empty detail before
 * writing a row, and queryPage pages through one label's rows in id order and decrypts detail.
 * countByLabel and getOldestClttime let a caller size and age a batch before deleteByIds or clear
 * removes rows. The three read methods catch exceptions and fall back to an empty list or zero.
 */
package app.statistics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.atlas.statistic.bean.StatisticsEventBean;
import com.atlas.statistic.util.SecurityKeysHelper;

import java.util.ArrayList;
import java.util.List;

import statistic.upload.Logger2;

/**
 * 统计数据库
 */
public class EventDatabase {

    private static     EventDatabase instance;
    private SQLiteDatabase            eventDb;  // 事件表
    private SQLiteDatabase            countDb;  // 事件计数表

    private EventDatabase(Context context) {
        // Raising this number makes EventDbHelper.onUpgrade drop and recreate the event table,
        // which deletes every stored event.
        int version = 6;
        // 初始化db
        EventDbHelper eventDbHelper = new EventDbHelper(context, "SQLite_statistic_event.db", null, version);
        EventCountDbHelper countDbHelper = new EventCountDbHelper(context, "SQLite_statistic_event.db", null, version);
        // getWritableDatabase opens or creates the file and runs the helper's onCreate or
        // onUpgrade, so the constructor does disk work on the calling thread.
        eventDb = eventDbHelper.getWritableDatabase();
        countDb = countDbHelper.getWritableDatabase();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; the first caller's
     * context is used and later contexts are ignored.
     */
    public static synchronized EventDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new EventDatabase(context);
        }
        return instance;
    }

    /**
     * 插入事件表
     */
    public void insert(StatisticsEventBean bean) {
        ContentValues cv = new ContentValues();
        cv.put("ssid", bean.getSsid());
        cv.put("bssid", bean.getBssid());
        cv.put("lat", bean.getLat());
        cv.put("lng", bean.getLng());
        cv.put("lbs", bean.getLbs());
        cv.put("chan", bean.getChan());
        cv.put("schan", bean.getSchan());
        cv.put("ctype", bean.getCtype());
        cv.put("cver", bean.getCver());
        cv.put("appver", bean.getAppver());
        cv.put("sysid", bean.getSysid());
        cv.put("eventid", bean.getEventid());
        cv.put("clttime", bean.getClttime());
        cv.put("uid", bean.getUid());
        cv.put("ssoid", bean.getSsoid());
        String detail = bean.getDetail();
        // Only a non-empty detail is encrypted and stored; a null or empty detail is left out of
        // the row, so that column stays NULL.
        if(!TextUtils.isEmpty(detail)){
            detail = SecurityKeysHelper.encrypt(detail);
            cv.put("detail", detail);
        }
        cv.put("region", bean.getRegion());
        cv.put("countrycode", bean.getCountryCode());
        cv.put("label", bean.getLabel());
        // SQLiteDatabase.insert reports an error by returning -1 rather than throwing, and the
        // returned row id is not used here.
        eventDb.insert("t_statistic_event", null, cv);
    }

    /**
     * 按 id 删除事件记录（label 未使用）
     */
    public boolean deleteByIds(String label, List<Long> ids) {
        // The ids are joined with commas into the IN list: [3, 7, 9] gives "id in (3,7,9)", and
        // Long values print as plain digits.
        String sql = "delete from t_statistic_event where id in (" + TextUtils.join(",", ids) + ")";
        eventDb.execSQL(sql);
        return true;
    }

    /**
     * 分页查询
     */
    public List<StatisticsEventBean> queryPage(String label, String limit, String pageOffset) {
        List<StatisticsEventBean> eventList = new ArrayList<>();
        Cursor cursor = null;
        try {
            String[] selectionArgs = {label};
            // query takes a single limit argument, so the offset is added to it: limit "50" with
            // pageOffset "100" gives "50 OFFSET 100", which selects the 101st to 150th matching
            // rows.
            String mLimit = limit + " OFFSET " + pageOffset;
            Logger2.logInfo("limit:"+limit+"\t pageOffset："+pageOffset);
            // A null column list returns every column in table order, so the fixed indexes 0 to 19
            // below follow the EventDbHelper schema. Ordering by id asc keeps the pages stable as
            // long as earlier rows are not deleted between calls.
            cursor = eventDb.query("t_statistic_event", null, "label = ?", selectionArgs, null, null, "id asc", mLimit);

            StatisticsEventBean eventBean;
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String ssid = cursor.getString(1);
                String bssid = cursor.getString(2);
                String lat = cursor.getString(3);
                String lng = cursor.getString(4);
                String lbs = cursor.getString(5);
                String chan = cursor.getString(6);
                String schan = cursor.getString(7);
                String ctype = cursor.getString(8);
                String cver = cursor.getString(9);
                String appver = cursor.getString(10);
                String sysid = cursor.getString(11);
                String eventid = cursor.getString(12);
                long clttime = cursor.getLong(13);
                String uid = cursor.getString(14);
                String ssoid = cursor.getString(15);
                String detail = cursor.getString(16);
                String region = cursor.getString(17);
                String countrycode = cursor.getString(18);
                String labelOut = cursor.getString(19);

                eventBean = new StatisticsEventBean();
                eventBean.setId(id);
                eventBean.setSsid(ssid);
                eventBean.setBssid(bssid);
                eventBean.setLat(lat);
                eventBean.setLng(lng);
                eventBean.setLbs(lbs);
                eventBean.setChan(chan);
                eventBean.setSchan(schan);
                eventBean.setCtype(ctype);
                eventBean.setCver(cver);
                eventBean.setAppver(appver);
                eventBean.setSysid(sysid);
                eventBean.setEventid(eventid);
                eventBean.setClttime(clttime);
                eventBean.setUid(uid);
                eventBean.setSsoid(ssoid);
                // Each row's detail is decrypted, reversing the encryption applied in insert.
                detail = SecurityKeysHelper.decrypt(detail);
                eventBean.setDetail(detail);
                eventBean.setRegion(region);
                eventBean.setCountryCode(countrycode);
                eventBean.setLabel(labelOut);

                eventList.add(eventBean);
            }
        } catch (Exception e) {
            // Rows read before a failure stay in the list, and the return in finally hands the
            // caller that possibly partial page instead of an exception.
            Logger2.logInfo("queryPage failed: " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            return eventList;
        }
    }

    /**
     * 查询数量
     */
    public int countByLabel(String label) {
        Cursor cursor = null;
        int count = 0;
        try {
            String[] columns = {"count(*)"};//获取数据总数量
            String selection = "label = ?";//查询条件
            String[] selectionArgs = {label};
            cursor = eventDb.query("t_statistic_event", columns, selection, selectionArgs, null, null, null, null);//获取游标
            // count(*) with no GROUP BY always yields exactly one row, so moveToFirst succeeds and
            // reads 0 when nothing matches.
            cursor.moveToFirst();
            count = cursor.getInt(0);//获取事件表总数
        } catch (Exception e) {
            // Empty
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // Any exception leaves count at 0, so a failed query looks the same as an empty label.
            return count;
        }
    }

    /**
     * 查询按 id 升序的第一条记录，返回其第 3 列（从 0 计）的值
     */
    public long getOldestClttime(String label) {
        Cursor cursor = null;
        long result = 0;
        try {
            String[] selectionArgs = {label};
            // Ordering by the autoincrement id with a limit of 1 picks the earliest inserted row
            // for this label.
            cursor = eventDb.query("t_statistic_event", null, "label = ?", selectionArgs, null, null, "id asc", "1");

            cursor.moveToFirst();
            // Column 13 is clttime in the event table schema. With no matching row, moveToFirst
            // returns false, getLong throws, and the catch leaves the result at 0.
            result = cursor.getLong(13);
        } catch (Exception e) {
            // Empty
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            return result;
        }
    }

    /**
     * 清空事件表
     */
    public boolean clear() {
        // Removes the rows of every label, unlike the label-filtered reads above.
        eventDb.execSQL("delete from t_statistic_event");
        return true;
    }


}
