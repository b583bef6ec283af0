package com.platform.usercenter.data;

import androidx.annotation.Keep;

import com.platform.usercenter.proxy.entity.LinkDataAccount;

import java.util.List;

/**
 * The account's extra information for the settings header: the identity badges, the property
 * (asset) grid, and whether the grid is closed.
 */
@Keep
public class UserExtraInfoResultBean {
    private boolean closeItem;
    private List<IdentityInfo> identityInfo;
    private List<PropertyInfo> propertyInfo;

    public boolean getCloseItem() {
        return closeItem;
    }

    public List<IdentityInfo> getIdentityInfo() {
        return identityInfo;
    }

    public List<PropertyInfo> getPropertyInfo() {
        return propertyInfo;
    }

    /** One identity badge: its icon and size in dp, its type, and the link it opens. */
    @Keep
    public static class IdentityInfo {
        private String identityIcon;
        private int iconWidth;
        private int iconHeight;
        private String identityType;
        private LinkDataAccount identityLinkInfo;

        public String getIdentityIcon() {
            return identityIcon;
        }

        public int getIconWidth() {
            return iconWidth;
        }

        public int getIconHeight() {
            return iconHeight;
        }

        public String getIdentityType() {
            return identityType;
        }

        public LinkDataAccount getIdentityLinkInfo() {
            return identityLinkInfo;
        }
    }

    /** One property of the grid: its name, its amount as the server gives it, and the link it opens. */
    @Keep
    public static class PropertyInfo {
        private String propertyName;
        private String amount;
        private LinkDataAccount linkInfo;

        public String getPropertyName() {
            return propertyName;
        }

        public String getAmount() {
            return amount;
        }

        public LinkDataAccount getLinkInfo() {
            return linkInfo;
        }
    }
}
