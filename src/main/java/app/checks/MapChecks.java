package app.checks;

/**
 * Argument checks of the component code's collection building.
 */
public final class MapChecks {
  private MapChecks() {
  }

  /** Throws unless 0 <= index <= size. */
  public static int checkPositionIndex(int index, int size) {
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException("index (" + index + ") must be in 0.." + size);
    }
    return index;
  }
}
