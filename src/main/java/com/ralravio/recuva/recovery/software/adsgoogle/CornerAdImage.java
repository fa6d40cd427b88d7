/*
 * Image view that acts as a self-animating corner ad fed from the Firebase Realtime Database.
 * initialize resolves the database URL and attaches a listener on child "corner_ad" under "hidden
 * camera" that passes results to AdResultListener. It also installs AdClickListener as the click
 * handler and starts a zoom-in and zoom-out pair whose end listeners each receive the other
 * animation. All three constructors run initialize, and the listener registration is removed when
 * the view detaches. adUrl and adVisible are reached through the static accessors at the bottom.
 */
package com.ralravio.recuva.recovery.software.adsgoogle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import c.e.d.c_2;
import c.e.d.n.d_2;
import c.e.d.n.f_2;
import c.e.d.n.h;
import c.e.d.n.i;
import c.e.d.n.o.l;
import c.e.d.n.o.p0;
import c.e.d.n.o.t0;
import c.e.d.n.o.w0.m;
import c.e.d.n.o.x0.k;

import app.ads.callbacks.AdClickListener;
import app.ads.callbacks.AdResultListener;
import app.ads.callbacks.CornerAdAnimationEndListener;
import app.ads.callbacks.CornerAdAnimEndListener;

import com.ralravio.recuva.recovery.software.R;

public class CornerAdImage extends AppCompatImageView {
    public String adUrl,adLabel,adTitle;
    public boolean adVisible=false;
    public p0 registration;

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
    }

    public CornerAdImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    public CornerAdImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public CornerAdImage(Context context) {
        super(context);
        initialize(context);
    }

    public void initialize(Context context) {

        c_2 firebaseApp = c_2.f();
        // Fails at once when no default Firebase app exists.
        if (firebaseApp == null) {
            throw new c.e.d.n.c_2("You must call FirebaseApp.initialize() first.");
        }
        firebaseApp.a();
        String databaseUrl = firebaseApp.c_4.c_4;
        if (databaseUrl == null) {
            firebaseApp.a();
            if (firebaseApp.c_4.g == null) {
                throw new c.e.d.n.c_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder().append("https://");
            firebaseApp.a();
            databaseUrl = builder.append(firebaseApp.c_4.g).append("-default-rtdb.firebaseio.com").toString();
        }
        f_2 database = f_2.a(firebaseApp, databaseUrl);
        database.a();
        m.b("hidden camera");
        l path = new l("hidden camera");
        d_2 mDatabase = new d_2(database.c_4, path);
        i cornerAdRef = mDatabase.a("corner_ad");
        // Kept in a field so onDetachedFromWindow can remove the same registration later.
        registration=new p0(cornerAdRef.a,new AdResultListener(this, context), new k(cornerAdRef.b, cornerAdRef.c_4));
        t0.b.a(registration);
        cornerAdRef.a.b(new h(cornerAdRef,registration));
        // Goes through the override above, which only delegates to the base class.
        setOnClickListener(new AdClickListener(this, context));
         // load the animation
        final Animation zoomIn = AnimationUtils.loadAnimation(context, R.anim.zoom_in);
        final Animation zoomOut = AnimationUtils.loadAnimation(context, R.anim.zoom_out);
        // Listeners set right after startAnimation still see its end, because the animation runs
        // on later frames. Each end listener gets the opposite animation, so the two alternate.
        startAnimation(zoomIn);
        zoomIn.setAnimationListener(
                new CornerAdAnimationEndListener(this, zoomOut));
        zoomOut.setAnimationListener(
                new CornerAdAnimEndListener(this, zoomIn));

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The registration holds this view and its context, so it goes with the view.
        t0.b.b(registration);
    }

    /**
     * Static accessors take the view explicitly; setAdVisible returns the value it stored.
     */
    public static String getAdUrl(CornerAdImage image) {
        return image.adUrl;
    }

    public static boolean setAdVisible(CornerAdImage image, boolean adVisible) {
        image.adVisible = adVisible;
        return adVisible;
    }

}
