/*
 * Base callback whose onCancel does nothing, so subclasses need implement only onResult.
 */
package photopicker;

public abstract class PhotoCallbackAdapter implements PhotoSelectedCallback {
    @Override
    public void onCancel() {
    }
}
