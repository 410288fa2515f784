package photopicker;

import android.content.Context;

import nj.JoinPoint;

// Runs the original openAlbum body for the woven advice.
public class OpenAlbumCall extends tj.a {
    public OpenAlbumCall(Object[] args) {
        super(args);
    }

    @Override
    public Object a(Object[] args) {
        Object[] state = this.a_4;
        // Slot 2 is the count, converted by tj.e_2.f; the other slots are receiver, context,
        // callback, join point.
        PickerSupport.invokeOpenAlbum((PickerSupport) state[0], (Context) state[1], tj.e_2.f(state[2]), (PhotoSelectedCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
