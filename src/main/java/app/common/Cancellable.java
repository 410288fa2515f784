/*
 * Contract for stopping pending work; PendingRunnable implements it by removing a posted callback.
 */
package app.common;

public interface Cancellable {

  void cancel();
}
