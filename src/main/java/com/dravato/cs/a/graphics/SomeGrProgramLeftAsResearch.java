/*
 * A JFrame base for small window programs, launched through its static main. main takes the last
 * whitespace-separated token of the "sun.java.command" property as a class name and creates that
 * class reflectively as a SomeGrProgramLeftAsResearch. It then calls init, makes the window
 * visible and calls run. init gives the content pane a 400x200 preferred size, packs, switches to
 * absolute positioning and centers the window. add then places components at given coordinates.
 * getRealWidth and getRealHeight report the content pane size, which excludes the frame border and
 * title bar.
 */
package com.dravato.cs.a.graphics;

import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class SomeGrProgramLeftAsResearch extends JFrame {

    /**
     * With the null layout set in init, these bounds alone decide where the component sits; a
     * component still sized 0x0 occupies no area.
     */
    public void add(JComponent c, int x, int y) {
        c.setBounds(x, y, c.getWidth(), c.getHeight());
        add(c);

    }


    /**
     * regain real resolutions
     */
    public int getRealWidth() {
        return (int)this.getContentPane().getSize().getWidth();
    }

    public int getRealHeight() {
        return (int)this.getContentPane().getSize().getHeight() ;
    }

    public void init() {
        this.getContentPane().setPreferredSize(new Dimension(400, 200));
        this.pack();
        // pack runs before the layout is nulled, so the window is sized by the preferred size set
        // above.
        this.setLayout(null);
        this.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE); // by default: CLOSE ON EXIT PROGRAM:

        this.addComponentListener(new ComponentListener() {
            public void componentResized(ComponentEvent e) {
            }

            public void componentMoved(ComponentEvent e) {
            }

            public void componentShown(ComponentEvent e) {

            }

            public void componentHidden(ComponentEvent e) {
            }
        });
        // Done after pack so centering uses the packed window size.
        this.setLocationRelativeTo(null);   // centering
    }

    public void run() {

    }




    public static void main(String[] args) {
        Class mainClass = SomeGrProgramLeftAsResearch.class;
        try {
            String whole_command_line = System.getProperty("sun.java.command");
            String[] java_sun_command = whole_command_line.split("\\s+");
            // For a command like "com.x.MyGame" this yields the class name; if program arguments
            // follow it, the last argument is looked up instead.
            String last = java_sun_command[java_sun_command.length - 1];
            mainClass = Class.forName(last);
        } catch (Exception e) {
            if (e instanceof ClassNotFoundException) {
                System.out.println("looks like you just want to run AppStarter test program, not your own code...");
            } else {
                e.printStackTrace();
            }
        }
        SomeGrProgramLeftAsResearch program = null;
        try {
            // Throws, leaving program null, unless the class extends this one and has a public
            // no-argument constructor.
            program = (SomeGrProgramLeftAsResearch) mainClass.newInstance();
        } catch (Exception e) {
            System.out.println("I've got some sad problems while attempting to create your main class... ");
            e.printStackTrace();
        }

        if (program != null) {
            try {
                program.init();
                // The window is shown before run, so run sees the real content pane size.
                program.setVisible(true);
                program.run();
            } catch (Exception e) {
                System.out.println("BOOM... ");
                e.printStackTrace();
            }
        }
    }
}
