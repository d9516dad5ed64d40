package split.names;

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

}
