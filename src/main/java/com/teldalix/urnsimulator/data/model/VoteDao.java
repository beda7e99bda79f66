package com.teldalix.urnsimulator.data.model;

import P3.d_2;

/**
 * Each call takes a continuation and returns Object, like ElectionDao.
 */
public interface VoteDao {
    Object getAllVotes(d_2 continuation) throws Exception;

    Object getCandidatesWithVotes(int candidateId, d_2 continuation) throws Exception;

    Object insert(Vote vote, d_2 continuation) throws Exception;
}
