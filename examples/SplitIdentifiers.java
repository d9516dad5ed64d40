import split.names.Splitter;

/**
 * This example prints each identifier given as an argument and its split,
 * one a line.
 *
 */
public class SplitIdentifiers {

	public static void main(String[] args) {
		for (String identifier : args) {
			// Each argument is split on its own; with no arguments nothing is printed.
			System.out.println(identifier + " -> " + Splitter.split(identifier));
		}
	}

}
