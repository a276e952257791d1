/*
 * Tests drive ConsoleIO by swapping its shared static reader `in` for canned text. Where printed
 * output matters, they also redirect System.out to a buffer, and System.out is restored after each
 * test. Most prompt tests feed answers that are rejected before one that is accepted. The value
 * returned then shows that the prompt asked again rather than failing. Other tests cover read
 * errors, end of input, and the range of the random generator.
 */
package lib;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringReader;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConsoleIOTest {
	/**
	 * This is captured before any test redirects output, so restoreOut can put back the real
	 * stream.
	 */
	private final PrintStream originalOut = System.out;

	/**
	 * Each newline-terminated line is one answer. Replacing the reader discards any text left
	 * unread by an earlier prompt.
	 */
	private static void type(String lines) {
		ConsoleIO.in = new BufferedReader(new StringReader(lines));
	}

	private ByteArrayOutputStream captureOut() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush ensures printed text is already in the buffer when the assertions read it.
		System.setOut(new PrintStream(out, true));
		return out;
	}

	@AfterEach
	void restoreOut() {
		System.setOut(originalOut);
	}

	@Test
	void menuListsOptionsAndReturnsPickAfterOutOfRange() throws IOException {
		ByteArrayOutputStream out = captureOut();
		// "3" is outside the two options, so the prompt asks again and returns 2.
		type("3\n2\n");
		assertEquals(2, ConsoleIO.promptForMenuSelection(new String[] {"Tea", "Coffee"}, false));
		assertTrue(out.toString().contains("1:Tea"));
		assertTrue(out.toString().contains("2:Coffee"));
		assertFalse(out.toString().contains("0:Exit"));
	}

	@Test
	void menuQuitRule() throws IOException {
		// When quitting is not allowed, 0 is refused and the next line, 1, is taken. Output is
		// captured only afterwards, so the check below sees just the second call's menu.
		type("0\n1\n");
		assertEquals(1, ConsoleIO.promptForMenuSelection(new String[] {"Tea"}, false));
		ByteArrayOutputStream out = captureOut();
		type("0\n");
		assertEquals(0, ConsoleIO.promptForMenuSelection(new String[] {"Tea"}, true));
		assertTrue(out.toString().contains("0:Exit"));
	}

	@Test
	void boolAsksAgainOnUnknownAnswer() throws IOException {
		// "YES" matching "yes" shows that answers are compared without regard to case.
		type("maybe\nYES\n");
		assertTrue(ConsoleIO.promptForBool("Continue?", "yes", "no"));
	}

	@Test
	void boolIsFalseWhenBothStringsMatch() throws IOException {
		// "y" matches both "y" and "Y" ignoring case, and the expected false shows that the false
		// string wins.
		type("y\n");
		assertFalse(ConsoleIO.promptForBool("Continue?", "y", "Y"));
	}

	@Test
	void numbersRefuseTextAndOutOfRange() throws IOException {
		// Each of the six prompts uses three lines: "x" is not a number, 0 is below the minimum 1,
		// and 5 is accepted.
		type("x\n0\n5\n".repeat(6));
		assertEquals((byte) 5, ConsoleIO.promptForByte("byte", (byte) 1, (byte) 10));
		assertEquals((short) 5, ConsoleIO.promptForShort("short", (short) 1, (short) 10));
		assertEquals(5, ConsoleIO.promptForInt("int", 1, 10));
		assertEquals(5L, ConsoleIO.promptForLong("long", 1L, 10L));
		assertEquals(5f, ConsoleIO.promptForFloat("float", 1f, 10f));
		assertEquals(5.0, ConsoleIO.promptForDouble("double", 1.0, 10.0));
	}

	@Test
	void numberRulesByteOverflowAndNaN() throws IOException {
		// 200 does not fit a byte (maximum 127), so it is refused before 100. NaN is refused even
		// though the bounds span every finite value, so 1 and then 2 are returned.
		type("200\n100\nNaN\n1\nNaN\n2\n");
		assertEquals((byte) 100, ConsoleIO.promptForByte("byte", Byte.MIN_VALUE, Byte.MAX_VALUE));
		assertEquals(1f, ConsoleIO.promptForFloat("float", -Float.MAX_VALUE, Float.MAX_VALUE));
		assertEquals(2.0, ConsoleIO.promptForDouble("double", -Double.MAX_VALUE, Double.MAX_VALUE));
	}

	@Test
	void inputRefusesEmptyLine() throws IOException {
		type("\nAda\n");
		assertEquals("Ada", ConsoleIO.promptForInput("Name", false));
	}

	@Test
	void inputEmptinessRules() throws IOException {
		// A blank line of spaces counts as non-empty, and the second call accepts the empty line
		// because empties are allowed.
		type("   \n\n");
		assertEquals("   ", ConsoleIO.promptForInput("Name", false));
		assertEquals("", ConsoleIO.promptForInput("Name", true));
	}

	@Test
	void charRefusesTwoCharacters() throws IOException {
		type("ab\nc\n");
		assertEquals('c', ConsoleIO.promptForChar("Letter", 'a', 'z'));
	}

	@Test
	void charRefusesEmptyAndOutOfRange() throws IOException {
		// The empty line is refused, and "A" lies outside 'a'..'z', before 'q' is accepted.
		type("\nA\nq\n");
		assertEquals('q', ConsoleIO.promptForChar("Letter", 'a', 'z'));
	}

	@Test
	void randomStaysInRangeAndReachesBothEnds() {
		Set<Integer> seen = new HashSet<>();
		// With 1000 draws, the chance of never seeing 1 is (5/6)^1000, which is negligible, and
		// the same holds for 6.
		for (int i = 0; i < 1000; i++) {
			int n = ConsoleIO.randomNumberGenerator(1, 6);
			assertTrue(n >= 1 && n <= 6, "out of range: " + n);
			seen.add(n);
		}
		assertTrue(seen.contains(1) && seen.contains(6));
		assertThrows(IllegalArgumentException.class, () -> ConsoleIO.randomNumberGenerator(6, 1));
	}

	@Test
	void readErrorIsThrownOn() {
		// Every read from this reader throws. The prompts are expected to pass the IOException out
		// instead of asking again.
		ConsoleIO.in = new BufferedReader(new Reader() {
			@Override
			public int read(char[] buffer, int offset, int length) throws IOException {
				throw new IOException("broken console");
			}

			@Override
			public void close() {
			}
		});
		assertThrows(IOException.class, () -> ConsoleIO.promptForInt("int", 1, 10));
		assertThrows(IOException.class, () -> ConsoleIO.promptForBool("Continue?", "yes", "no"));
	}

	@Test
	void endOfInputEndsEveryPrompt() {
		type("");
		// On empty input each prompt should throw EOFException. The preemptive timeout turns an
		// endless re-prompt loop into a failure after five seconds.
		assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
			assertThrows(EOFException.class, () -> ConsoleIO.promptForMenuSelection(new String[] {"Tea"}, true));
			assertThrows(EOFException.class, () -> ConsoleIO.promptForBool("Continue?", "yes", "no"));
			assertThrows(EOFException.class, () -> ConsoleIO.promptForByte("byte", (byte) 1, (byte) 10));
			assertThrows(EOFException.class, () -> ConsoleIO.promptForShort("short", (short) 1, (short) 10));
			assertThrows(EOFException.class, () -> ConsoleIO.promptForLong("long", 1L, 10L));
			assertThrows(EOFException.class, () -> ConsoleIO.promptForFloat("float", 1f, 10f));
			assertThrows(EOFException.class, () -> ConsoleIO.promptForDouble("double", 1.0, 10.0));
			assertThrows(EOFException.class, () -> ConsoleIO.promptForInput("Name", false));
			assertThrows(EOFException.class, () -> ConsoleIO.promptForChar("Letter", 'a', 'z'));
		});
	}
}
