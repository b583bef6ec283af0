package com.platform.usercenter.member.mba.entity;

/**
 * How a recovery is offered: with the snack bar guide (the user taps to install) or straight away.
 */
public enum RecoverTypeEnum {
    SNACK_BAR_GUIDE("snackBar"),
    DIRECT_INSTALL("install");

    public final String type;

    RecoverTypeEnum(String type) {
        this.type = type;
    }

    /** The type a page names, or null when it names none of them. */
    public static RecoverTypeEnum getEnumByTypeString(String type) {
        for (RecoverTypeEnum value : values()) {
            if (value.type.equalsIgnoreCase(type)) {
                return value;
            }
        }
        return null;
    }
}
