// Stand-in for the DSBridge library (not served): how a native method answers an asynchronous JS call.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    /** Sends the result to the page and ends the call. */
    void complete(T retValue);

    /** Ends the call without a result. */
    void complete();

    /** Sends an intermediate result; the call stays open. */
    void setProgressData(T value);
}
