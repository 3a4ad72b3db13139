package com.dravato.cs.a.console;

import java.util.Scanner;

/**
 * Program, which allows using AppStarter.java
 */
public class TextProgram {
    /**
     * One scanner over System.in per instance; every read method shares it, so input left in its
     * buffer carries over to the next read.
     */
    Scanner scan = new Scanner(System.in);

    public void init() {

    }

    public void run() {
        String name = readLine("hey I'm Jessie, and who are you?  ");
        println("Hello, " + name + "! Nice to meet you :3");

    }

    public static void main(String[] args) {
        Class mainClass = TextProgram.class;
        try {
            // The last whitespace-separated token of the launch command is taken as the main class
            // name, so this only finds the class when no program arguments follow it.
            String whole_command_line = System.getProperty("sun.java.command");
            String[] java_sun_command = whole_command_line.split("\\s+");
            String last = java_sun_command[java_sun_command.length - 1];
            // If the property is missing or the name is unknown, the exception is reported and
            // TextProgram itself runs.
            mainClass = Class.forName(last);
        } catch (Exception e) {
            if (e instanceof ClassNotFoundException) {
                System.out.println("looks like you just want to run AppStarter test program, not your own code...");
            } else {
                e.printStackTrace();
            }
        }

        TextProgram program = null;
        try {
            // The class needs a public no-argument constructor and must be a TextProgram;
            // otherwise program stays null and nothing runs.
            program = (TextProgram) mainClass.newInstance();
        } catch (Exception e) {
            System.out.println("I've got some sad problems while attempting to create your main class... ");
            e.printStackTrace();
        }

        if (program != null) {
            try {
                // init always runs before run, on the same instance.
                program.init();
                program.run();
            } catch (Exception e) {
                System.out.println("BOOM... ");
                e.printStackTrace();
            }
        }
    }

    /**
     * The next block of code provides 8 different print functions
     */
    public void print(String text) {
        System.out.print(text);
    }

    /**
     * We won't be printing booleans often, but still...
     */
    public void print(boolean value) {
        print("" + value);
    }

    public void print(char value) {
        print("" + value);
    }

    public void print(double value) {
        print("" + value);
    }

    public void print(float value) {
        print("" + value);
    }

    public void print(int value) {
        print("" + value);
    }

    public void print(long value) {
        print("" + value);
    }

    /**
     * You can just drop garbage in it and be prepared to get some really ugly messages
     */
    public void print(Object value) {
        print("" + value);
    }

    /**
     *  This block provides some different <>println<> functions
     */

    public void println() {
        System.out.println();
    }

    public void println(String text) {
        System.out.println(text);
    }

    public void println(boolean value) {
        println("" + value);
    }

    public void println(char value) {
        println("" + value);
    }

    public void println(double value) {
        println("" + value);
    }

    public void println(float value) {
        println("" + value);
    }

    public void println(int value) {
        println("" + value);
    }

    public void println(long value) {
        println("" + value);
    }

    public void println(Object value) {
        println("" + value);
    }

    /**
     * Here are some read... functions. This function returns a string equal to the whole the rest of the current line
     * not including the newline character at the end:
     */
    public String readLine() {
        return scan.nextLine();
    }

    /**
     * This one is for prints and so-called prompt lines in particular
     */
    private void qPrint(String s) {
        // Only prompts ending in ":", ": " or "? " keep the cursor on the same line; anything
        // else, such as "?" followed by two spaces, gets a newline.
        if (s.endsWith(":") || s.endsWith(": ") || s.endsWith("? ")) print(s);
        else println(s);
    }

    /**
     * These two lines will be printed as the same, if you're prompting
     */
    public String readLine(String req) {
        qPrint(req);
        return readLine();
    }

    /**
     * returns integer value
     */
    public int readInt() {
        // Non-numeric input throws InputMismatchException and leaves the token unread.
        int i = scan.nextInt();
        // Drops the rest of the line after the number, so a following readLine does not return an
        // empty remainder.
        scan.nextLine();
        return i;
    }

    public int readInt(String req) {
        qPrint(req);
        return readInt();
    }

    public double readDouble(String req) {
        qPrint(req);
        return readDouble();
    }

    /**
     * ur not valve, there is no warranty, that function will return something sensible, if you'll try to read double
     * from something like this "0/0/100 FATALITY"
     */
    public double readDouble() {
        double d = scan.nextDouble();
        scan.nextLine();
        return d;
    }

    public void pause() {
        println("press ENTER to continue... ");
        scan.nextLine();
    }

    public void pause(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ex) {
        }
    }
}
