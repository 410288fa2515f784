package paychannel

/** Pays through Alipay. */
class AliPayChannel : PayChannel()
