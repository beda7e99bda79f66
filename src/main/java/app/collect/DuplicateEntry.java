package app.collect;

/**
 * A key met twice while a map was built, with both values it was given.
 */
public final class DuplicateEntry {
  public final Object key;

  public final Object value1;

  public final Object value2;

  public DuplicateEntry(Object key, Object value1, Object value2) {
    this.key = key;
    this.value1 = value1;
    this.value2 = value2;
  }
}
