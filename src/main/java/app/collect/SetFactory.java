package app.collect;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builds the small immutable sets of the component code and sizes the hash tables of its maps.
 */
public final class SetFactory {
  /** The largest power-of-two table an int index can address. */
  public static final int MAX_TABLE_SIZE = 1 << 30;

  private SetFactory() {
  }

  /** An immutable set of the first {@code count} elements, in their order. */
  @SafeVarargs
  public static <T> Set<T> construct(int count, T... elements) {
    Set<T> set = new LinkedHashSet<>(count * 2);
    for (int i = 0; i < count; i++) {
      set.add(elements[i]);
    }
    return Collections.unmodifiableSet(set);
  }

  /**
   * The power-of-two table size for {@code size} entries that keeps the load at 0.7 or less.
   */
  public static int chooseTableSize(int size) {
    size = Math.max(size, 2);
    int tableSize = Integer.highestOneBit(size - 1) << 1;
    while (tableSize < MAX_TABLE_SIZE && tableSize * 0.7 < size) {
      tableSize <<= 1;
    }
    if (tableSize > MAX_TABLE_SIZE || size >= MAX_TABLE_SIZE) {
      throw new IllegalArgumentException("collection too large: " + size);
    }
    return tableSize;
  }
}
