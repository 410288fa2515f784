/*
 * Wraps the rootView property of one BaseDialogFragment as a bound mutable property reference: get
 * calls getRootView and set calls setRootView on the fragment given to the constructor.
 */
package dialog2;

import android.view.View;

import org.jetbrains.annotations.Nullable;

import com.prilanor.android.common.dialog.BaseDialogFragment;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class RootViewProperty extends MutablePropertyReference0Impl {
    @Override // kotlin.jvm.internal.MutablePropertyReference0Impl
    @Nullable
    public Object get() {
        return ((BaseDialogFragment) this.receiver).getRootView();
    }

    /**
     * Passing anything other than a View or null makes the cast throw a ClassCastException.
     */
    @Override // kotlin.jvm.internal.MutablePropertyReference0Impl
    public void set(@Nullable Object obj) {
        ((BaseDialogFragment) this.receiver).setRootView((View) obj);
    }

    public RootViewProperty(BaseDialogFragment baseDialogFragment) {
        super(baseDialogFragment, BaseDialogFragment.class, "rootView", "getRootView()Landroid/view/View;", 0);
    }
}
