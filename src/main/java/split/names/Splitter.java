package split.names;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class splits identifiers into words, using case changes and word
 * frequency scores read from files.
 *
 */
public class Splitter {

	static Set<String> prefixes = new HashSet<String>();
	static Set<String> suffixes = new HashSet<String>();
	static long freqCount = 0;
	static Map<String,Integer> freqMap = new HashMap<String,Integer>();
	static Map<String,Integer> freqLowerMap = new HashMap<String,Integer>();
	
  static {
		try {
			//Reads prefix and suffix list from the files
			BufferedReader buff = new BufferedReader(new FileReader("prefixes.txt"));
			String line = null;
			while((line = buff.readLine()) != null) {
				prefixes.add(line.replace("\n", ""));
			}
			buff.close();
			buff = new BufferedReader(new FileReader("suffixes.txt"));
			while((line = buff.readLine()) != null) {
				suffixes.add(line.replace("\n", ""));
			}
			buff.close();
			//Read the frequency map from the file
			buff = new BufferedReader(new FileReader("snippetCount.txt"));
			while((line = buff.readLine()) != null) {
				String[] split = line.replace("\n", "").split(";");
				// Each line must be "word;count". A malformed line ends loading at that point.
				freqMap.put(split[0], new Integer(split[1]));
			}
			buff.close();
			//Constructs the same frequency lowercase map 
			for(Map.Entry<String, Integer> entry : freqMap.entrySet()) {
				// Counts of all casings are summed, e.g. "Get;3" and "get;5" give "get" = 8.
				String key = entry.getKey().toLowerCase();
				if(freqLowerMap.containsKey(key)){
					freqLowerMap.put(key, freqLowerMap.get(key)+entry.getValue());
				}else{
					freqLowerMap.put(key,entry.getValue());
				}
			}
			for(Integer value : freqMap.values()) {
				freqCount += value;
			}
		}catch(Exception e) {
			// Any load failure only prints the trace. Empty prefix or suffix sets then make
			// splitSameCase throw, and a zero total makes scoring throw.
			e.printStackTrace();
		}

	}

	/**
	 * This is the main split method that splits the input string identifier.
	 * 
	 * @param toSplit
	 *            This contains the input identifier string.
	 * @return The splitted string.
	 */
	public static String split(String toSplit) {
		return splitMixedCase(toSplit);
	}

	/**
	 * Hook for splitting off the longest prefix; currently returns the input
	 * unchanged.
	 * 
	 * @param toSplit
	 *            The input string.
	 * @return The input string.
	 */
	public static String splitLongestPrefix(String toSplit) {
          return toSplit;
	}

	/**
	 * Hook for splitting off the longest suffix; currently returns the input
	 * unchanged.
	 * 
	 * @param toSplit
	 *            The input string.
	 * @return The input string.
	 */
	public static String splitLongestSuffix(String toSplit) {
		return toSplit;
	}

	/**
	 * This method split the input string into series of lower and upper cases.
	 * 
	 * @param toSplit
	 *            The input string.
	 * @return String after it is splitted based on upper and lower cases.
	 */
	public static String splitDigitToUpperCase(String toSplit) {

		List<String> splitted = new ArrayList<String>();
		String line = "";
		boolean isPreviousLower = false;
		// Splits on lower-to-upper changes and treats every non-letter as a separator that is
		// dropped, e.g. "getHTTP2Value" gives "get HTTP Value". Runs of capitals stay together.
		// Empty input gives "".
		for (int i = 0; i < toSplit.length(); i++) {
			char c = toSplit.charAt(i);
			if (Character.isLetter(c)) {
				if (Character.isUpperCase(c) && isPreviousLower) {
					if (!line.isEmpty()) {
						splitted.add(line);
					}
					line = c + "";
					isPreviousLower = false;
				} else {
					line += c;
					isPreviousLower = Character.isLowerCase(c);
				}
			} else {
				isPreviousLower = false;
					if (!line.isEmpty()) {
						splitted.add(line);
					}
					line = "";
			}
		}
		if (!line.isEmpty()) {
			splitted.add(line);
		}

		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < splitted.size(); i++) {
			if (i == splitted.size() - 1) {
				sb.append(splitted.get(i));
			} else {
				sb.append(splitted.get(i));
				sb.append(" ");
			}
		}
		return sb.toString();
	}

	/**
	 * This method split the input string when it is in mixed cases
	 * 
	 * @param token
	 *            The input string.
	 * @return Output of the string after it is splitted.
	 */
	public static String splitMixedCase(String token) {
		String sToken = "";
		for (String s : splitDigitToUpperCase(token).split(" ")) {
			for (int i = 0; i < s.length() - 1; i++) {
				if (Character.isUpperCase(s.charAt(i))
						&& Character.isLowerCase(s.charAt(i + 1))) {
					int n = s.length();
					double camelScore = 0;
					if(i>0)
						camelScore = score(s.substring(i, n));
					else
						camelScore = score(s);
					double altScore = score(s.substring(i + 1, n));
					// Decides where the word starts. In "XMLParser" at the "P": if "Parser"
					// outscores the square root of the "arser" score, the result is "XML Parser",
					// otherwise "XMLP arser". At i == 0 neither branch splits.
					if (camelScore > Math.sqrt(altScore)) {
						if(i>0)
							s = s.substring(0, i).trim() + " "
								+ s.substring(i, n).trim();
					} else {
						if(i>0)
							s = s.substring(0, i + 1).trim() + " "
								+ s.substring(i + 1, n).trim();
					}
				}
			}
			if (sToken.length() == 0) {
				sToken += s;
			} else {
				sToken += (" " + s);
			}
		}
		token = sToken;
		sToken = "";
		for (String s : token.split(" ")) {
			if (sToken.length() == 0) {
				// scoreNs is the word's own case-insensitive score, and it stays fixed through the
				// recursion inside splitSameCase.
				sToken += splitSameCase(s, scoreLower(s));
			} else {
				sToken += " " + splitSameCase(s, scoreLower(s));
			}
		}
		return sToken;
	}

	/**
	 * This method split the input string when it is in the same case and based
	 * on the frequency scores
	 * 
	 * @param s
	 *            The input string.
	 * @param scoreNs
	 *            The score a part must exceed (after square root) to be split off.
	 * @return Output of the string after it is splitted.
	 */
	public static String splitSameCase(String s, double scoreNs) {
		//Checking if the sets are empty
		if (!suffixes.isEmpty() && !prefixes.isEmpty()) {
			s = splitLongestPrefix(s);
			s = splitLongestSuffix(s);
			String splitS = s;
			int n = s.length();
			double maxScore = -1;
			for (int i = 0; i < n; i++) {
				//Checking the boundary condition
				if(i+1==n){
					continue;
				}
				String left = s.substring(0, i + 1);
				String right = s.substring(i + 1, n);
				double scoreLeft = scoreLower(left);
				double scoreRight = scoreLower(right);
				//Checking if the prefix list contains left word or suffix list contains the right
				boolean affix = prefixes.contains(left)
						|| suffixes.contains(right);
				//Checking the score condition
				boolean toSplitLeft = Math.sqrt(scoreLeft)>Math.max(scoreLower(s), scoreNs);
				boolean toSplitRight = Math.sqrt(scoreRight)>Math.max(scoreLower(s), scoreNs);
				// Two-word split only when neither half is an affix and both halves pass.
				// Otherwise, if just the left half passes, recurse on the right half.
				if (affix || !toSplitLeft || !toSplitRight) {
					if(!affix && toSplitLeft){
						//Recursive splitting
						String splitRight = splitSameCase(right, scoreNs);
						// The recursive result is used only if it actually split the right half;
						// otherwise this cut is dropped.
						if(splitRight.contains(" ")) {
							double otherScore = 0;
							for(String t : splitRight.split(" ")) {
								otherScore = otherScore + scoreLower(t);
							}
							// maxScore keeps the best-scoring cut over all positions; the input is
							// returned unchanged if no cut qualifies.
							if (scoreLeft + otherScore > maxScore) {
								maxScore = scoreLeft + otherScore;
								splitS = left + " " + splitRight;
							}
						}
					}
				} else {
					//Two words split
					if (scoreLeft + scoreRight > maxScore) {
						maxScore = scoreLeft + scoreRight;
						splitS = left + " " + right;
					}
				}
			}
			return splitS;
		}else{
			throw new RuntimeException("Sets are empty!");
		}
	}

	/**
	 * This method returns the frequency of the input word divided by the
	 * logarithm of the total frequency count.
	 * 
	 * @param s
	 *            The input string.
	 * @return The score.
	 */
	public static double score(String s) {
		long count = 0;
		if(freqMap.containsKey(s)){
			count = freqMap.get(s);
		}
		if(freqCount==0) {
			throw new RuntimeException("Frequency cannot be zero!");
		}
		// Scaled by ln of the total, e.g. count 69 with total 1000 gives 69 / 6.9 = 10. Words not
		// in the map score 0.
		return count/Math.log(freqCount);
	}
	
	/**
	 * This method returns the frequency of the input word in any casing, the
	 * counts of all its casings added together, divided by the logarithm of
	 * the total frequency count.
	 * 
	 * @param s
	 *            The input string.
	 * @return The score.
	 */
	public static double scoreLower(String s) {
		long count = 0;
		if(freqLowerMap.containsKey(s.toLowerCase())){
			count = freqLowerMap.get(s.toLowerCase());
		}
		if(freqCount==0) {
			throw new RuntimeException("Frequency cannot be zero!");
		}
		return count/Math.log(freqCount);
	}

}
