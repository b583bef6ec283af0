/*
 * Builds the typed navigation actions the settings screen uses to open the unbind dialog and the
 * nickname editor. Each factory method wraps its string arguments in an action object that stores
 * them in a map, rejects null at construction and turns them into a Bundle on demand. Equality and
 * hashing cover the arguments and the action id, so two actions with the same values compare
 * equal.
 */
package com.platform.usercenter.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.platform.usercenter.account.userinfo.R;

import java.util.HashMap;

public class UserSettingFragmentDirections
{
	/**
	 * Wraps the type for the unbind dialog; a null value throws IllegalArgumentException.
	 */
	@NonNull
	public static ActionFragmentSettingGuildToDialogUnbind actionToDialogUnbind(
			@NonNull String type)
	{
		return new ActionFragmentSettingGuildToDialogUnbind(type);
	}


	/**
	 * Both values must be non-null; empty strings are accepted.
	 */
	@NonNull
	public static ActionFragmentSettingGuildToFragmentSettingModifyNickname actionToModifyNickname(
			@NonNull String nickName, @NonNull String action)
	{
		return new ActionFragmentSettingGuildToFragmentSettingModifyNickname(nickName, action);
	}

	public static class ActionFragmentSettingGuildToDialogUnbind
			implements NavDirections
	{
		/**
		 * Raw map from argument name to value, filled only by the constructor, so once
		 * construction succeeds the "type" key is present.
		 */
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		private ActionFragmentSettingGuildToDialogUnbind(@NonNull String type)
		{
			if (type == null)
			{
				throw new IllegalArgumentException(
						"Argument \"type\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("type", type);
		}

		@Override
		@SuppressWarnings("unchecked")
		@NonNull
		public Bundle getArguments()
		{
			Bundle __result = new Bundle();
			// The key check keeps never-set arguments out of the Bundle; the constructor stores
			// "type" before this can run.
			if (arguments.containsKey("type"))
			{
				String type = (String) arguments.get("type");
				__result.putString("type", type);
			}
			return __result;
		}

		@Override
		public int getActionId()
		{
			return R.id.action_fragment_setting_guild_to_dialog_unbind;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public String getType()
		{
			return (String) arguments.get("type");
		}

		@Override
		public boolean equals(Object object)
		{
			if (this == object)
			{
				return true;
			}
			if (object == null || getClass() != object.getClass())
			{
				return false;
			}

			ActionFragmentSettingGuildToDialogUnbind that =
					(ActionFragmentSettingGuildToDialogUnbind) object;
			if (arguments.containsKey("type") != that.arguments.containsKey("type"))
			{
				return false;
			}
			// Compares argument presence, then values with null equal only to null, then action
			// ids.
			if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null)
			{
				return false;
			}
			if (getActionId() != that.getActionId())
			{
				return false;
			}
			return true;
		}

		@Override
		public int hashCode()
		{
			int result = 1;
			// Hashes type then action id with multiplier 31, matching what equals compares; e.g. a
			// null type gives 31 * (31 * 1 + 0) + actionId = 961 + actionId.
			result =
					31 * result + (getType() != null ? getType().hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString()
		{
			return "ActionFragmentSettingGuildToDialogUnbind(actionId=" + getActionId() + "){"
					+ "type=" + getType()
					+ "}";
		}
	}

	public static class ActionFragmentSettingGuildToFragmentSettingModifyNickname
			implements NavDirections
	{
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		private ActionFragmentSettingGuildToFragmentSettingModifyNickname(
				@NonNull String nickName, @NonNull String action)
		{
			// nickName is checked and stored before action is checked, so a null action still
			// throws after nickName has been placed in the map.
			if (nickName == null)
			{
				throw new IllegalArgumentException(
						"Argument \"nickName\" is marked as non-null but was passed a null "
								+ "value.");
			}
			this.arguments.put("nickName", nickName);
			if (action == null)
			{
				throw new IllegalArgumentException(
						"Argument \"action\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("action", action);
		}

		@Override
		@SuppressWarnings("unchecked")
		@NonNull
		public Bundle getArguments()
		{
			// Copies both strings under the same keys the constructor used, "nickName" and
			// "action", which is how the receiving destination finds them.
			Bundle __result = new Bundle();
			if (arguments.containsKey("nickName"))
			{
				String nickName = (String) arguments.get("nickName");
				__result.putString("nickName", nickName);
			}
			if (arguments.containsKey("action"))
			{
				String action = (String) arguments.get("action");
				__result.putString("action", action);
			}
			return __result;
		}

		@Override
		public int getActionId()
		{
			return R.id.action_fragment_setting_guild_to_fragment_setting_modify_nickname;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public String getNickName()
		{
			return (String) arguments.get("nickName");
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public String getAction()
		{
			return (String) arguments.get("action");
		}

		@Override
		public boolean equals(Object object)
		{
			if (this == object)
			{
				return true;
			}
			if (object == null || getClass() != object.getClass())
			{
				return false;
			}

			ActionFragmentSettingGuildToFragmentSettingModifyNickname that =
					(ActionFragmentSettingGuildToFragmentSettingModifyNickname) object;
			// Compares nickName, then action, each by presence and then by value, and finally the
			// action id.
			if (arguments.containsKey("nickName") != that.arguments.containsKey("nickName"))
			{
				return false;
			}
			if (getNickName() != null ? !getNickName().equals(that.getNickName())
					: that.getNickName() != null)
			{
				return false;
			}
			if (arguments.containsKey("action") != that.arguments.containsKey("action"))
			{
				return false;
			}
			if (getAction() != null ? !getAction().equals(that.getAction())
					: that.getAction() != null)
			{
				return false;
			}
			if (getActionId() != that.getActionId())
			{
				return false;
			}
			return true;
		}

		@Override
		public int hashCode()
		{
			int result = 1;
			// Folds nickName, action and action id in that order with multiplier 31, in step with
			// equals.
			result =
					31 * result + (getNickName() != null ? getNickName().hashCode() : 0);
			result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString()
		{
			return "ActionFragmentSettingGuildToFragmentSettingModifyNickname(actionId="
					+ getActionId() + "){"
					+ "nickName=" + getNickName()
					+ ", action=" + getAction()
					+ "}";
		}
	}
}
