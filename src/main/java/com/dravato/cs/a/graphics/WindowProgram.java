/*
 * Launches a program built on the acm GraphicsProgram class. main resolves the launched class from
 * the last token of "sun.java.command", falling back to WindowProgram itself. It then creates that
 * class reflectively and hands control to it through start.
 */
package com.dravato.cs.a.graphics;

import acm.program.GraphicsProgram;
import acm.program.Program;

public class WindowProgram extends GraphicsProgram {

    public static void main(String[] args) {
        // The args go only to this acm Program call, made before any program object exists.
        createParameterTable(args);

        // The class found here has to extend acm Program and have a public no-argument
        // constructor, or program stays null and nothing starts.
        Class mainClass = WindowProgram.class;
        try {
            String whole_command_line = System.getProperty("sun.java.command");
            String[] java_sun_command = whole_command_line.split("\\s+");
            String last = java_sun_command[java_sun_command.length - 1];
            mainClass = Class.forName(last);
        } catch (Exception e) {
            if (e instanceof ClassNotFoundException) {
                System.out.println("looks like you just want to run AppStarter test program, not your own code...");
            } else {
                e.printStackTrace();
            }
        }
        Program program = null;
        try {
            program = (Program) mainClass.newInstance();
        } catch (Exception e) {
            System.out.println("I've got some sad problems while attempting to create your main class... ");
            e.printStackTrace();
        }

        if (program != null) {
            try {
                // Unlike the other launchers, init and run are not called here; acm Program's
                // start drives the program.
                program.start();
            } catch (Exception e) {
                System.out.println("BOOM... ");
                e.printStackTrace();
            }
        }
    }
}
