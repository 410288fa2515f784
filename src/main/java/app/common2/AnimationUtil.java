/*
 * Builds a looping scale pulse for a view: a forward scale from the start to the target values,
 * then a reverse scale back. A single companion instance holds the builder, and callers must call
 * start on the returned set themselves.
 */
package app.common2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnimationUtil {
    @NotNull
    public static final Companion companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final AnimatorSet createScaleAnimator(@NotNull View view, float fromScaleX, float toScaleX, float fromScaleY, float toScaleY, int repeatCount, int repeatMode, long duration, @Nullable Animator.AnimatorListener animatorListener) {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator scaleAnimX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{fromScaleX, toScaleX});
            ObjectAnimator scaleAnimY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{fromScaleY, toScaleY});
            // The reverse animators get no repeat settings, so the shrink back always plays
            // exactly once after the forward part.
            ObjectAnimator reverseScaleAnimX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{toScaleX, fromScaleX});
            ObjectAnimator reverseScaleAnimY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{toScaleY, fromScaleY});
            scaleAnimX.setRepeatCount(repeatCount);
            scaleAnimY.setRepeatCount(repeatCount);
            scaleAnimX.setRepeatMode(repeatMode);
            scaleAnimY.setRepeatMode(repeatMode);
            // The set's duration overrides each child, so every single pass of the forward and
            // reverse animators lasts this long.
            animatorSet.setDuration(duration);
            animatorSet.play(scaleAnimX).with(scaleAnimY);
            // The reverse pair waits for scaleAnimX to end, including all its repeats. For
            // example, duration 300 with repeatCount 1 gives 600 ms of forward scaling, then 300
            // ms back. With an infinite repeat count the reverse pair never starts.
            animatorSet.play(reverseScaleAnimX).with(reverseScaleAnimY).after(scaleAnimX);
            if (animatorListener != null) {
                animatorSet.addListener(animatorListener);
            }
            return animatorSet;
        }
    }
}
