package app.hashing;

/**
 * Spreads a hash code over the bits of a table index (the Murmur3 mix step).
 */
public final class HashSpreader {
  private HashSpreader() {
  }

  public static int smear(int hashCode) {
    return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
  }
}
