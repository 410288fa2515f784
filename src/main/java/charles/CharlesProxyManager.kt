package charles

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

/**
 * Records the app's HTTP exchanges (through [interceptor], which the request layer adds to its
 * client) and keeps the proxy rules: a record put in with [proxy] answers, without the network,
 * every later request to the same url path. Urls on the white list pass through unrecorded and
 * unproxied. Everything is kept in memory, newest record first.
 */
class CharlesProxyManager private constructor() {
	private val records = ArrayList<CharlesRecord>()
	private val recordList = MutableLiveData<List<CharlesRecord>>(emptyList())
	private val proxies = HashMap<String, CharlesRecord>()
	private val proxyMap = MutableLiveData<HashMap<String, CharlesRecord>>(HashMap())
	private val whites = ArrayList<String>()
	val whiteList = MutableLiveData<List<String>>(emptyList())

	/** The interceptor the request layer adds last, so it sees the request as it goes out. */
	val interceptor = Interceptor { chain ->
		val request = chain.request()
		val url = request.url().toString()
		if (isWhite(url)) {
			return@Interceptor chain.proceed(request)
		}
		val body = request.body()?.let { b -> Buffer().also { b.writeTo(it) }.readUtf8() } ?: ""
		val start = System.currentTimeMillis()
		val rule = synchronized(proxies) { proxies[key(request.url())] }
		val response = if (rule != null) {
			Response.Builder()
				.request(request)
				.protocol(Protocol.HTTP_1_1)
				.code(rule.httpCode)
				.message("proxy")
				.body(ResponseBody.create(rule.contentType?.let { MediaType.parse(it) }, rule.responseBody))
				.build()
		} else {
			chain.proceed(request)
		}
		val responseBody = response.peekBody(Long.MAX_VALUE)
		add(CharlesRecord(url, request.method(), request.headers().toString(), body, response.code(),
			responseBody.contentType()?.toString(), responseBody.string(), start,
			System.currentTimeMillis() - start, isMocked = rule != null))
		response
	}

	private fun add(record: CharlesRecord) {
		synchronized(records) {
			records.add(0, record)
			recordList.postValue(ArrayList(records))
		}
	}

	private fun isWhite(url: String): Boolean = synchronized(whites) { whites.any { url.contains(it) } }

	fun observeRecordList(owner: LifecycleOwner, observer: Observer<List<CharlesRecord>>) {
		recordList.observe(owner, observer)
	}

	fun removeRecordListObservers(owner: LifecycleOwner) {
		recordList.removeObservers(owner)
	}

	fun observeProxyMap(owner: LifecycleOwner, observer: Observer<HashMap<String, CharlesRecord>>) {
		proxyMap.observe(owner, observer)
	}

	fun removeProxyMapObservers(owner: LifecycleOwner) {
		proxyMap.removeObservers(owner)
	}

	/** The proxy map, as the proxy list reads it. */
	fun observe(owner: LifecycleOwner, observer: Observer<HashMap<String, CharlesRecord>>) {
		observeProxyMap(owner, observer)
	}

	fun removeObservers(owner: LifecycleOwner) {
		removeProxyMapObservers(owner)
	}

	/** Answers every later request to [record]'s url path with its code and response body. */
	fun proxy(record: CharlesRecord) {
		val url = HttpUrl.parse(record.url) ?: return
		synchronized(proxies) {
			proxies[key(url)] = record.copy(isProxy = true, isMocked = false)
			proxyMap.postValue(HashMap(proxies))
		}
	}

	/** Stops every proxy rule. */
	fun stopAll() {
		synchronized(proxies) {
			proxies.clear()
			proxyMap.postValue(HashMap(proxies))
		}
	}

	/** Drops the records and the proxy rules. */
	fun clear() {
		synchronized(records) {
			records.clear()
			recordList.postValue(ArrayList(records))
		}
		stopAll()
	}

	/** Puts a url part on the white list: urls containing it are neither recorded nor proxied. */
	fun addWhite(part: String) {
		synchronized(whites) {
			if (part.isNotEmpty() && !whites.contains(part)) whites.add(part)
			whiteList.postValue(ArrayList(whites))
		}
	}

	fun removeWhite(part: String) {
		synchronized(whites) {
			whites.remove(part)
			whiteList.postValue(ArrayList(whites))
		}
	}

	companion object {
		private val manager by lazy { CharlesProxyManager() }

		fun getInstance(): CharlesProxyManager = manager

		/** Proxy rules match on scheme, host and path; the query (signs, times) is left out. */
		private fun key(url: HttpUrl): String = url.newBuilder().query(null).build().toString()
	}
}
