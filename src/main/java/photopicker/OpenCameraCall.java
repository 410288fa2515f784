/*
 * Replays an intercepted openCamera call: its state array holds the receiver, context, callback
 * and join point, in that order, which run passes to PickerSupport.invokeOpenCamera.
 */
package photopicker;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

// Runs the original openCamera body for the woven advice.
public class OpenCameraCall extends org.aspectj.runtime.internal.AroundClosure {
    public OpenCameraCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PickerSupport.invokeOpenCamera((PickerSupport) state[0], (Context) state[1], (PhotoSelectedCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
