package com.obdafen.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * sharePreference 实用类
 */
public class PreferenceUtils {

	/**
	 * @param context
	 * @param key
	 *            键
	 * @param value
	 *            保存的值 String、Integer、Boolean、Float、Long 按对应类型存储, 否则存储其 toString() 结果
	 */
	public static void putValue(Context context, String key, Object value) {
		SharedPreferences settings = context.getSharedPreferences(
				"config", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		if (value instanceof String) {
			editor.putString(key, (String) value);
		} else if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else if (value instanceof Float) {
			editor.putFloat(key, (Float) value);
		} else if (value instanceof Long) {
			editor.putLong(key, (Long) value);
		} else {
			editor.putString(key, value.toString());
		}
		EditorCompat.apply(editor);
	}

	public static String getString(Context context, String key, String defValue) {
		SharedPreferences settings = context.getSharedPreferences(
				"config", Context.MODE_PRIVATE);
		return settings.getString(key, defValue);
	}

	public static int getInt(Context context, String key, int defValue) {
		SharedPreferences settings = context.getSharedPreferences(
				"config", Context.MODE_PRIVATE);
		return settings.getInt(key, defValue);
	}

	public static boolean getBoolean(Context context, String key,
			boolean defValue) {
		SharedPreferences settings = context.getSharedPreferences(
				"config", Context.MODE_PRIVATE);
		return settings.getBoolean(key, defValue);
	}

	/**
	 * 根据key删除存储数据
	 * 
	 * @param context
	 * 
	 * @param key
	 */
	public static void remove(Context context, String key) {
		SharedPreferences settings = context.getSharedPreferences(
				"config", Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = settings.edit();
		mEditor.remove(key);
		EditorCompat.apply(mEditor);
	}

	/**
	 * Wrapper for {@link SharedPreferences.Editor}'s {@code apply()} method which falls back to
	 * {@link SharedPreferences.Editor}'s {@code commit()} method when it isn't available.
	 */
	private static class EditorCompat {
		private static final Method applyMethod = lookupApplyMethod();

		/**
		 * Lookup the {@code apply()} method, if it exists, otherwise return {@code null}.
		 */
		private static Method lookupApplyMethod() {
			try {
				return SharedPreferences.Editor.class.getMethod("apply");
			} catch (NoSuchMethodException e) {
				return null;
			}
		}

		/**
		 * Call {@code apply()} if it exists or fall back to {@code commit()} if it doesn't exist.
		 */
		public static void apply(SharedPreferences.Editor editor) {
			try {
				if (applyMethod != null) {
					applyMethod.invoke(editor);
					return;
				}
			} catch (IllegalArgumentException ignored) {
				// Otherwise commit
			} catch (IllegalAccessException ignored) {
				// Otherwise commit
			} catch (InvocationTargetException ignored) {
				// Otherwise commit
			}
			editor.commit();
		}
	}
}
