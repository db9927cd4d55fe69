/*
 * Keeps a small overlay window on screen for as long as the service lives. onCreate inflates the
 * layout and adds its root to the WindowManager at the top-start corner, offset (0, 100), and
 * onDestroy removes that same root. The drag listener and onDestroy share params, mWindowManager
 * and binding. A drag edits params in place and re-lays out the window.
 */
package com.teltanor.driver.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.teltanor.driver.databinding.LayoutFloatingWidgetBinding;

/**
 * Runs while the driver is online: keeps the floating ball over other apps. Dragging moves it,
 * a tap brings the app back to the front, and the close button removes it.
 */
public class FloatingWidgetService extends Service {

    private WindowManager mWindowManager;
    private LayoutFloatingWidgetBinding binding;

    /**
     * Returns null, so the service cannot be bound and runs only when started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = LayoutFloatingWidgetBinding.inflate(LayoutInflater.from(this));

        // FLAG_NOT_FOCUSABLE leaves key input with the window underneath. TYPE_APPLICATION_OVERLAY
        // needs the draw-over-other-apps permission before addView can show the window.
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // With TOP | START gravity, x and y are offsets from the top-left corner, so the drag code
        // can add finger movement to them directly.
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = 0;
        params.y = 100;

        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        mWindowManager.addView(binding.getRoot(), params);

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stopSelf leads to onDestroy, which takes the window off the screen.
                stopSelf();
            }
        });

        binding.floatingBall.setOnTouchListener(new View.OnTouchListener() {
            // Anchors taken at ACTION_DOWN: the window position and the finger position. Each move
            // sets the window to anchor plus total finger travel, not step by step, so rounding
            // does not build up. Example: window at (0, 100), finger down at raw (50, 200) and
            // moved to (80, 260) gives params (30, 160).
            private int initialX;
            private int initialY;
            private float initialTouchX;
            private float initialTouchY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        initialX = params.x;
                        initialY = params.y;
                        // Raw coordinates are relative to the screen. View-relative ones would
                        // shift as the window itself moves under the finger.
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        params.x = initialX + (int) (event.getRawX() - initialTouchX);
                        params.y = initialY + (int) (event.getRawY() - initialTouchY);
                        mWindowManager.updateViewLayout(binding.getRoot(), params);
                        return true;
                    // A release within 10 px of the down point on both axes opens the app. A
                    // release 8 px to the right counts as a tap, 12 px does not. The window has
                    // already followed the finger in either case.
                    case MotionEvent.ACTION_UP:
                        // A touch that hardly moved is a tap.
                        if (Math.abs(event.getRawX() - initialTouchX) < 10 && Math.abs(event.getRawY() - initialTouchY) < 10) {
                            // getLaunchIntentForPackage gives the app's launcher entry. NEW_TASK
                            // is required to start an activity from a service context.
                            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        return true;
                }
                // Other actions, such as ACTION_CANCEL, are not consumed.
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addView in onCreate; the same root view must be removed.
        mWindowManager.removeView(binding.getRoot());
    }
}
