package app.collect;

import app.hashing.HashSpreader;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * An immutable map over an array of alternating keys and values, looked up through an
 * open-addressed hash table whose slots hold the key's index in that array (byte, short or int
 * slots; -1 is empty), as ViewModelComponentImpl.getHiltViewModelMap builds it.
 */
public final class ViewModelAssistedFactories<K, V> extends AbstractMap<K, V> {
  public static final ViewModelAssistedFactories EMPTY = new ViewModelAssistedFactories(0, null, new Object[0]);

  private final int size;

  private final Object table;

  private final Object[] entries;

  public ViewModelAssistedFactories(int size, Object table, Object[] entries) {
    this.size = size;
    this.table = table;
    this.entries = entries;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  @SuppressWarnings("unchecked")
  public V get(Object key) {
    if (key == null || table == null) {
      return null;
    }
    int mask;
    if (table instanceof byte[]) {
      mask = ((byte[]) table).length - 1;
    } else if (table instanceof short[]) {
      mask = ((short[]) table).length - 1;
    } else {
      mask = ((int[]) table).length - 1;
    }
    for (int bucket = HashSpreader.smear(key.hashCode()); ; bucket++) {
      bucket &= mask;
      int index;
      if (table instanceof byte[]) {
        index = ((byte[]) table)[bucket] & 0xff;
        index = index == 0xff ? -1 : index;
      } else if (table instanceof short[]) {
        index = ((short[]) table)[bucket] & 0xffff;
        index = index == 0xffff ? -1 : index;
      } else {
        index = ((int[]) table)[bucket];
      }
      if (index == -1) {
        return null;
      }
      if (key.equals(entries[index])) {
        return (V) entries[index ^ 1];
      }
    }
  }

  @Override
  public boolean containsKey(Object key) {
    return get(key) != null;
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return new AbstractSet<Map.Entry<K, V>>() {
      @Override
      public int size() {
        return size;
      }

      @Override
      public Iterator<Map.Entry<K, V>> iterator() {
        return new Iterator<Map.Entry<K, V>>() {
          private int next = 0;

          @Override
          public boolean hasNext() {
            return next < size;
          }

          @Override
          @SuppressWarnings("unchecked")
          public Map.Entry<K, V> next() {
            if (!hasNext()) {
              throw new NoSuchElementException();
            }
            int i = 2 * next++;
            return new SimpleImmutableEntry<>((K) entries[i], (V) entries[i + 1]);
          }
        };
      }
    };
  }
}
