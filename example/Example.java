/*
 * Runs each ConsoleIO prompt once, in a fixed order, and prints every returned value after a
 * label. It then prints one random number. Each prompt blocks until ConsoleIO gets an answer that
 * passes its checks. A failure to read stops the program through main's throws clause.
 */
import java.io.IOException;

import lib.ConsoleIO;

/** Calls each ConsoleIO prompt once and prints what it returned. */
public class Example {
	/**
	 * Read failures from any prompt propagate out of main. At end of input, ConsoleIO's tests
	 * expect an EOFException.
	 */
	public static void main(String[] args) throws IOException {
		String[] options = {"Tea", "Coffee"};
		// Passing true lists an extra "0:Exit" entry, so 0 can also be returned besides 1 and 2.
		System.out.println("menu: " + ConsoleIO.promptForMenuSelection(options, true));
		System.out.println("bool: " + ConsoleIO.promptForBool("Continue? (yes/no)", "yes", "no"));
		// The casts are needed because int literals do not convert to byte or short parameters in
		// a method call.
		System.out.println("byte: " + ConsoleIO.promptForByte("A byte from 1 to 100", (byte) 1, (byte) 100));
		System.out.println("short: " + ConsoleIO.promptForShort("A short from 1 to 1000", (short) 1, (short) 1000));
		System.out.println("int: " + ConsoleIO.promptForInt("An int from 1 to 10", 1, 10));
		System.out.println("long: " + ConsoleIO.promptForLong("A long from 1 to 1000000", 1L, 1000000L));
		System.out.println("float: " + ConsoleIO.promptForFloat("A float from 0 to 1", 0f, 1f));
		System.out.println("double: " + ConsoleIO.promptForDouble("A double from 0 to 100", 0.0, 100.0));
		System.out.println("text: " + ConsoleIO.promptForInput("Your name", false));
		System.out.println("char: " + ConsoleIO.promptForChar("A letter from a to z", 'a', 'z'));
		// Both bounds are inclusive, so this acts like a six-sided die.
		System.out.println("random: " + ConsoleIO.randomNumberGenerator(1, 6));
	}
}
