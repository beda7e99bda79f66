package app.di;

import androidx.lifecycle.ViewModel;

import com.teldalix.urnsimulator.data.UrnDatabase;
import com.teldalix.urnsimulator.data.model.ElectionDao;
import com.teldalix.urnsimulator.data.model.VoteDao;

import app.checks.MapChecks;
import app.collect.DuplicateEntry;
import app.collect.SetFactory;
import app.collect.ViewModelAssistedFactories;
import app.election.ElectionRepository;
import app.entries.ViewModelMapBuilder;
import app.hashing.HashSpreader;

import dagger.internal.Preconditions;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Per-ViewModel component. It holds one switching provider per Hilt ViewModel, numbered 0 to 3.
 */
public final class ViewModelComponentImpl extends ViewModelComponentBase {
  public final SingletonComponentImpl singletonComponent;

  public SwitchingViewModelProvider candidateViewModelProvider;

  public SwitchingViewModelProvider electionResultsViewModelProvider;

  public SwitchingViewModelProvider electionViewModelProvider;

  public SwitchingViewModelProvider urnViewModelProvider;

  public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    initialize();

  }

  /**
   * These indices must match the cases in SwitchingViewModelProvider.get(). Swapping two would
   * hand out the wrong ViewModel type under a key.
   */
  private void initialize() {
    this.candidateViewModelProvider = new SwitchingViewModelProvider(this, 0);
    this.electionResultsViewModelProvider = new SwitchingViewModelProvider(this, 1);
    this.electionViewModelProvider = new SwitchingViewModelProvider(this, 2);
    this.urnViewModelProvider = new SwitchingViewModelProvider(this, 3);
  }

  /**
   * Builds a new repository on every call. Both DAOs come from the one singleton database, fetched
   * twice from the same memoized provider.
   */
  public static ElectionRepository createElectionVoteRepository(ViewModelComponentImpl component) {
    SingletonComponentImpl singletonComponent = component.singletonComponent;
    UrnDatabase database = singletonComponent.urnDatabaseProvider.get();
    ElectionDao electionDao = Preconditions.checkNotNullFromProvides(database.electionDao());
    UrnDatabase voteDatabase = singletonComponent.urnDatabaseProvider.get();
    VoteDao voteDao = Preconditions.checkNotNullFromProvides(voteDatabase.voteDao());
    return new ElectionRepository(electionDao, voteDao);
  }

  /**
   * Rebuilds the class-name-to-provider map on every call from the four providers above.
   */
  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    SwitchingViewModelProvider candidateProvider = this.candidateViewModelProvider;
    SwitchingViewModelProvider electionResultsProvider = this.electionResultsViewModelProvider;
    SwitchingViewModelProvider electionProvider = this.electionViewModelProvider;
    SwitchingViewModelProvider urnProvider = this.urnViewModelProvider;
    // Each key and provider is checked for null before any of them is placed in the array.
    ViewModelMapBuilder.checkEntryNotNull("com.teldalix.urnsimulator.ui.activity.candidate.CandidateViewModel", candidateProvider);
    ViewModelMapBuilder.checkEntryNotNull("com.teldalix.urnsimulator.ui.activity.electionresults.ElectionResultsViewModel", electionResultsProvider);
    ViewModelMapBuilder.checkEntryNotNull("com.teldalix.urnsimulator.ui.activity.election.ElectionViewModel", electionProvider);
    ViewModelMapBuilder.checkEntryNotNull("com.teldalix.urnsimulator.ui.activity.urn.UrnViewModel", urnProvider);
    // Keys sit at even indices and their providers at the next odd index, so entry i uses slots 2i
    // and 2i+1.
    Object[] entries = {"com.teldalix.urnsimulator.ui.activity.candidate.CandidateViewModel", candidateProvider,
        "com.teldalix.urnsimulator.ui.activity.electionresults.ElectionResultsViewModel", electionResultsProvider,
        "com.teldalix.urnsimulator.ui.activity.election.ElectionViewModel", electionProvider,
        "com.teldalix.urnsimulator.ui.activity.urn.UrnViewModel", urnProvider};
    MapChecks.checkPositionIndex(4, 4);
    // Open-addressed hash table over the alternating key/value array; its element width depends on the table size.
    int tableSize = SetFactory.chooseTableSize(4);
    // Masking keeps every probe inside 0..tableSize-1 and wraps the linear probe back to slot 0.
    int mask = tableSize - 1;
    DuplicateEntry duplicate = null;
    Object table;
    // Slots store an index into entries, so the narrowest element type that can hold the largest
    // index plus the empty marker is used.
    if (tableSize <= 128) {
      byte[] byteTable = new byte[tableSize];
      table = byteTable;
      // -1 marks an empty slot. Read back as unsigned it is 255, so stored indices must stay below
      // 255. Here the largest is 6.
      Arrays.fill(byteTable, (byte) -1);
      int entry = 0;
      int distinct = 0;
      while (entry < 4) {
        int keyIndex = entry * 2;
        int outIndex = distinct * 2;
        Object key = entries[keyIndex];
        Objects.requireNonNull(key);
        // keyIndex is even, so XOR 1 adds one. For example, entry 2 has its key at 4 and its value
        // at 5.
        Object value = entries[keyIndex ^ 1];
        Objects.requireNonNull(value);
        int bucket = HashSpreader.smear(key.hashCode());
        while (true) {
          bucket &= mask;
          int existing = byteTable[bucket] & 0xff;
          if (existing == 255) {
            byteTable[bucket] = (byte) outIndex;
            // After a duplicate, later keys move down so distinct entries stay packed at the
            // front. With no duplicate, distinct equals entry and nothing moves.
            if (distinct < entry) {
              entries[outIndex] = key;
              entries[outIndex ^ 1] = value;
            }
            distinct++;
          } else {
            // A different key occupies this slot, so probe the next slot.
            if (!key.equals(entries[existing])) {
              bucket++;
              continue;
            }
            int valueIndex = existing ^ 1;
            Object oldValue = entries[valueIndex];
            Objects.requireNonNull(oldValue);
            // The same key again: the later value replaces the earlier one, and the clash is
            // recorded. Each new clash overwrites the previous record.
            duplicate = new DuplicateEntry(key, value, oldValue);
            entries[valueIndex] = value;
          }
          entry++;
          break;
        }
      }
      // Fewer distinct keys than entries means at least one duplicate. The table is wrapped with
      // the count and the clash so the check below can detect it.
      if (distinct != 4) {
        table = new Object[]{table, distinct, duplicate};
      }
    } else if (tableSize <= 32768) {
      // Same probing as the byte table, with 65535 as the unsigned empty marker.
      short[] shortTable = new short[tableSize];
      table = shortTable;
      Arrays.fill(shortTable, (short) -1);
      int entry = 0;
      int distinct = 0;
      while (entry < 4) {
        int keyIndex = entry * 2;
        int outIndex = distinct * 2;
        Object key = entries[keyIndex];
        Objects.requireNonNull(key);
        Object value = entries[keyIndex ^ 1];
        Objects.requireNonNull(value);
        int bucket = HashSpreader.smear(key.hashCode());
        while (true) {
          bucket &= mask;
          int existing = shortTable[bucket] & 0xffff;
          if (existing == 65535) {
            shortTable[bucket] = (short) outIndex;
            if (distinct < entry) {
              entries[outIndex] = key;
              entries[outIndex ^ 1] = value;
            }
            distinct++;
          } else {
            if (!key.equals(entries[existing])) {
              bucket++;
              continue;
            }
            int valueIndex = existing ^ 1;
            Object oldValue = entries[valueIndex];
            Objects.requireNonNull(oldValue);
            duplicate = new DuplicateEntry(key, value, oldValue);
            entries[valueIndex] = value;
          }
          entry++;
          break;
        }
      }
      if (distinct != 4) {
        table = new Object[]{table, distinct, duplicate};
      }
    } else {
      // Same probing again. Int slots hold -1 directly, with no masking on read.
      int[] intTable = new int[tableSize];
      table = intTable;
      Arrays.fill(intTable, -1);
      int entry = 0;
      int distinct = 0;
      while (entry < 4) {
        int keyIndex = entry * 2;
        int outIndex = distinct * 2;
        Object key = entries[keyIndex];
        Objects.requireNonNull(key);
        Object value = entries[keyIndex ^ 1];
        Objects.requireNonNull(value);
        int bucket = HashSpreader.smear(key.hashCode());
        while (true) {
          bucket &= mask;
          int existing = intTable[bucket];
          if (existing == -1) {
            intTable[bucket] = outIndex;
            if (distinct < entry) {
              entries[outIndex] = key;
              entries[outIndex ^ 1] = value;
            }
            distinct++;
          } else {
            if (!key.equals(entries[existing])) {
              bucket++;
              continue;
            }
            int valueIndex = existing ^ 1;
            Object oldValue = entries[valueIndex];
            Objects.requireNonNull(oldValue);
            duplicate = new DuplicateEntry(key, value, oldValue);
            entries[valueIndex] = value;
          }
          entry++;
          break;
        }
      }
      if (distinct != 4) {
        table = new Object[]{table, distinct, duplicate};
      }
    }
    // A plain, unwrapped table means all four keys were distinct.
    if (!(table instanceof Object[])) {
      return new ViewModelAssistedFactories(4, table, entries);
    }
    // Holds the last clash recorded during insertion.
    DuplicateEntry firstDuplicate = (DuplicateEntry) ((Object[]) table)[2];
    Object duplicateKey = firstDuplicate.key;
    String keyText = String.valueOf(duplicateKey);
    String firstValueText = String.valueOf(firstDuplicate.value1);
    String secondKeyText = String.valueOf(duplicateKey);
    String secondValueText = String.valueOf(firstDuplicate.value2);
    // The 39 is the fixed text: 32 characters of "Multiple entries with same key: ", plus two "="
    // and the 5 of " and ".
    int length = keyText.length() + 39;
    length = firstValueText.length() + length;
    length = secondKeyText.length() + length;
    length = secondValueText.length() + length;
    String message = new StringBuilder(length).append("Multiple entries with same key: ").append(keyText).append("=")
        .append(firstValueText).append(" and ").append(secondKeyText).append("=").append(secondValueText).toString();
    // Any duplicate key fails the whole build, with both values in the message.
    throw new IllegalArgumentException(message);
  }

  @Override
  public Map<String, Object> getHiltViewModelAssistedMap() {
    // There are no assisted ViewModels, so this always returns the shared empty instance.
    return ViewModelAssistedFactories.EMPTY;
  }
}
