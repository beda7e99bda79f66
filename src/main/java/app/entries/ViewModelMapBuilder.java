package app.entries;

/**
 * Entry checks of the ViewModel map that ViewModelComponentImpl builds.
 */
public final class ViewModelMapBuilder {
  private ViewModelMapBuilder() {
  }

  /** Throws NullPointerException naming the entry when its key or value is null. */
  public static void checkEntryNotNull(Object key, Object value) {
    if (key == null) {
      throw new NullPointerException("null key in entry: null=" + value);
    }
    if (value == null) {
      throw new NullPointerException("null value in entry: " + key + "=null");
    }
  }
}
