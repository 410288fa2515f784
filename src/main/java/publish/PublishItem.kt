package publish

/** One entry of a publish form: the field's key and the value it sends. */
class PublishItem(val key: String = "", val value: String? = null)
