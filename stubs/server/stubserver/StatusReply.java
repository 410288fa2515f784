package stubserver;

/** A handler's answer carrying an error status with a result (a pre-check asking for coins, a refused edit). */
public final class StatusReply {
    final int code;
    final String msg;
    final Object result;

    public StatusReply(int code, String msg, Object result) {
        this.code = code;
        this.msg = msg;
        this.result = result;
    }
}
