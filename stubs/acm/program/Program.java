/*
 * Stand-in for the ACM Java Task Force library's acm.program.Program, which no registry serves.
 * It holds only what this project calls: init(), run(), start() and createParameterTable(args).
 */
package acm.program;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class Program {

    public void init() {

    }

    public void run() {

    }

    /**
     * Calls init, shows the program's window, then calls run, all on this instance.
     */
    public void start() {
        init();
        // This frame stays empty, while ACM's Program shows the program's own content in its
        // window.
        JFrame frame = new JFrame(getClass().getName());
        frame.setSize(400, 200);
        frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        frame.setVisible(true);
        run();
    }

    /**
     * Reads every argument of the form name=value into the table; others are left out.
     */
    public static Map<String, String> createParameterTable(String[] args) {
        Map<String, String> table = new HashMap<>();
        for (String arg : args) {
            int equals = arg.indexOf('=');
            if (equals > 0) {
                table.put(arg.substring(0, equals), arg.substring(equals + 1));
            }
        }
        return table;
    }
}
