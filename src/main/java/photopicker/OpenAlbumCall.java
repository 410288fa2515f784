package photopicker;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

// Runs the original openAlbum body for the woven advice.
public class OpenAlbumCall extends org.aspectj.runtime.internal.AroundClosure {
    public OpenAlbumCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 is the count, converted by org.aspectj.runtime.internal.Conversions.intValue; the other slots are receiver, context,
        // callback, join point.
        PickerSupport.invokeOpenAlbum((PickerSupport) state[0], (Context) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (PhotoSelectedCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
