/*
 * Tests TextProgram's static main and its read and print helpers against stdin built from a string
 * and stdout captured in memory, so each test compares exact output text. Each launch test picks
 * the class to start by setting the sun.java.command property, passes an empty args array to main,
 * and checks the text printed. Mine and Boom are launch targets: Mine shows through its output
 * that init runs before run, and Boom throws from run to reach the error path. @After puts back
 * System.in, System.out and the property so later tests see the real ones.
 */
package com.dravato.cs.a.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.InputMismatchException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TextProgramTest {

    /**
     * Goes through ConsoleProgram rather than TextProgram, and init prints with no newline, so a
     * correct launch with input x yields "init run x\n".
     */
    public static class Mine extends ConsoleProgram {
        public void init() {
            print("init ");
        }

        public void run() {
            println("run " + readLine());
        }
    }

    /**
     * Throws from run so the launcher's failure message can be checked.
     */
    public static class Boom extends TextProgram {
        public void run() {
            throw new IllegalStateException("boom");
        }
    }

    /**
     * JUnit builds a new instance for each test method, so these fields hold the values from
     * before that test changed them.
     */
    private final InputStream in = System.in;
    private final PrintStream out = System.out;
    private final String command = System.getProperty("sun.java.command");
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @Before
    public void captureOutput() {
        System.setOut(new PrintStream(printed, true));
    }

    @After
    public void restore() {
        System.setIn(in);
        System.setOut(out);
        System.setProperty("sun.java.command", command);
    }

    private void input(String text) {
        System.setIn(new ByteArrayInputStream(text.getBytes()));
    }

    /**
     * Args is always empty, so the class name and any extra word come only from the property; the
     * result is everything captured since the last reset.
     */
    private String launch(String commandLine, String text) {
        System.setProperty("sun.java.command", commandLine);
        input(text);
        TextProgram.main(new String[0]);
        return printed.toString();
    }

    /**
     * The prompt ends in a question mark and two spaces, so, as a later test shows, a newline
     * follows it before the reply line.
     */
    private static final String GREETING = "hey I'm Jessie, and who are you?  \nHello, Ann! Nice to meet you :3\n";

    @Test
    public void textProgramGreetsTheNameTyped() {
        assertEquals(GREETING, launch("com.dravato.cs.a.console.TextProgram", "Ann\n"));
    }

    @Test
    public void consoleProgramGreetsThroughTheInheritedMain() {
        assertEquals(GREETING, launch("com.dravato.cs.a.console.ConsoleProgram", "Ann\n"));
    }

    @Test
    public void launchedSubclassRunsInitThenRun() {
        assertEquals("init run x\n", launch("com.dravato.cs.a.console.TextProgramTest$Mine", "x\n"));
    }

    @Test
    public void launchErrorsAreReported() {
        // An extra word after the class name brings the warning, and then the built-in greeting
        // still runs.
        assertEquals("looks like you just want to run AppStarter test program, not your own code...\n" + GREETING,
                launch("com.dravato.cs.a.console.TextProgram extra", "Ann\n"));
        // launch returns the whole buffer, so it is cleared between the three launches.
        printed.reset();
        // A class that cannot be started as a program prints only the failure message, with no
        // greeting.
        assertEquals("I've got some sad problems while attempting to create your main class... \n",
                launch("java.lang.String", "Ann\n"));
        printed.reset();
        // Boom reads nothing, so empty input is enough; the expected text is the exception message
        // in upper case followed by "... ".
        assertEquals("BOOM... \n", launch("com.dravato.cs.a.console.TextProgramTest$Boom", ""));
    }

    @Test
    public void onlyPromptsEndingInColonOrQuestionAndSpaceStayOnTheLine() {
        input("a\nb\nc\n");
        TextProgram p = new TextProgram();
        assertEquals("a", p.readLine("Name:"));
        assertEquals("b", p.readLine("Age? "));
        assertEquals("c", p.readLine("Who?  "));
        // Prompts are echoed but typed input is not, and only the prompt with two trailing spaces
        // is followed by a newline; "Name:" stays on the line even with no space.
        assertEquals("Name:Age? Who?  \n", printed.toString());
    }

    @Test
    public void numberReadsAndPauseConsumeTheirWholeLine() {
        input("42 apples\n2.5 kg\n\nrest of line\n");
        TextProgram p = new TextProgram();
        assertEquals(42, p.readInt("n: "));
        assertEquals(2.5, p.readDouble(), 0);
        // readInt and readDouble already used up " apples" and " kg" with their lines, so pause
        // takes the blank third line and readLine gets "rest of line".
        p.pause();
        assertEquals("rest of line", p.readLine());
        assertEquals("n: press ENTER to continue... \n", printed.toString());
        long start = System.nanoTime();
        p.pause(20);
        // 20 ms is 20,000,000 ns on the nanoTime clock.
        assertTrue(System.nanoTime() - start >= 20_000_000L);
    }

    @Test
    public void nonNumericInputThrowsAndStaysUnread() {
        input("abc\n");
        TextProgram p = new TextProgram();
        try {
            p.readInt();
            throw new AssertionError("readInt accepted abc");
        } catch (InputMismatchException expected) {
        }
        // A failed readInt leaves its token unread, so readLine still returns abc.
        assertEquals("abc", p.readLine());
    }
}
