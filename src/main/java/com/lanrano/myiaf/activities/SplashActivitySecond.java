/*
 * A full-screen, portrait splash screen. The header image slides in with one animation and the
 * text with another, and after 3800 ms a Timer task closes the splash and opens HomeActivity.
 */
package com.lanrano.myiaf.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrano.myiaf.R;

import java.util.Timer;
import java.util.TimerTask;

import pl.droidsonroids.gif.GifImageView;

public class SplashActivitySecond extends BaseActivity {

    // Add animation ------------------
    public Animation topAnimation, bottomAnimation;
    private GifImageView splashScreenImageView;
    private ImageView splashImageHedr;
    private TextView textSplashScreen;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_second);

        // FLAG_FULLSCREEN hides the status bar for this window while the splash is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //Animation*******-------------
        topAnimation = AnimationUtils.loadAnimation(this, R.anim.top_amination);
        bottomAnimation = AnimationUtils.loadAnimation(this,R.anim.bottom_amination);
        splashScreenImageView = findViewById(R.id.splashScreenImageId2);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        splashImageHedr = findViewById(R.id.splashImageId1);
        textSplashScreen = findViewById(R.id.textViewSplashScreen);

        // setAnimation attaches the animation to the view so it plays once the view is drawn;
        // startAnimation is not needed here.
        splashImageHedr.setAnimation(topAnimation);
        textSplashScreen.setAnimation(bottomAnimation);

        // Create a timer.
        final Timer timer = new Timer();

        // Schedule a single event
        timer.schedule(new TimerTask() {
            // run executes once on the Timer's own background thread, not on the main thread, 3800
            // ms after scheduling.
            @Override
            public void run() {
                // The task runs once, so its timer thread ends with it.
                timer.cancel();

                // Finishing before starting HomeActivity takes the splash off the back stack, so
                // Back from the home screen does not return here. The following startActivity call
                // still goes through.
                finish();

                Intent intentHomeActivity = new Intent(SplashActivitySecond.this, HomeActivity.class);
                startActivity(intentHomeActivity);
            }
        }, 3800);

    }
}
