/*
 * Shapes Persian text in two passes. The first pass runs on the unshaped input: for each of the
 * six letters in PERSIAN it picks a form from the joining types of its nearest non-transparent
 * neighbours. ArabicShaping then shapes the rest. The second pass writes the saved forms over
 * those six letters in the shaped output, pairing the k-th such letter with the k-th saved form.
 * If shaping throws, the input comes back unchanged.
 */
package how.to.learnpray;

import android.icu.lang.UCharacter;
import android.icu.lang.UProperty;
import android.icu.text.ArabicShaping;
import android.icu.text.ArabicShapingException;

/**
 * Turns Persian text into its joined presentation forms, so that dialog and menu texts show
 * joined without the asset font. The framework's ArabicShaping shapes the Arabic letters; the six
 * Persian letters that it leaves as they are get their forms here, from their neighbours.
 */
public class Farsi {

	// پ چ ژ ک گ ی, and the isolated form of each. Final, initial and medial forms follow the
	// isolated one in that order (ژ joins only to the letter before it).
	private static final String PERSIAN = "\u067e\u0686\u0698\u06a9\u06af\u06cc";
	/**
	 * Indexed in step with PERSIAN; a letter's form is this entry plus an offset from 0 to 3.
	 */
	private static final char[] ISOLATED = {'\ufb56', '\ufb7a', '\ufb8a', '\ufb8e', '\ufb92', '\ufbfc'};

	public static String Convert(String str) {
		// The forms are worked out on the given text, since shaping may join lam and alef into
		// one letter and so move every later index.
		StringBuilder forms = new StringBuilder();
		for (int i = 0; i < str.length(); i++) {
			int letter = PERSIAN.indexOf(str.charAt(i));
			if (letter < 0)
				continue;
			int before = neighbour(str, i, -1);
			int after = neighbour(str, i, 1);
			// Offset 1 means joined from the letter before, 2 means joined to the letter after,
			// and 3 means both. For ی in "پیک", پ before gives 1 and ک after gives 2, so the
			// result is 0xfbfc + 3 = 0xfbff, the medial form.
			int form = 0;
			if (before == UCharacter.JoiningType.DUAL_JOINING || before == UCharacter.JoiningType.JOIN_CAUSING)
				form += 1;
			// The letter itself must be dual-joining before it can take the joined-after offset.
			if (joiningType(str.charAt(i)) == UCharacter.JoiningType.DUAL_JOINING
					&& (after == UCharacter.JoiningType.DUAL_JOINING || after == UCharacter.JoiningType.RIGHT_JOINING
					|| after == UCharacter.JoiningType.JOIN_CAUSING))
				form += 2;
			forms.append((char) (ISOLATED[letter] + form));
		}
		String shaped;
		try {
			shaped = new ArabicShaping(ArabicShaping.LETTERS_SHAPE).shape(str);
		} catch (ArabicShapingException e) {
			// The saved forms are dropped here, so the Persian letters stay as they were typed.
			return str;
		}
		StringBuilder out = new StringBuilder(shaped);
		// Pairing works by order alone, so it holds only while shaping leaves these six letters in
		// place and in sequence.
		for (int i = 0, k = 0; i < out.length(); i++) {
			if (PERSIAN.indexOf(out.charAt(i)) >= 0)
				out.setCharAt(i, forms.charAt(k++));
		}
		return out.toString();
	}

	// The joining type of the nearest letter from index i in the direction step, passing over
	// marks such as harakat; past either end of the text nothing joins.
	private static int neighbour(String str, int i, int step) {
		// Steps before the first test, so the letter at i itself is never examined.
		for (i += step; i >= 0 && i < str.length(); i += step) {
			int type = joiningType(str.charAt(i));
			if (type != UCharacter.JoiningType.TRANSPARENT)
				return type;
		}
		// At either end of the text the letter gets no joined offset from that side.
		return UCharacter.JoiningType.NON_JOINING;
	}

	private static int joiningType(char c) {
		return UCharacter.getIntPropertyValue(c, UProperty.JOINING_TYPE);
	}
}
