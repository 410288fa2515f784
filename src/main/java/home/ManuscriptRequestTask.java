/*
 * Wraps ManuscriptRequestActivity.onSelectPicClick as an AspectJ around closure, so advice can
 * later proceed into that call.
 */
package home;

import com.prilanor.android.homemodule.ui.activity.ManuscriptRequestActivity;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ManuscriptRequestTask extends AroundClosure {
    public ManuscriptRequestTask(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] args = this.state;
        // The run argument is ignored; the constructor's array must hold the activity at index 0
        // and the JoinPoint at index 1.
        ManuscriptRequestActivity.onSelectPicClick((ManuscriptRequestActivity) args[0], (JoinPoint) args[1]);
        return null;
    }
}
