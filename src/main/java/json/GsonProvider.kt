package json

import com.google.gson.Gson

/** The one Gson the app's views share. */
object GsonProvider {
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson
}
