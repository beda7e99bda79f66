/*
 * Declares blocking voter storage: insert one voter, read the latest voter, or read all voters.
 */
package com.teldalix.urnsimulator.data.model;

import java.util.List;

public interface VoterDao {
  void insert(Voter voter);

  Voter getCurrentVoter();

  List<Voter> getAllVoters();
}
