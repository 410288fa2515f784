package publish

/** The form a publish page fills in; a new one starts empty. */
class PublishFormModel
