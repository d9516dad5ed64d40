package split.names;

import java.util.HashSet;
import java.util.Set;

import org.junit.Assert;
import org.junit.Test;

public class SplitterTest {

	/**
	 * This tests for the camel case identifier
	 */
	@Test
	public void split_Test1() {
		Assert.assertEquals(Splitter.split("getNameOfMethod"), "get Name Of Method");
	}

	/**
	 * This tests for the all lower case identifier
	 */
	@Test
	public void split_Test2() {
		Assert.assertEquals(Splitter.split("getnameofmethod"), "get name of method");
	}

	/**
	 * This tests for the camel case abbreviation
	 */
	@Test
	public void split_Test3() {
		Assert.assertEquals(Splitter.split("mGETNAMEOFMETHOD"), "m GET NAME OF METHOD");
	}

	/**
	 * This tests for the camel case abbreviation
	 */
	@Test
	public void split_Test4() {
		// The doubled T pins the split "GE TT" rather than "GET T".
		Assert.assertEquals(Splitter.split("mGETTNAMEOFMETHOD"), "m GE TT NAME OF METHOD");
	}

	/**
	 * This tests for the unseperated one word
	 */
	@Test
	public void split_Test5() {
		Assert.assertEquals(Splitter.split("ofmethod"), "of method");
	}

	/**
	 * This tests for the unseperated one word
	 */
	@Test
	public void split_Test6() {
		Assert.assertEquals(Splitter.split("geteofmethod"), "get eof method");
	}

	/**
	 * This tests for the unconventional unseperated one word
	 */
	@Test
	public void split_Test7() {
		Assert.assertEquals(Splitter.split("gabungajarga"), "ga bun ga jar ga");
	}

	/**
	 * This tests for the prefix
	 */
	@Test
	public void split_Test8() {
		Assert.assertEquals(Splitter.split("VoipActivity"), "Vo ip Activity");
	}

	/**
	 * This tests for an upper case abbreviation followed by a word
	 */
	@Test
	public void split_Test9() {
		Assert.assertEquals(Splitter.split("SSLContext"), "SSL Context");
	}

	/**
	 * This tests for an upper case abbreviation followed by a lower case word
	 */
	@Test
	public void split_Test10() {
		Assert.assertEquals(Splitter.split("GPSstate"), "GPS state");
	}

	/**
	 * This tests for words listed in another casing only
	 */
	@Test
	public void split_Test11() {
		Assert.assertEquals(Splitter.split("JARFILE"), "JAR FILE");
	}

	/**
	 * This tests that non letters split the identifier and are dropped
	 */
	@Test
	public void split_NonLetterTest() {
		// The underscore, the digit and the hyphen each end a word and are left out of the result.
		Assert.assertEquals(Splitter.split("get_name2Of-method"), "get name Of method");
	}

	/**
	 * This tests that a listed prefix or suffix keeps the word whole
	 */
	@Test
	public void splitSameCase_PrefixSuffixTest() {
		Assert.assertEquals(Splitter.splitSameCase("preload", 0), "preload");
		Assert.assertEquals(Splitter.splitSameCase("readable", 0), "readable");
	}

	/**
	 * This tests for the error when the prefix and suffix lists are empty
	 */
	@Test
	public void splitSameCase_EmptySetsTest() {
		// Splitter's prefix and suffix sets are static and shared by every test, so copy them
		// before clearing.
		Set<String> prefixes = new HashSet<String>(Splitter.prefixes);
		Set<String> suffixes = new HashSet<String>(Splitter.suffixes);
		Splitter.prefixes.clear();
		Splitter.suffixes.clear();
		try {
			Splitter.splitSameCase("getname", 0);
			// Assert.fail throws an AssertionError, which the RuntimeException catch below does
			// not swallow.
			Assert.fail("No exception for empty sets");
		} catch (RuntimeException e) {
			Assert.assertEquals(e.getMessage(), "Sets are empty!");
		} finally {
			// Restore the saved entries even on failure, or later tests run with empty lists.
			Splitter.prefixes.addAll(prefixes);
			Splitter.suffixes.addAll(suffixes);
		}
	}

	/**
	 * This tests for the error when no frequency counts are loaded
	 */
	@Test
	public void score_ZeroFrequencyTest() {
		long freqCount = Splitter.freqCount;
		// freqCount is static; the saved value is put back in finally so other tests still score
		// words.
		Splitter.freqCount = 0;
		try {
			Splitter.score("get");
			Assert.fail("No exception for zero frequency");
		} catch (RuntimeException e) {
			Assert.assertEquals(e.getMessage(), "Frequency cannot be zero!");
		} finally {
			Splitter.freqCount = freqCount;
		}
	}

}
