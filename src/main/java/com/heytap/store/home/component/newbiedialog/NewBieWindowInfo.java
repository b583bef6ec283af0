/*
 * Holds one window record as plain fields with getters and setters. Every getter except
 * getButtonText returns its field unchanged. getButtonText prefers the "text" member of the action
 * JSON object. It falls back to the buttonText field when action is null, has no "text" member, or
 * the member can't be read as a string.
 */
package com.heytap.store.home.component.newbiedialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class NewBieWindowInfo {
    private JsonObject action;
    private String activityCode;
    private String buttonText;
    private String description;
    private String id;
    private String mainTitle;
    private String modelType;
    private String moduleId;
    private String moduleJson;
    private String moduleKey;
    private String publishTime;
    private String receiveRewardList;
    private String showBannerByModel;
    private String totalValue;

    public String getButtonText() {
        if (action != null) {
            try {
                // JsonObject.get returns null when there is no "text" member, which leads to the
                // fallback below.
                JsonElement asString = action.get("text");
                if (asString != null) {
                    // A number primitive returns its text form, so 5 gives "5". A JSON null, an
                    // object, or an array without exactly one element throws instead, and the
                    // catch turns that into the buttonText fallback.
                    return asString.getAsString();
                }

            } catch (Exception e) {
                return buttonText;
            }

        }
        return buttonText;
    }

    public JsonObject getAction() {
        return action;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getModelType() {
        return modelType;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleJson() {
        return moduleJson;
    }

    public String getModuleKey() {
        return moduleKey;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getReceiveRewardList() {
        return receiveRewardList;
    }

    public String getShowBannerByModel() {
        return showBannerByModel;
    }

    public String getTotalValue() {
        return totalValue;
    }

    /**
     * Once action has a readable "text" member, it overrides whatever setButtonText stored.
     */
    public void setAction(JsonObject action) {
        this.action = action;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setBtnTextFromAction() {
    }
    /**
     * This value is returned only when action supplies no readable "text" member.
     */
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleJson(String moduleJson) {
        this.moduleJson = moduleJson;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setReceiveRewardList(String receiveRewardList) {
        this.receiveRewardList = receiveRewardList;
    }

    public void setShowBannerByModel(String showBannerByModel) {
        this.showBannerByModel = showBannerByModel;
    }

    public void setTotalValue(String totalValue) {
        this.totalValue = totalValue;
    }
}
