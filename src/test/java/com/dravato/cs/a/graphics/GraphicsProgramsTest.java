/*
 * Tests the windowed launchers: SomeGrProgramLeftAsResearch started through main must be a visible
 * 400 by 200 frame centred on the screen with no layout manager, add must place components at
 * absolute coordinates, and WindowProgram.main must start the class named by the sun.java.command
 * property, calling init before run. Launched frames stay open after main returns, so @After
 * disposes every frame and puts back System.out and the property. Frame creation throws
 * HeadlessException in a headless JVM, so these tests need a display.
 */
package com.dravato.cs.a.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.WindowConstants;

import org.junit.After;
import org.junit.Test;

public class GraphicsProgramsTest {

    public static class Recorder extends WindowProgram {
        /**
         * Static because the launcher builds its own instance, so the test can only read the calls
         * through the class; it is never cleared, so it holds entries from every launch in this
         * JVM.
         */
        static final List<String> calls = new ArrayList<>();

        public void init() {
            calls.add("init");
        }

        public void run() {
            calls.add("run");
        }
    }

    private final PrintStream out = System.out;
    private final String command = System.getProperty("sun.java.command");

    @After
    public void restore() {
        for (Frame frame : Frame.getFrames()) {
            frame.dispose();
        }
        System.setOut(out);
        System.setProperty("sun.java.command", command);
    }

    @Test
    public void someGrProgramOpensA400By200CentredWindow() throws InterruptedException {
        System.setProperty("sun.java.command", "com.dravato.cs.a.graphics.SomeGrProgramLeftAsResearch");
        SomeGrProgramLeftAsResearch.main(new String[0]);
        SomeGrProgramLeftAsResearch program = null;
        // main leaves its window in Frame.getFrames, so the test finds it there; if more than one
        // matches, the last visible one wins.
        for (Frame frame : Frame.getFrames()) {
            if (frame instanceof SomeGrProgramLeftAsResearch && frame.isVisible()) {
                program = (SomeGrProgramLeftAsResearch) frame;
            }
        }
        assertEquals(400, program.getRealWidth());
        assertEquals(200, program.getRealHeight());
        // With no layout manager, the bounds set by add are never changed by a layout pass.
        assertNull(program.getContentPane().getLayout());
        assertEquals(WindowConstants.EXIT_ON_CLOSE, program.getDefaultCloseOperation());
        Point centre = GraphicsEnvironment.getLocalGraphicsEnvironment().getCenterPoint();
        // The X server may first report the new window at 0,0 and move it a moment later.
        Rectangle bounds = program.getBounds();
        // Polls up to 40 times at 50 ms, about two seconds, and stops once the centre is within
        // one pixel.
        for (int i = 0; i < 40 && Math.abs(bounds.getCenterX() - centre.x) > 1; i++) {
            Thread.sleep(50);
            bounds = program.getBounds();
        }
        // The one-pixel tolerance covers integer rounding of the screen centre and the window
        // position.
        assertEquals(centre.x, bounds.getCenterX(), 1);
        assertEquals(centre.y, bounds.getCenterY(), 1);
    }

    @Test
    public void addPlacesASizedComponentAtXY() {
        SomeGrProgramLeftAsResearch program = new SomeGrProgramLeftAsResearch();
        // init is called with no main or start, so the content pane must be ready for add after
        // init alone.
        program.init();
        JLabel label = new JLabel("hi");
        label.setSize(50, 20);
        // The label keeps its preset 50 by 20 size; add sets only its location and its parent.
        program.add(label, 10, 30);
        assertEquals(new Rectangle(10, 30, 50, 20), label.getBounds());
        assertSame(program.getContentPane(), label.getParent());
    }

    @Test
    public void windowProgramStartsTheLaunchedClassInitThenRun() {
        System.setProperty("sun.java.command", "com.dravato.cs.a.graphics.GraphicsProgramsTest$Recorder");
        WindowProgram.main(new String[0]);
        // Expects exactly two entries, so this holds only if Recorder has not been launched before
        // in this JVM.
        assertEquals(Arrays.asList("init", "run"), Recorder.calls);
    }

    @Test
    public void windowProgramFallsBackToItselfWhenAnArgumentFollows() {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        System.setProperty("sun.java.command", "com.dravato.cs.a.graphics.WindowProgram width=300");
        // The same warning as TextProgram's launcher is expected when a word follows the class
        // name; only that printed line is compared.
        WindowProgram.main(new String[] {"width=300"});
        assertEquals("looks like you just want to run AppStarter test program, not your own code...\n",
                printed.toString());
    }
}
