package com.dravato.cs.a.console;

/**
 * This class provides a simple two-step interaction with
 * user: you <code>print</code> some problem conditions, than read answers or user
 * input (or handle some exceptions) with one <code>readXXXXXX</code> instruction.
 * For this tiny tricks to work, you need to send questions with <code>print</code>
 * and read/write results with <code>readXXXXXX/println</code>.
 *
 */
public class ConsoleProgram extends TextProgram {
}
