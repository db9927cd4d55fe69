package com.teltanor.driver;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): the stub backend, then the manifest's launcher under Robolectric,
 * until the splash has routed; prints the screen reached and the texts it shows. Not a test: Maven
 * runs it only when asked for by name (-Dtest=StartProgram).
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        AppRunner runner = new AppRunner();
        Activity splash = runner.launch();
        Activity reached = runner.runUntil(() -> runner.current != splash, 20000);
        System.out.println("Screen: " + reached.getClass().getName());
        for (String text : runner.texts()) {
            System.out.println("  " + text);
        }
        runner.backend.stop();
    }
}
