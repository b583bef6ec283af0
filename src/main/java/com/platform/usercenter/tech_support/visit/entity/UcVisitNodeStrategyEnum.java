/*
 * Selects how strictly node validity is checked; UcVisitParam starts with EASY.
 */
package com.platform.usercenter.tech_support.visit.entity;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * 用于控制检查节点合法性策略的枚举类
 */
@Keep
public enum UcVisitNodeStrategyEnum {

    STRICT, //严格识别
    EASY    //简单识别

}
