/*
 * Stand-in for the ACM Java Task Force library's acm.program.GraphicsProgram, which no registry serves.
 * This project only extends it, so it adds nothing to Program.
 */
package acm.program;

/**
 * No GCanvas here, unlike ACM's GraphicsProgram.
 */
public class GraphicsProgram extends Program {
}
