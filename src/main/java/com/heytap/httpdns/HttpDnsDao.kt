/*
 * Stores HTTP DNS data in one SQLite database opened lazily through TapDatabase: server host
 * lists, address records with their IP entries, domain unit sets and a domain white list. Callers
 * get the single process-wide instance from getInstance, and every method works on the shared
 * database property. Reads return null or an empty collection when the query throws. Writes run
 * inside doTransaction and log any exception instead of rethrowing it. Most updates first delete
 * the rows for a key and then insert with replace-on-conflict, so the stored rows match the list
 * passed in. Queries use bound selection args, while delete and update filters are built as quoted
 * literals passed through sqlEscape.
 */
package com.heytap.httpdns

import android.content.ContentValues
import android.content.Context
import logging.CloudLogger
import com.heytap.baselib.database.DatabaseConfig
import com.heytap.baselib.database.ITapDatabase
import com.heytap.baselib.database.TapDatabase
import com.heytap.baselib.database.TransactionCallback
import com.heytap.common.bean.DnsType
import com.heytap.common.util.stringOrEmpty
import com.heytap.httpdns.dnsList.AddressInfo
import com.heytap.httpdns.domainUnit.DomainUnitEntity
import com.heytap.httpdns.serverHost.ServerHostInfo
import com.heytap.httpdns.whilteList.DomainWhiteEntity
import okhttp3.httpdns.IpInfo
import query.QueryParam

class HttpDnsDao private constructor(
    val context: Context,
    private val logger: CloudLogger?,
    private var processFlag: String?
) {
    /**
     * Each process flag gets its own database file, while a null or empty flag gives the default
     * name; for example, the flag "push" yields net_okhttp_v3_push.db.
     */
    private val dbName by lazy {
        if (processFlag.isNullOrEmpty()) {
            "net_okhttp_v3.db"
        } else {
            "net_okhttp_v3_${processFlag}.db"
        }
    }

    /**
     * Created on first access with schema version 1, registering the entity classes that back the
     * tables read and written below.
     */
    val database: TapDatabase by lazy {
        TapDatabase(
            context, DatabaseConfig(
                dbName, 1,
                arrayOf(
                    DomainUnitEntity::class.java,
                    DomainWhiteEntity::class.java,
                    ServerHostInfo::class.java,
                    IpInfo::class.java,
                    DomainUnitEntity::class.java,
                    AddressInfo::class.java
                )
            )
        )
    }

    /**
     * An empty QueryParam carries no selection, so every stored server host row is returned, or
     * null if the query throws.
     */
    fun queryServerHostList(): List<ServerHostInfo>? {
        return try {
            database.query(QueryParam(), ServerHostInfo::class.java)
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "queryServerHostList sqlite error")
            null
        }
    }

    /**
     * Only rows whose presetHost equals host are returned, with host passed as a bound argument;
     * null if the query throws.
     */
    fun queryServerListByHost(host: String): List<ServerHostInfo>? {
        return try {
            database.query(
                QueryParam(
                    selection = "presetHost = ?",
                    selectionArgs = arrayOf(host)
                ),
                ServerHostInfo::class.java
            )
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "queryServerListByHost sqlite error")
            null
        }
    }

    /**
     * The delete and the insert share one transaction, so the rows for presetHost are swapped for
     * list as a unit.
     */
    fun updateServerHostList(
        presetHost: String,
        carrier: String?,
        list: List<ServerHostInfo>
    ) {
        try {
            database.doTransaction(object : TransactionCallback {
                override fun onTransaction(db: ITapDatabase): Boolean {
                    db.delete("presetHost = '${sqlEscape(presetHost)}'", ServerHostInfo::class.java)
                    // fill carrier
                    for (serverHostInfo in list) {
                        // This mutates the caller's objects: each one gets the same carrier,
                        // normalized through stringOrEmpty, whatever carrier it held before.
                        serverHostInfo.carrier = carrier.stringOrEmpty()
                    }
                    db.insert(list, ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT)
                    return true
                }
            })
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "updateServerHostList sqlite error")
        }
    }

    /**
     * The AddressInfo row and its IP entries live in separate tables, so the row is loaded first
     * and then its ipList is refilled from the IpInfo rows with the same host, dnsType and
     * carrier.
     */
    fun queryAddressInfoList(
        host: String,
        dnsType: DnsType,
        carrier: String
    ): AddressInfo? {
        return try {
            val addressInfoList = database.query(
                QueryParam(
                    selection = "host = ? AND dnsType = ? AND carrier = ?",
                    selectionArgs = arrayOf(host, dnsType.value().toString(), carrier)
                ),
                AddressInfo::class.java
            )
            // When several rows match, only the first one is used.
            val addressInfo = if (addressInfoList.isNullOrEmpty()) {
                null
            } else {
                addressInfoList[0]
            }
            // The IpInfo query runs even when no AddressInfo was found, in which case its result
            // is dropped and null is returned.
            val ipInfoList = queryIpInfoList(host, dnsType, carrier)
            addressInfo?.apply {
                val ipList = this.ipList
                // A null result from queryIpInfoList, including a caught error, keeps the ipList
                // that was loaded with the address, while an empty list clears it.
                if (ipInfoList != null) {
                    ipList.clear()
                    ipList.addAll(ipInfoList)
                }
            }
            addressInfo
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "queryAddressInfoList sqlite error")
            null
        }
    }

    /**
     * The address row and its IP rows are written in one transaction. For the same host, carrier
     * and dnsType, the old rows in both tables are deleted before the new ones are inserted, so
     * IPs from an earlier answer that are absent now do not linger.
     */
    fun updateAddressInfos(addressInfo: AddressInfo) {
        try {
            database.doTransaction(object : TransactionCallback {
                override fun onTransaction(db: ITapDatabase): Boolean {
                    // delete
                    db.delete(
                        "host = '${sqlEscape(addressInfo.host)}' AND carrier = '${sqlEscape(addressInfo.carrier)}' AND dnsType = '${addressInfo.dnsType}'",
                        AddressInfo::class.java
                    )
                    // insert
                    db.insert(
                        listOf(addressInfo),
                        ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT
                    )
                    // delete
                    db.delete(
                        "host = '${sqlEscape(addressInfo.host)}' AND carrier = '${sqlEscape(addressInfo.carrier)}' AND dnsType = '${addressInfo.dnsType}'",
                        IpInfo::class.java
                    )
                    // insert
                    db.insert(
                        addressInfo.ipList,
                        ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT
                    )
                    return true
                }
            })
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "updateAddressInfos sqlite error")
        }
    }

    /**
     * This uses the same three-key filter as queryAddressInfoList, comparing dnsType by its
     * value() converted to text.
     */
    fun queryIpInfoList(host: String, dnsType: DnsType, carrier: String): List<IpInfo>? {
        return try {
            database.query(
                QueryParam(
                    selection = "host = ? AND dnsType = ? AND carrier = ?",
                    selectionArgs = arrayOf(host, dnsType.value().toString(), carrier)
                ),
                IpInfo::class.java
            )
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "queryIpInfoList sqlite error")
            null
        }
    }

    /**
     * Only failCount, failTime and failMsg are written. Each row is matched on host, carrier,
     * dnsType, ip, port and dn_unit_set, and an entry with no matching row adds nothing.
     */
    fun updateIpInfo(
        ipList: List<IpInfo>
    ) {
        try {
            database.doTransaction(object : TransactionCallback {
                override fun onTransaction(db: ITapDatabase): Boolean {
                    ipList.forEach {
                        val cv = ContentValues()
                        cv.put("failCount", it.failCount)
                        cv.put("failTime", it.failTime)
                        cv.put("failMsg", it.failMsg)
                        val update = db.update(
                            cv,
                            "host = '${sqlEscape(it.host)}'" +
                                    " AND carrier = '${sqlEscape(it.carrier)}'" +
                                    " AND dnsType = '${it.dnsType}'" +
                                    " AND ip = '${sqlEscape(it.ip)}'" +
                                    " AND port = '${it.port}'" +
                                    " AND dn_unit_set = '${sqlEscape(it.dnUnitSet)}'", IpInfo::class.java
                        )
                        logger?.warn("HttpDnsDao", "updateIpInfo $it result $update")
                    }
                    return true
                }
            })
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "updateIpInfo sqlite error")
        }

    }

    /**
     * IP rows of one dnsType are grouped by host followed directly by carrier, in query order; for
     * example, host "a.com" with carrier "cm" goes under the key "a.comcm". A null result or an
     * error gives an empty map.
     */
    fun queryIpInfoByType(dnsType: DnsType): Map<String, List<IpInfo>> {
        return try {
            val findAll = database.query(
                QueryParam(
                    selection = "dnsType = ?",
                    selectionArgs = arrayOf(dnsType.value().toString())
                ),
                IpInfo::class.java
            )
            findAll?.let {
                val result = LinkedHashMap<String, MutableList<IpInfo>>()
                it.forEach {
                    val group = "${it.host}${it.carrier}"
                    val list = result.getOrPut(group) { mutableListOf() }
                    list.add(it)
                }
                result
            } ?: emptyMap()
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "queryIpInfoByType sqlite error")
            emptyMap()
        }
    }

    /**
     * A null result or a thrown error becomes an empty list, so callers never receive null.
     */
    fun queryDnUnitSet(host: String): List<DomainUnitEntity> {
        return try {
            database.query(
                QueryParam(
                    selection = "host = ?", selectionArgs = arrayOf(
                        host
                    )
                ), DomainUnitEntity::class.java
            ) ?: emptyList()
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "getDnUnitSet sqlite error")
            emptyList<DomainUnitEntity>()
        }
    }

    /**
     * With an empty aug, every unit row for the host is removed before the insert. Otherwise only
     * the row with that host and aug is removed, so rows for other aug values survive.
     */
    fun updateDnUnitSet(setInfo: DomainUnitEntity) {
        try {
            val dbHost = setInfo.host
            database.doTransaction(object : TransactionCallback {
                override fun onTransaction(db: ITapDatabase): Boolean {
                    // delete
                    val delAum = if (setInfo.aug.stringOrEmpty().isEmpty()) {
                        db.delete("host = '${sqlEscape(dbHost)}'", DomainUnitEntity::class.java)
                    } else {
                        db.delete(
                            "host='${sqlEscape(dbHost)}' and aug='${sqlEscape(setInfo.aug)}'",
                            DomainUnitEntity::class.java
                        )
                    }
                    // insert
                    val insertRet = db.insert(
                        listOf(setInfo),
                        ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT
                    )
                    logger?.debug(
                        "HttpDnsDao",
                        "updateDnUnitSet del $setInfo: $delAum and insertRet:${insertRet?.firstOrNull()}"
                    )
                    return true
                }
            })
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "updateDnUnitSet sqlite error")
        }
    }


    /**
     * This applies the same delete rule as updateDnUnitSet but inserts nothing afterwards.
     */
    fun clearDnUnitSet(host: String, aug: String) {
        try {
            database.doTransaction(object : TransactionCallback {
                override fun onTransaction(db: ITapDatabase): Boolean {
                    // delete
                    val delAum = if (aug.stringOrEmpty().isEmpty()) {
                        db.delete("host = '${sqlEscape(host)}'", DomainUnitEntity::class.java)
                    } else {
                        db.delete(
                            "host='${sqlEscape(host)}' and aug='${sqlEscape(aug)}'",
                            DomainUnitEntity::class.java
                        )
                    }
                    logger?.debug("HttpDnsDao", "updateDnUnitSet del $host: $delAum")
                    return true
                }
            })
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "clearDnUnitSet sqlite error")
        }
    }


    /**
     * Every white-list row is returned, or an empty list on a null result or an error.
     */
    fun getWhiteDomainList(): List<DomainWhiteEntity> {
        return try {
            database.query(QueryParam(), DomainWhiteEntity::class.java) ?: emptyList()
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "getWhiteDomainList sqlite error")
            emptyList()
        }
    }

    /**
     * The delete with an empty where-clause and the insert of dnList run in one transaction, so
     * the white list is rewritten as a unit.
     */
    fun updateWhiteDomainList(dnList: List<DomainWhiteEntity>) {
        try {
            database.doTransaction(object : TransactionCallback {
                override fun onTransaction(db: ITapDatabase): Boolean {
                    // delete white list
                    db.delete("", DomainWhiteEntity::class.java)
                    // insert
                    db.insert(
                        dnList,
                        ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT
                    )
                    return true
                }
            })
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "updateWhiteDomainList sqlite error")
        }
    }

    /**
     * Unlike updateWhiteDomainList, nothing is deleted first: new entries are added and
     * conflicting ones are replaced.
     */
    fun addWhiteList(dnList: List<DomainWhiteEntity>) {
        try {
            database.doTransaction(object : TransactionCallback {
                override fun onTransaction(db: ITapDatabase): Boolean {
                    // insert
                    db.insert(
                        dnList,
                        ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT
                    )
                    return true
                }
            })
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "addWhiteList sqlite error")
        }
    }

    /**
     * All deletes run before the single insert, so each host, carrier and dnsType triple in ipList
     * ends up holding only the entries passed now. A triple that appears several times is deleted
     * repeatedly, but all of its entries are still inserted.
     */
    fun insertOrReplaceIpInfo(ipList: List<IpInfo>) {
        try {
            database.doTransaction(object : TransactionCallback {
                override fun onTransaction(db: ITapDatabase): Boolean {
                    for (it in ipList) {
                        // delete
                        db.delete(
                            "host = '${sqlEscape(it.host)}' AND carrier = '${sqlEscape(it.carrier)}' AND dnsType = '${it.dnsType}'",
                            IpInfo::class.java
                        )
                    }
                    // insert
                    db.insert(
                        ipList,
                        ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT
                    )
                    return true
                }
            })
        } catch (e: Exception) {
            logger?.warn("HttpDnsDao", "insertOrReplaceIpInfo sqlite error")
        }
    }

    companion object {
        /**
         * Volatile, so a thread reading outside the lock sees an instance that was fully set by
         * another thread.
         */
        @Volatile
        private var instance: HttpDnsDao? = null

        // Doubles single quotes so a value can sit inside a quoted SQL literal
        private fun sqlEscape(value: Any?): String = value.toString().replace("'", "''")

        /**
         * The null check is repeated inside the lock so that only one instance is ever built.
         * Later calls return that instance and ignore the context, logger and processFlag they
         * pass.
         */
        fun getInstance(
            context: Context, logger: CloudLogger? = null,
            processFlag: String? = "", appIdSuffix: String = ""
        ): HttpDnsDao {
            if (instance == null) {
                synchronized(HttpDnsDao::class.java) {
                    if (instance == null) {
                        instance =
                            HttpDnsDao(context, logger, processFlag)
                    }
                }
            }
            return instance!!
        }
    }
}
