package home.adapter

/** What a task row needs to know of its list: the list's [index] (the source type the list refreshes under). */
class HomeListConfig(val index: Int)

/** The source type (tab position) of a task list, handed to its adapter. */
class TabPositionArg(val position: Int)
