/*
 * Names the config categories, each paired with the lower-case string kept in its type field.
 */
package com.platform.usercenter.configcenter.data.enums;

/**
 * @Description: 配置类型枚举
 */
public enum ConfigTypeEnum {
  /**
   * 外链白名单
   */
  DOMAIN_WHITE_LIST("domain_white_list"),
  /**
   * 普通白名单
   */
  NORMAL_WHITE_LIST("normal_white_list"),
  /**
   * 技术配置
   */
  TECH_CONFIG("tech_config"),
  /**
   * 业务配置
   */
  BIZ_CONFIG("biz_config"),
  /**
   * 来自文件配置的地区信息
   */
  FILE_DISTRICT("district_file");

  public String type;

  ConfigTypeEnum(String type) {
    this.type = type;
  }

  /**
   * Prints the string, for example ConfigTypeEnum{type='tech_config'}, rather than the constant
   * name, so its output cannot be passed back to valueOf.
   */
  @Override
  public String toString() {
    return "ConfigTypeEnum{" +
        "type='" + type + '\'' +
        '}';
  }
}
