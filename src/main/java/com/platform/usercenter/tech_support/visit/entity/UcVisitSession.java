/*
 * Plain holder for one visit session: its id, its chains in order, the id of the chain in front
 * (NOT_EXIST at first) and a stay time.
 */
package com.platform.usercenter.tech_support.visit.entity;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tech_support.visit.UcVisitConstant;

import java.util.LinkedList;
import java.util.List;

@Keep
public class UcVisitSession {
    public String sessionId;
    public List<UcVisitChain> chainList = new LinkedList<>();
    public int resumeChainId = UcVisitConstant.NOT_EXIST;
    public int stayTime;
}
