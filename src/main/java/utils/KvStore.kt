package utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.prilanor.android.ibase.IBaseApp

/** The app's key-value store: one SharedPreferences file; objects are kept as JSON. */
object KvStore {
	private val gson = Gson()

	@JvmField
	val store = this

	@JvmField
	val Companion = this

	@JvmStatic
	val prefs: SharedPreferences by lazy { IBaseApp.getInstance().getSharedPreferences("kv_store", Context.MODE_PRIVATE) }

	@JvmStatic
	fun getString(key: String, def: String?): String? = prefs.getString(key, def)

	@JvmStatic
	fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

	@JvmStatic
	fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

	@JvmStatic
	fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

	@JvmStatic
	fun getLong(key: String, def: Long): Long = prefs.getLong(key, def)

	@JvmStatic
	fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

	@JvmStatic
	fun put(key: String, value: Any?) = putString(key, if (value == null) null else gson.toJson(value))

	@JvmStatic
	fun <T> getObject(key: String, cls: Class<T>): T? = getString(key, null)?.let { gson.fromJson(it, cls) }

	@JvmStatic
	fun <T> get(key: String, cls: Class<T>): T? = getObject(key, cls)

	@JvmStatic
	fun remove(key: String) = prefs.edit().remove(key).apply()
}
