/*
 * Builds DomainScoreEntity lists for web domain scoring. Every entry gets the same score of 100 in
 * the overall field and in each category. The entries are made either for two built-in URLs
 * decrypted with UCCommonXor8Provider or for each URL in a given set.
 */
package com.platform.usercenter.mws.util;

import com.heytap.webpro.tbl.score.DomainScoreEntity;
import com.platform.usercenter.basic.provider.UCCommonXor8Provider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * @Description Mws的评分Helper
 */
public class MwsScoreHelper {
    private static DomainScoreEntity buildScoreEntity(String url) {
        DomainScoreEntity domainScoreEntity = new DomainScoreEntity();
        domainScoreEntity.url = url;
        domainScoreEntity.score = 100;
        domainScoreEntity.basicInfo = 100;
        domainScoreEntity.location = 100;
        domainScoreEntity.account = 100;
        domainScoreEntity.data = 100;
        domainScoreEntity.finance = 100;
        return domainScoreEntity;
    }

    public static List<DomainScoreEntity> getDefaultList(){
        List<DomainScoreEntity> scoreUrlList = new ArrayList<>();
        scoreUrlList.add(buildScoreEntity(UCCommonXor8Provider.getNormalStrByDecryptXOR8("")));
        scoreUrlList.add(buildScoreEntity(UCCommonXor8Provider.getNormalStrByDecryptXOR8("")));
        return scoreUrlList;
    }

    public static List<DomainScoreEntity> parseSet2List(Set<String> linkedHashSet){
        List<DomainScoreEntity> urlBeanList = new ArrayList<>();
        // A null set yields an empty list rather than null; otherwise the entries follow the set's
        // own iteration order, one per URL.
        if (linkedHashSet == null) {
            return urlBeanList;
        }
        Iterator<String> it = linkedHashSet.iterator();
        while (it.hasNext()) {
            urlBeanList.add(buildScoreEntity(it.next()));
        }
        return urlBeanList;
    }
}
