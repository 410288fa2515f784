package paychannel

/** Pays through WeChat Pay. */
class WxPayChannel : PayChannel()
