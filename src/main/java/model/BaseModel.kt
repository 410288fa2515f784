package model

/** Base of a view model's data source (its repository); BaseViewModel makes one through createModel. */
open class BaseModel
