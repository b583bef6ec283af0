/*
 * Navigation directions for the three actions that leave the settings entrance: a gender dialog, a
 * date dialog and a modify-name screen. Each static factory passes its one required string to a
 * private constructor. The constructor rejects null with IllegalArgumentException and stores the
 * string in a per-instance HashMap under a fixed key. A NavDirections consumer reads getActionId
 * for the target and getArguments, which copies the stored value into a fresh Bundle under the
 * same key. equals and hashCode compare only the argument value and the action id, so two
 * directions built from equal strings are interchangeable.
 */
package com.platform.usercenter.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.userinfo.R;

import java.util.HashMap;

public class SettingUserInfoEntranceFragmentDirections {
  /**
   * The only way to build this action from outside, because the constructor is private; null
   * gender throws.
   */
  @NonNull
  public static ActionFragmentSettingEntranceToDialogSelectGender actionFragmentSettingEntranceToDialogSelectGender(
      @NonNull String gender) {
    return new ActionFragmentSettingEntranceToDialogSelectGender(gender);
  }

  @NonNull
  public static ActionFragmentSettingEntranceToDialogSelectDate actionFragmentSettingEntranceToDialogSelectDate(
      @NonNull String birthday) {
    return new ActionFragmentSettingEntranceToDialogSelectDate(birthday);
  }

  @NonNull
  public static ActionActivitySettingModifyName actionActivitySettingModifyName(
      @NonNull String fromTag) {
    return new ActionActivitySettingModifyName(fromTag);
  }
  /**
   * Holds a single "gender" string argument for the gender-dialog action.
   */
  public static class ActionFragmentSettingEntranceToDialogSelectGender implements NavDirections {
    /**
     * A raw HashMap keyed by argument name; the casts on read are why the methods suppress
     * unchecked warnings.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentSettingEntranceToDialogSelectGender(@NonNull String gender) {
      // @NonNull is not enforced at runtime, so null is rejected here explicitly instead of
      // reaching the Bundle.
      if (gender == null) {
        throw new IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gender", gender);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on every call, so callers can change it without touching this object's
      // arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("gender")) {
        String gender = (String) arguments.get("gender");
        __result.putString("gender", gender);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed per class; this id is what selects the navigation target.
      return R.id.action_fragment_setting_entrance_to_dialog_select_gender;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGender() {
      return (String) arguments.get("gender");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentSettingEntranceToDialogSelectGender that = (ActionFragmentSettingEntranceToDialogSelectGender) object;
      // The key is always set by the constructor, so in practice this only differs for a foreign
      // map state.
      if (arguments.containsKey("gender") != that.arguments.containsKey("gender")) {
        return false;
      }
      // Null-safe value comparison: two nulls are equal, and null against non-null is not.
      if (getGender() != null ? !getGender().equals(that.getGender()) : that.getGender() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The result is 31*(31+g)+a for gender hash g and action id a, so equal objects always hash
      // alike.
      result = 31 * result + (getGender() != null ? getGender().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output looks like
      // ActionFragmentSettingEntranceToDialogSelectGender(actionId=<id>){gender=<value>}.
      return "ActionFragmentSettingEntranceToDialogSelectGender(actionId=" + getActionId() + "){"
          + "gender=" + getGender()
          + "}";
    }
  }

  /**
   * Holds a single "birthday" string argument for the date-dialog action; callers pass an empty
   * string rather than null.
   */
  public static class ActionFragmentSettingEntranceToDialogSelectDate implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentSettingEntranceToDialogSelectDate(@NonNull String birthday) {
      // Throws on null even though the parameter is annotated @NonNull, because annotations are
      // not checked at runtime.
      if (birthday == null) {
        throw new IllegalArgumentException("Argument \"birthday\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("birthday", birthday);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Copies the birthday into a fresh Bundle under "birthday", the key the destination reads.
      Bundle __result = new Bundle();
      if (arguments.containsKey("birthday")) {
        String birthday = (String) arguments.get("birthday");
        __result.putString("birthday", birthday);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_setting_entrance_to_dialog_select_date;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBirthday() {
      // Returns the stored value cast from the raw map, and is never null after construction.
      return (String) arguments.get("birthday");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentSettingEntranceToDialogSelectDate that = (ActionFragmentSettingEntranceToDialogSelectDate) object;
      if (arguments.containsKey("birthday") != that.arguments.containsKey("birthday")) {
        return false;
      }
      // Values are compared with equals, not identity, so two equal strings make equal directions.
      if (getBirthday() != null ? !getBirthday().equals(that.getBirthday()) : that.getBirthday() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The same 31-based scheme as the other actions: the birthday hash first, then the action id
      // folded in.
      result = 31 * result + (getBirthday() != null ? getBirthday().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentSettingEntranceToDialogSelectDate(actionId=" + getActionId() + "){"
          + "birthday=" + getBirthday()
          + "}";
    }
  }

  /**
   * Holds the origin tag for the modify-name screen; SettingUserInfoFragment passes either
   * "modify_nick_name" or "modify_full_name".
   */
  public static class ActionActivitySettingModifyName implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionActivitySettingModifyName(@NonNull String fromTag) {
      if (fromTag == null) {
        // The message names the stored key "from_tag", not the Java parameter name.
        throw new IllegalArgumentException("Argument \"from_tag\" is marked as non-null but was passed a null value.");
      }
      // Stored under "from_tag", which differs from the parameter spelling; getArguments and
      // getFromTag use the same key.
      this.arguments.put("from_tag", fromTag);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present after construction, so the Bundle always carries from_tag.
      if (arguments.containsKey("from_tag")) {
        String fromTag = (String) arguments.get("from_tag");
        __result.putString("from_tag", fromTag);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id routes to the modify-name destination regardless of which tag is carried.
      return R.id.action_activity_setting_modify_name;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromTag() {
      return (String) arguments.get("from_tag");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionActivitySettingModifyName that = (ActionActivitySettingModifyName) object;
      if (arguments.containsKey("from_tag") != that.arguments.containsKey("from_tag")) {
        return false;
      }
      // Two directions with the same tag and action id compare equal even if they are separate
      // instances.
      if (getFromTag() != null ? !getFromTag().equals(that.getFromTag()) : that.getFromTag() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The tag hash enters first and the action id second, so swapping neither changes the result
      // for equal objects.
      result = 31 * result + (getFromTag() != null ? getFromTag().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output looks like
      // ActionActivitySettingModifyName(actionId=<id>){fromTag=modify_nick_name}.
      return "ActionActivitySettingModifyName(actionId=" + getActionId() + "){"
          + "fromTag=" + getFromTag()
          + "}";
    }
  }
}
