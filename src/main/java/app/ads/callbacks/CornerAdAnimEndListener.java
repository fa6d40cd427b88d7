/*
 * Chains animations on the corner ad image: when the animation this listener is attached to ends,
 * the stored animation is started on the image.
 */
package app.ads.callbacks;

import android.view.animation.Animation;

import com.ralravio.recuva.recovery.software.adsgoogle.CornerAdImage;

public class CornerAdAnimEndListener implements Animation.AnimationListener {
    public final Animation animation;
    public final CornerAdImage image;

    public CornerAdAnimEndListener(CornerAdImage image, Animation animation) {
        this.image = image;
        this.animation = animation;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // If the stored animation is the one this listener is set on, it restarts at each end and
        // the image keeps animating in a loop.
        this.image.startAnimation(this.animation);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
