/*
 * Splits a list into partition views after checking its arguments, choosing a RandomAccess-marked
 * view for RandomAccess lists. Also supplies the index check, message formatting and rounding
 * division those views use.
 */
package com.avast.android.generic.util;

import java.math.RoundingMode;
import java.util.List;
import java.util.RandomAccess;

/**
 * Static utility methods pertaining to {@code List} partitions.
 */
public class Partitions {

	public static <T> List<List<T>> partition(List<T> list, int partitionSize) {
		checkNotNull(list);
		checkArgument(partitionSize > 0);
		return (list instanceof RandomAccess) ? (List)new RandomAccessPartitionList(list, partitionSize) : (List)new PartitionList(list, partitionSize);
	}

	private static <T> T checkNotNull(T ref) {
		if (ref == null)
			throw new NullPointerException();
		return ref;
	}

	private static void checkArgument(boolean expression) {
		if (!expression)
			throw new IllegalArgumentException();
	}

	static int checkElementIndex(int index, int size, String desc) {
		if ((index < 0) || (index >= size)) {
			throw new IndexOutOfBoundsException(badElementIndex(index, size, desc));
		}
		return index;
	}

	private static String badElementIndex(int index, int size, String desc) {
		if (index < 0)
			return format("%s (%s) must not be negative", new Object[] { desc, Integer.valueOf(index) });
		// A negative size raises IllegalArgumentException instead of building an index message.
		if (size < 0) {
			throw new IllegalArgumentException("negative size: " + size);
		}

		return format("%s (%s) must be less than size (%s)", new Object[] { desc, Integer.valueOf(index), Integer.valueOf(size) });
	}

	/**
	 * Fills each %s in turn; any arguments left over are appended in brackets, so format("a %s",
	 * 1, 2) gives "a 1 [2]".
	 */
	static String format(String template, Object... args) {
		template = String.valueOf(template);

		StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
		int templateStart = 0;
		int i = 0;
		for (; i < args.length; ++i) {
			int placeholderStart = template.indexOf("%s", templateStart);
			if (placeholderStart == -1) {
				break;
			}
			builder.append(template.substring(templateStart, placeholderStart));
			builder.append(args[i]);
			templateStart = placeholderStart + 2;
		}
		builder.append(template.substring(templateStart));

		if (i < args.length) {
			builder.append(" [");
			builder.append(args[(i++)]);
			while (i < args.length) {
				builder.append(", ");
				builder.append(args[(i++)]);
			}
			builder.append(']');
		}

		return builder.toString();
	}

	public static int divide(int p, int q, RoundingMode mode) {
		boolean increment;
		checkNotNull(mode);
		if (q == 0) {
			throw new ArithmeticException("/ by zero");
		}
		int div = p / q;
		// Java division truncates toward zero, so rem takes the sign of p.
		int rem = p - q * div;

		if (rem == 0) {
			return div;
		}

		// The arithmetic shift yields 0 or -1, so signum is 1 when p and q share a sign and -1
		// otherwise.
		int signum = 1 | (p ^ q) >> 31;
		switch (mode) {
		case UNNECESSARY:
			// rem is nonzero here, so this always throws.
			checkRoundingUnnecessary(rem == 0);
		case DOWN:
			increment = false;
			break;
		case UP:
			increment = true;
			break;
		case CEILING:
			// Example: 7/3 gives 2 rem 1, incremented to 3; -7/3 gives -2 with signum -1 and stays
			// at -2.
			increment = signum > 0;
			break;
		case FLOOR:
			increment = signum < 0;
			break;
		case HALF_EVEN:
		case HALF_DOWN:
		case HALF_UP:
			int absRem = Math.abs(rem);
			// Compares |rem| with half of |q| without doubling rem; 7 by 2 gives 1 - (2 - 1) = 0,
			// a tie.
			int cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);

			if (cmpRemToHalfDivisor == 0) {
				// Ties round away from zero for HALF_UP, to an even result for HALF_EVEN, and stay
				// truncated for HALF_DOWN.
				increment = (mode == RoundingMode.HALF_UP) || (((mode == RoundingMode.HALF_EVEN) & ((div & 0x1) != 0)));
			} else {
				increment = cmpRemToHalfDivisor > 0;
			}
			break;

		default:
			throw new AssertionError();
		}
		return increment ? div + signum : div;
	}

	private static void checkRoundingUnnecessary(boolean condition) {
		if (!condition)
			throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
	}
}
