package app.collect;

import java.util.Collections;
import java.util.Set;

/**
 * The flags contributed to FragmentGetContextFix: none.
 */
public final class FragmentGetContextFlags {
  public static final Set<Boolean> EMPTY = Collections.emptySet();

  private FragmentGetContextFlags() {
  }
}
